/*
 * Renders the settings route as a single fixed text label and nothing else.
 */
package com.valritra.halallykkyssalary.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun SettingsScreen(navController: NavController) {
    Text("Settings screen")
}
