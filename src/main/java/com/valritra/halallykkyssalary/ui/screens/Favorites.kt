/*
 * Shows the user's favorited articles as a vertically scrolling list under a top bar with a back
 * control, or an empty-state placeholder with a bookmark icon when there are none. The view
 * model's favorited-articles flow is collected as Compose state, so the screen recomposes whenever
 * that flow emits. Each list entry is drawn by the shared article item component, which receives
 * the navigation controller.
 */
package com.valritra.halallykkyssalary.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.ArticlesViewModel
import com.valritra.halallykkyssalary.ui.components.article.ArticleItem
import com.valritra.halallykkyssalary.ui.components.elements.Empty
import com.valritra.halallykkyssalary.ui.components.layout.Layout
import com.valritra.halallykkyssalary.ui.components.layout.TopBarHome

import compose.icons.EvaIcons
import compose.icons.evaicons.Outline
import compose.icons.evaicons.outline.Bookmark

@Composable
fun FavoritesScreen(navController: NavController, model: ArticlesViewModel = hiltViewModel()){
    // The state starts as null until the flow's first emission, so the first frame shows the empty
    // placeholder even if favorites exist.
    val articles by model.getFavoritedArticles().collectAsState(initial = null)

    Layout {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBarHome(title = "Halanlarym", back = true, navController = navController)

            Spacer(modifier = Modifier.height(10.dp))

            // Null (not yet loaded) and an empty list are handled alike.
            if (articles.isNullOrEmpty()) {
                  Empty(icon = EvaIcons.Outline.Bookmark, text = "Halanlarym boş")
            } else {

                LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The non-null assertion holds because the branch above already took the null
                    // case; the item index is ignored.
                    itemsIndexed(articles!!) { _, article ->
                        ArticleItem(navController, article)
                    }
                }
            }
        }
    }
}
