/*
 * Draws one category as a tappable rounded card on the primary colour, showing either the
 * category's image or a book icon beside its name. Tapping the card opens the Articles screen for
 * that category's id. A preview renders a sample category with no image.
 */
package com.valritra.halallykkyssalary.ui.components.category

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.foundation.Image
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.valritra.halallykkyssalary.data.local.database.entity.CategoryEntity
import com.valritra.halallykkyssalary.utility.constants.Screens
import com.valritra.halallykkyssalary.utility.helpers.getDynamicImage

import compose.icons.EvaIcons
import compose.icons.evaicons.Fill
import compose.icons.evaicons.fill.BookOpen

@Composable
fun CategoryItem(
    navController: NavController,
    category: CategoryEntity
) {
    val context = LocalContext.current
    // Copying the image into a local val lets the null check below smart-cast it to non-null in
    // the else branch.
    val image = category.image
    // Modifier order matters: background is painted first, then clip keeps the click ripple inside
    // the large shape, and padding comes after clickable so the padded edge is still part of the
    // tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.primary,
                MaterialTheme.shapes.large
            )
            .clip(MaterialTheme.shapes.large)
            .clickable {
                // The route comes from Screens.Articles.passId, so the Articles screen receives
                // this category's id as its argument.
                navController.navigate(Screens.Articles.passId(category.id))
            }
            .padding(5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The inner row places the image box and the name 15dp apart, centred vertically against
        // each other.
        Row(
            modifier = Modifier
                .padding(5.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Image
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .background(
                        MaterialTheme.colorScheme.background,
                        MaterialTheme.shapes.large
                    )
            ) {
                // With no image, a 30dp book icon tinted with the tertiary colour sits in the
                // centre of the 60dp box.
                if (image == null) {
                    Icon(
                        imageVector =  EvaIcons.Fill.BookOpen,
                        contentDescription = "",
                        modifier = Modifier
                            .size(30.dp)
                            .align(Alignment.Center),
                        tint = MaterialTheme.colorScheme.tertiary
                    )
                }
                else {
                    // The image string and context go to getDynamicImage, whose result is the
                    // resource passed to painterResource. Crop fills the whole 60dp square, and
                    // clipping to the same large shape matches the box's rounded background.
                    Image(
                        painter = painterResource(getDynamicImage(image, context)),
                        contentDescription = null,
                        modifier = Modifier
                            .size(60.dp)
                            .clip(MaterialTheme.shapes.large),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // Name
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // onPrimary is used because the card's background is the primary colour.
                Text(
                    text = category.name,
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

@Preview
@Composable
fun CategoryItemPrev() {
    // The sample category has a null image, so the preview shows only the icon branch.
    CategoryItem(
        navController = rememberNavController(),
        category = CategoryEntity(1, "Başlamak hemişe kyn", null)
    )
}
