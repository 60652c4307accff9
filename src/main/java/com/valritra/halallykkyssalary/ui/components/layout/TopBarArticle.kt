/*
 * Draws the top bar of an article screen as one full-width row, with a back button and title on
 * the left and two action buttons on the right. The bookmark button passes the current article to
 * the view model and picks its look from the article's is_favorite value. The menu button opens or
 * closes the optional scaffold's bottom sheet through a coroutine scope kept for this composable.
 */
package com.valritra.halallykkyssalary.ui.components.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.twotone.MenuOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.valritra.halallykkyssalary.data.local.database.entity.ArticleEntity
import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.ArticlesViewModel

import compose.icons.EvaIcons
import compose.icons.evaicons.Fill
import compose.icons.evaicons.Outline
import compose.icons.evaicons.fill.Bookmark
import compose.icons.evaicons.outline.Bookmark

import kotlinx.coroutines.launch

@Composable
fun TopBarArticle(
    navController: NavController,
    article: ArticleEntity?,
    articlesViewModel: ArticlesViewModel,
    scaffoldState: BottomSheetScaffoldState? = null
) {
    // The scope is remembered across recompositions, so it lives as long as the composable. Bottom
    // sheet expand and collapse are suspend calls and must run inside it.
    val coroutineScope = rememberCoroutineScope()

    // SpaceBetween puts the back/title group at the start edge and the action group at the end
    // edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Pops the current destination off the back stack to return to the previous screen.
            IconButton(onClick = {
                navController.popBackStack()
            }) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null
                )
            }
            Text(
                text = "Yza",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        Row(verticalAlignment = Alignment.Top) {
            // With a null article the tap does nothing, because let runs only on a non-null value.
            IconButton(onClick = {
                article?.let { articlesViewModel.toggleFavorite(it) }
            }) {
                Icon(
                    if (article?.is_favorite == 0){
                        EvaIcons.Outline.Bookmark
                    } else {
                        EvaIcons.Fill.Bookmark
                    },
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (article?.is_favorite == 0) {
                        MaterialTheme.colorScheme.onBackground
                    } else {
                        MaterialTheme.colorScheme.tertiary
                    }
                )
            }
            IconButton(onClick = {
                if (scaffoldState != null) {
                    coroutineScope.launch {
                        // Get the current state of the bottom sheet
                        val currentState = scaffoldState.bottomSheetState
                        // Toggle between expanded and collapsed
                        if (currentState.isCollapsed) {
                            currentState.expand()
                        } else {
                            currentState.collapse()
                        }
                    }
                }
            }) {
                Icon(
                    Icons.TwoTone.MenuOpen,
                    contentDescription = null,
                )
            }
        }
    }

}
