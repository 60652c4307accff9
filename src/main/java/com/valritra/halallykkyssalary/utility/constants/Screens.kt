/*
 * Defines the app's navigation destinations as a fixed set of singletons. Each one pairs a route
 * string with a display title and two icons, a filled one (activeIcon) and an outline one (icon).
 * Article and Articles use an {id} placeholder in their route and provide passId to build the
 * concrete path, so the pattern and the built string must stay in step.
 */
package com.valritra.halallykkyssalary.utility.constants

import androidx.compose.ui.graphics.vector.ImageVector
import compose.icons.EvaIcons
import compose.icons.evaicons.Fill
import compose.icons.evaicons.Outline
import compose.icons.evaicons.fill.BookOpen
import compose.icons.evaicons.fill.Home
import compose.icons.evaicons.fill.Settings
import compose.icons.evaicons.outline.BookOpen
import compose.icons.evaicons.outline.Home
import compose.icons.evaicons.outline.Settings

sealed class Screens(
    val route: String,
    val title: String,
    val activeIcon: ImageVector,
    val icon: ImageVector,
) {
    object Home : Screens(
        route = "home",
        title = "Esasy",
        activeIcon = EvaIcons.Fill.Home,
        icon = EvaIcons.Outline.Home
    )

    object Categories : Screens(
        route = "categories",
        title = "Bölümler",
        activeIcon = EvaIcons.Fill.Home,
        icon = EvaIcons.Outline.Home
    )

    object Favorites : Screens(
        route = "favorites",
        title = "Halanlarym",
        activeIcon = EvaIcons.Fill.Home,
        icon = EvaIcons.Outline.Home
    )

    object Article : Screens(
        route = "article/{id}",
        title = "",
        activeIcon = EvaIcons.Fill.Home,
        icon = EvaIcons.Outline.Home
    ) {
        /**
         * Fills the {id} slot of the route pattern, so passId(7) gives "article/7".
         */
        fun passId(id: Int) = "article/$id"
    }

    object Settings : Screens(
        route = "settings",
        title = "Sazlamalar",
        activeIcon = EvaIcons.Fill.Settings,
        icon = EvaIcons.Outline.Settings
    )

    object Articles : Screens(
        route = "articles/{id}",
        title = "Kyssalar",
        activeIcon = EvaIcons.Fill.BookOpen,
        icon = EvaIcons.Outline.BookOpen
    ){
        /**
         * Same scheme as Article.passId, so passId(3) gives "articles/3", which matches the
         * "articles/{id}" pattern.
         */
        fun passId(id: Int) = "articles/$id"
    }
}
