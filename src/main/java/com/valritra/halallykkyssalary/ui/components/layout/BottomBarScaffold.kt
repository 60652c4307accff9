/*
 * Draws a rounded, primary-coloured bottom bar of three items and moves the app between their
 * screens. The selected item is kept in remembered local state, not read back from the
 * NavController. A tap sets that state and then navigates, and the state decides each item's
 * background colour and whether its title shows.
 */
package com.valritra.halallykkyssalary.ui.components.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.valritra.halallykkyssalary.utility.constants.Screens

@Composable
fun BottomBarScaffold(
    navController: NavController
) {
    // The list order sets the left-to-right order of the items, spread evenly by SpaceAround.
    val screens = listOf(Screens.Home, Screens.Favorites, Screens.Settings)

    val currentDestination = navController.currentBackStackEntry?.destination
    // Starts as the Home route on first composition, survives recomposition, and changes only when
    // an item is tapped.
    var activeRoute by remember { mutableStateOf(Screens.Home.route) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(
                MaterialTheme.colorScheme.primary,
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        screens.forEach { screen ->
            Row(
                modifier = Modifier
                    .background(
                        if (activeRoute.contains(screen.route)) {
                            // An item counts as active when the active route contains its route as
                            // a substring. The label uses the same test, so the highlight and
                            // title stay in step.
                            MaterialTheme.colorScheme.background
                        } else {
                            MaterialTheme.colorScheme.tertiary
                        },
                        MaterialTheme.shapes.medium
                    )
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .clickable {
                        // The clickable comes after the padding, so only the area inside the
                        // padding takes taps. A tap moves the highlight and label and opens the
                        // item's screen.
                        activeRoute = screen.route
                        navController.navigate(screen.route)

                    },
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description, so accessibility services get only the
                // title, and only while the item is active.
                Icon(
                    imageVector = screen.icon,
                    contentDescription = null
                )
                // The title animates in when its item becomes active and animates out when another
                // item is tapped.
                AnimatedVisibility(
                    visible = activeRoute.contains(screen.route)
                ) {
                    Text(screen.title)
                }
            }
        }

    }
}

@Preview
@Composable
fun BottomBarScaffoldPrev() {
    // The preview gets a fresh NavController, so it shows the bar's layout with Home active.
    BottomBarScaffold(rememberNavController())
}
