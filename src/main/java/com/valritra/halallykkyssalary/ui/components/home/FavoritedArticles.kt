/*
 * Shows a horizontal row of the user's favorited articles, fed by a flow from the articles view
 * model. The composable collects that flow into Compose state, so each new emission recomposes the
 * row. Each card shows the article's image, or a bookmark placeholder when it has none, above its
 * name. Tapping a card opens that article through the NavController. A title above the row is
 * given the favorites route and the same NavController.
 */
package com.valritra.halallykkyssalary.ui.components.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import compose.icons.EvaIcons
import compose.icons.evaicons.Fill
import compose.icons.evaicons.fill.Bookmark
import com.valritra.halallykkyssalary.data.local.database.entity.ArticleEntity
import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.ArticlesViewModel
import com.valritra.halallykkyssalary.ui.components.layout.Title
import com.valritra.halallykkyssalary.utility.constants.Screens
import com.valritra.halallykkyssalary.utility.helpers.getDynamicImage

/**
 * The model defaults to the instance returned by hiltViewModel(), so callers normally pass only
 * the NavController.
 */
@Composable
fun FavoritedArticles(navController: NavController, model: ArticlesViewModel= hiltViewModel() ) {

        // The context is read here once and captured by every card's image lookup below.
        val context = LocalContext.current
        // Starting from null keeps the section hidden until the flow's first emission, as does an
        // emitted empty list.
        val favoritedArticlesState: State<List<ArticleEntity>?> =
            model.getFavoritedArticles().collectAsState(initial = null)
    // The section is only shown when there are favorited articles
        if (!favoritedArticlesState.value.isNullOrEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                )
            {
                Spacer(Modifier.height(10.dp))

                // The title gets its display text along with the favorites route and the
                // NavController, which it can use to reach that screen.
                Title(destinationRouteName = "Halanlarym", navController = navController, route = Screens.Favorites.route)


                // Cards are 150dp wide with 10dp gaps between them.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The !! cannot fail here because this block only runs after the isNullOrEmpty
                    // check. No key is given, so items are tracked by their position in the list.
                    itemsIndexed(items = favoritedArticlesState.value!!) { _, article ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .background(
                                    MaterialTheme.colorScheme.primary,
                                    shape = MaterialTheme.shapes.large
                                )
                                .width(150.dp)
                                .padding(8.dp)
                                .clickable {
                                    // The route is built from this card's article id. Because
                                    // clickable comes after padding(8.dp), only the area inside
                                    // that 8dp padding responds to taps.
                                    navController.navigate(Screens.Article.passId(article.id))

                                }) {
                            // The stored image value and the context go to getDynamicImage, whose
                            // result is used as a drawable resource for painterResource. The
                            // picture is cropped to fill 140 by 160dp.
                            article.image?.let { it ->
                                Image(
                                    painter = painterResource(getDynamicImage(it, context)),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .width(140.dp)
                                        .height(160.dp)
                                        .clip(MaterialTheme.shapes.medium),
                                    contentScale = ContentScale.Crop
                                )
                            } ?: run {
                                // Without an image, a 140dp square placeholder stands in, so such
                                // cards are 20dp shorter than cards with a 160dp image.
                                Box(
                                    modifier = Modifier
                                        .background(
                                            MaterialTheme.colorScheme.background,
                                            shape = MaterialTheme.shapes.medium
                                        )
                                        .size(140.dp)
                                ) {
                                    // The 50dp icon is centred in the placeholder square and
                                    // tinted with the theme's tertiary colour.
                                    Icon(
                                        imageVector = EvaIcons.Fill.Bookmark,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .align(Alignment.Center)
                                            .size(50.dp),
                                        tint = MaterialTheme.colorScheme.tertiary
                                    )
                                }
                            }
                            Spacer(Modifier.height(5.dp))
                            // Names that run past two lines are cut with an ellipsis. The text
                            // uses onBackground at 80% alpha.
                            Text(
                                text = article.name,
                                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodyMedium


                            )
                        }

                    }
                }
            }
    }
    }
