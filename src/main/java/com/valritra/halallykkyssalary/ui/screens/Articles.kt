/*
 * Shows the articles of one category as a scrolling list, under the home top bar, inside the
 * shared layout with a banner. The view model's article flow is collected as Compose state, and
 * each non-empty emission recomposes the list with one ArticleItem per article, each given the
 * NavController so it can navigate.
 */
package com.valritra.halallykkyssalary.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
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
import com.valritra.halallykkyssalary.ui.components.layout.Layout
import com.valritra.halallykkyssalary.ui.components.layout.TopBarHome
import com.valritra.halallykkyssalary.utility.constants.Ads

@Composable
fun ArticlesScreen(navController: NavController, categoryId: Int, articlesViewModel: ArticlesViewModel = hiltViewModel()) {
    // The state starts as null until the flow emits, so the first frame always takes the loading
    // branch.
    val articleList by articlesViewModel.getCategoryArticles(categoryId).collectAsState(initial = null)

    // Passes the subcategory banner id to Layout, which wraps the column below.
    Layout(bannerId = Ads.SUBCATEGORY_BANNER_ID) {
        Column (
            modifier = Modifier.padding(
                start = 10.dp,
                end = 10.dp,
                bottom = 50.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBarHome(navController = navController, subCategory = true)

            articleList.let { articles ->
                if (articles.isNullOrEmpty()) {
                    // Shown both before the first emission (null) and when the category has no
                    // articles (empty list).
                    Text("Loading")
                } else {
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // The else branch runs only for a non-null, non-empty list, so the !!
                        // cannot throw here; the index is ignored.
                        itemsIndexed(articleList!!) { _, articleEntity ->
                            ArticleItem(navController, articleEntity)
                        }
                    }
                }
            }
        }
    }
}
