/*
 * Holds ready-made composable lambdas that draw the icons for two top bars, so a bar can pass them
 * straight into its icon slots. The lambdas are created once and shared by every caller. Each one
 * draws an Eva icon with no content description. Its tint is read from the current MaterialTheme
 * at composition, so it follows theme changes. Home-bar icons use the tertiary color, and
 * article-bar icons use onBackground.
 */
package com.valritra.halallykkyssalary.ui.components.layout

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.icons.EvaIcons
import compose.icons.evaicons.Fill
import compose.icons.evaicons.Outline
import compose.icons.evaicons.fill.ArrowBack
import compose.icons.evaicons.fill.Search
import compose.icons.evaicons.outline.Settings

object ComposableSingletons {
    object TopBarHome {
        /**
         * With a null contentDescription, accessibility services skip the icon, so any label has
         * to come from the element that wraps it.
         */
        internal val backIcon: @Composable (() -> Unit) = @Composable {
            Icon(
                EvaIcons.Fill.ArrowBack,
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = MaterialTheme.colorScheme.tertiary
            )
        }

        internal val searchIcon: @Composable (() -> Unit) = @Composable {
            Icon(
                EvaIcons.Fill.Search,
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = MaterialTheme.colorScheme.tertiary
            )
        }
    }

    object TopBarArticle {
        internal val backIcon: @Composable (() -> Unit) = @Composable {
            Icon(
                EvaIcons.Fill.ArrowBack,
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = MaterialTheme.colorScheme.onBackground
            )
        }

        /**
         * At 18dp this icon is drawn smaller than the 25dp back icons beside it.
         */
        internal val settingsIcon: @Composable (() -> Unit) = @Composable {
            Icon(
                EvaIcons.Outline.Settings,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}
