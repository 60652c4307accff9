/*
 * Draws a list screen's top bar as one row. A back button pops the navigation back stack when back
 * or subCategory is set, and the title follows when one is given.
 */
package com.valritra.halallykkyssalary.ui.components.layout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * The bar over a list screen: a back control on a sub screen (back or subCategory), then the title.
 */
@Composable
fun TopBarHome(
    navController: NavController,
    title: String? = null,
    back: Boolean = false,
    subCategory: Boolean = false
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Both flags show the same button; with both false, the row holds only the title.
        if (back || subCategory) {
            IconButton(
                onClick = { navController.popBackStack() },
                content = ComposableSingletons.TopBarHome.backIcon
            )
        }
        // A null title adds no Text at all, so with both flags false the row is empty.
        if (title != null) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
