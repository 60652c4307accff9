/*
 * Draws one article as a tappable card for a list, built only from fields of the ArticleEntity it
 * is given. Whether the article has been read sets the card colour, a favourite flag adds a
 * bookmark badge, and a stored image or a fallback icon fills the thumbnail. A shortened title and
 * a two-line preview of the body sit beside the thumbnail. Tapping the card asks the NavController
 * to open the article screen for that article's id. The two preview functions only wrap an empty
 * block in the app theme.
 */
package com.valritra.halallykkyssalary.ui.components.article

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.valritra.halallykkyssalary.data.local.database.entity.ArticleEntity
import com.valritra.halallykkyssalary.ui.theme.HalallykKyssalaryTheme
import com.valritra.halallykkyssalary.utility.constants.Screens
import com.valritra.halallykkyssalary.utility.helpers.getDynamicImage
import com.valritra.halallykkyssalary.utility.helpers.removeImage
import compose.icons.EvaIcons
import compose.icons.evaicons.Fill
import compose.icons.evaicons.fill.BookOpen
import compose.icons.evaicons.fill.Bookmark

/**
 * Holds no state of its own, so a new ArticleEntity passed in on recomposition redraws the card
 * from last_read, is_favorite, image, name and text.
 */
@Composable
fun ArticleItem(navController: NavController, article: ArticleEntity) {

    // The Context is passed to getDynamicImage, whose result goes to painterResource as a drawable
    // resource id.
    val context = LocalContext.current
    // Articles that have already been read get a tinted background
    val cardColor = if (article.last_read != null) {
        MaterialTheme.colorScheme.tertiary.copy(alpha = 0.2f)
    } else {
        MaterialTheme.colorScheme.primary
    }

   // The background is drawn before clipping, and padding is applied after clickable, so the touch
   // area and ripple cover the card's 5dp edge too.
   Box(modifier = Modifier
       .fillMaxWidth()
       .background(cardColor, MaterialTheme.shapes.large)
       .clip(MaterialTheme.shapes.large)
       .clickable {
           // The route comes from Screens.Article.passId with the article id, so the destination
           // must be registered under that route pattern.
           navController.navigate(Screens.Article.passId(article.id))
       }
       .padding(5.dp),
       contentAlignment = Alignment.TopStart
   ){
       // is_favorite is an integer flag, and only the value 1 shows the badge. The badge is
       // declared before the Row, so the Row draws over it where they overlap.
       if(article.is_favorite == 1){
           Box(
               modifier = Modifier.align(Alignment.TopEnd)
           ) {
               Icon(
                   imageVector = EvaIcons.Fill.Bookmark,
                   contentDescription = null,
                   tint = MaterialTheme.colorScheme.tertiary
               )
           }
       }
        Row(
            modifier = Modifier.padding(5.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed 60dp square slot that keeps the text column aligned whether or not an image
            // exists.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .background(
                        MaterialTheme.colorScheme.background,
                        MaterialTheme.shapes.large
                    )
            ) {
                // A null image falls back to a centred BookOpen icon.
                if (article.image == null) {
                    Icon(
                        imageVector = EvaIcons.Fill.BookOpen,
                        contentDescription = "",
                        modifier = Modifier
                            .size(30.dp)
                            .align(Alignment.Center),
                        tint = MaterialTheme.colorScheme.tertiary,
                    )
                } else {
                    // size(90.dp) is limited by the 60dp slot's constraints, so the picture fills
                    // the slot and ContentScale.Crop trims whatever overflows.
                    Image(
                        painter = painterResource(getDynamicImage(article.image, context)),
                        contentDescription = null,
                        modifier = Modifier
                            .size(90.dp)
                            .clip(MaterialTheme.shapes.large),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            Column {
                // A name of 24 or more characters is cut to its first 24 with "..." appended;
                // maxLines = 1 then limits it to one line on screen.
                val name = if (article.name.length >= 24) article.name.take(24) + "..." else article.name
                Text(
                    text = name,
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 1
                )
                // Together with the next spacer, this leaves a 4dp gap between the title and the
                // preview.
                Spacer(modifier = Modifier.height(2.dp))
                Spacer(modifier = Modifier.height(2.dp))
                // The preview is the body after removeImage, with "..." added whatever its length.
                // maxLines = 2 then limits how much of it shows.
                val text = removeImage(article.text) + "..."
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.onPrimary.copy(0.35f),
                    style = MaterialTheme.typography.labelMedium,
                    maxLines = 2
                )
            }
        }
   }

}

/**
 * Design-time preview that applies HalallykKyssalaryTheme to an empty content block.
 */
@Preview
@Composable
fun CategoryItemPrev(){
    HalallykKyssalaryTheme() {
    
    }
}

/**
 * Also applies the theme to empty content, so it renders no article card.
 */
@Preview
@Composable
fun ArticleItemPrev() {
    HalallykKyssalaryTheme() {
    }
}
