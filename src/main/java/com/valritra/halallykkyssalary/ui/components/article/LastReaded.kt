/*
 * Shows a card for one article, looked up by id through ArticlesViewModel, with its title, a short
 * text preview, a "Read more" button that opens the article screen, and either the article's image
 * or a book icon. The article is collected as Compose state that starts at null, so the card draws
 * nothing until the first value arrives and redraws on each later one. The view model comes from
 * Hilt by default, but a caller can pass its own.
 */
package com.valritra.halallykkyssalary.ui.components.article

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.ArticlesViewModel
import com.valritra.halallykkyssalary.utility.constants.Screens
import com.valritra.halallykkyssalary.utility.helpers.getDynamicImage
import compose.icons.EvaIcons
import compose.icons.evaicons.Outline
import compose.icons.evaicons.outline.BookOpen

/**
 * Takes the NavController for the button's navigation, and the article_id used both for the lookup
 * and for the navigation route.
 */
@Composable
fun LastReaded(
    navController: NavController,
    article_id: Int,
    articlesViewModel: ArticlesViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // collectAsState(null) gives an initial null, so the first frame is always empty until the
    // article is loaded.
    val article  = articlesViewModel.getArticle(article_id).collectAsState(null)
    // Everything below renders only while the value is non-null, which is what the later !! reads
    // rely on.
    article.value?.let {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // The gradient begins at Offset(300f, 100f) and uses the default end, behind a 10dp
            // rounded shape; padding comes before clip, so the 20dp clip affects only the inner
            // content area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            colors = listOf(
                                MaterialTheme.colorScheme.tertiary,
                                MaterialTheme.colorScheme.secondary
                            ),
                            start = Offset(300f, 100f)
                        ),
                        RoundedCornerShape(10.dp)
                    )
                    .padding(15.dp)
                    .clip(RoundedCornerShape(20.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text column takes 70% of the row; for example, with 300dp of inner width it
                // gets 210dp and the image area gets the remaining 90dp.
                Column(
                    Modifier.fillMaxWidth(0.7f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is capped at two lines with no ellipsis, so longer names are cut
                    // off at the edge.
                    Text(
                        text = article.value!!.name,
                        color = MaterialTheme.colorScheme.background,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Short preview of the article text
                    Text(
                        text = article.value!!.text.take(90),
                        color = MaterialTheme.colorScheme.background,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The route is built from the article_id parameter, not from a field of the
                    // loaded article.
                    Button(
                        onClick = { navController.navigate(Screens.Article.passId(article_id)) },
                        contentPadding = PaddingValues(horizontal = 15.dp)
                    ) {

                        Text(text = "Read more", style = MaterialTheme.typography.bodySmall)

                    }

                }
                // fillMaxWidth here fills only the width left after the 70% column, and the 110dp
                // height sets the card's height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(110.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ){
                    // A stored image name is turned into a drawable resource id through
                    // getDynamicImage and the context, since painterResource needs an id.
                    if(article.value!!.image != null){
                        Image(painterResource(id = getDynamicImage(article.value!!.image!!, context)),
                            null,
                            modifier = Modifier.clip(RoundedCornerShape(10.dp))
                        )
                    }else{
                        // With no image, a 100dp outline book icon tinted with the primary colour
                        // fills the space.
                        Icon(EvaIcons.Outline.BookOpen, null,
                            modifier = Modifier
                                .size(100.dp),
                            tint = MaterialTheme.colorScheme.primary,

                        )
                    }


                }

            }
        }

    }

}
