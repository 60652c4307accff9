/*
 * Maps each screen route to its composable under one NavHost that starts on the home route. Home,
 * categories, favourites and settings get only the nav controller. The article and articles routes
 * also read an integer id from the back stack entry and pass it to their screen.
 */
package com.valritra.halallykkyssalary.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valritra.halallykkyssalary.ui.screens.ArticleScreen
import com.valritra.halallykkyssalary.ui.screens.ArticlesScreen
import com.valritra.halallykkyssalary.ui.screens.CategoriesScreen
import com.valritra.halallykkyssalary.ui.screens.FavoritesScreen
import com.valritra.halallykkyssalary.ui.screens.HomeScreen
import com.valritra.halallykkyssalary.ui.screens.SettingsScreen
import com.valritra.halallykkyssalary.utility.constants.Screens

@Composable
fun SetupNav(navController: NavHostController) {
    // One argument list is shared by both routes that carry an id; IntType stores it as an Int in
    // the entry's bundle, so getInt reads it directly.
    val id = listOf(navArgument("id") { type = NavType.IntType })

    NavHost(navController = navController, startDestination = Screens.Home.route) {
        composable(Screens.Home.route) { HomeScreen(navController) }
        composable(Screens.Categories.route) { CategoriesScreen(navController) }
        composable(Screens.Favorites.route) { FavoritesScreen(navController) }
        composable(Screens.Settings.route) { SettingsScreen(navController) }
        // arguments!! throws if the entry has no bundle; a bundle without an id key would give 0
        // from getInt rather than an error.
        composable(Screens.Article.route, arguments = id) { entry ->
            ArticleScreen(navController, entry.arguments!!.getInt("id"))
        }
        composable(Screens.Articles.route, arguments = id) { entry ->
            ArticlesScreen(navController, entry.arguments!!.getInt("id"))
        }
    }
}
