/*
 * Renders a single fixed text line as the categories screen, taking the NavController.
 */
package com.valritra.halallykkyssalary.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun CategoriesScreen(navController: NavController) {
    Text(text = "Categories screen")
}
