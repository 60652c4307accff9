/*
 * Builds the home screen from two flows, the category list and the app settings, both gathered as
 * Compose state that starts as null before the first emission. Inside an ad-banner layout, it
 * shows placeholder text until categories arrive, then a lazy list with the last-read article, the
 * favorites section, and one row per category.
 */
package com.valritra.halallykkyssalary.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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

import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.CategoriesViewModel
import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.SettingsViewModel
import com.valritra.halallykkyssalary.ui.components.article.LastReaded
import com.valritra.halallykkyssalary.ui.components.category.CategoryItem
import com.valritra.halallykkyssalary.ui.components.home.FavoritedArticles
import com.valritra.halallykkyssalary.ui.components.layout.Layout
import com.valritra.halallykkyssalary.ui.components.layout.Title
import com.valritra.halallykkyssalary.utility.constants.Ads

@Composable
fun HomeScreen(
    navController: NavController,
    categoriesViewModel: CategoriesViewModel = hiltViewModel(),
    settingsViewModel: SettingsViewModel = hiltViewModel()
) {
    // Starting at null means the placeholder shows on the first frames; an emitted empty list also
    // keeps the placeholder.
    val categoryList by categoriesViewModel.getCategoryList().collectAsState(initial = null)

    val settings by settingsViewModel.settingsFlow().collectAsState(initial = null)

    Layout(
        bannerId = Ads.BANNER_HOME_ID
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when {
                // A null or empty list both land here, so the lazy list is never built without
                // categories.
                categoryList.isNullOrEmpty() -> Text(text = "Taýýarlanýar...")
                else -> {

                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        item {
                            // If settings have not loaded yet or hold no last_article_id, the
                            // elvis operator returns from this item lambda early, so the item
                            // renders nothing and LastReaded is skipped.
                            LastReaded(
                                navController = navController,
                                article_id = settings?.last_article_id ?: return@item
                            )
                        }

                        item {
                            FavoritedArticles(navController = navController)
                        }

                        // The when branch has already ruled out null, but a delegated local
                        // property cannot be smart cast, so the non-null assertion is written out.
                        itemsIndexed(items = categoryList!!) { index, category ->
                            if (index == 0) {
                                Spacer(modifier = Modifier.height(10.dp))
                                Title(navController = navController, title = "Bölümler")
                            }
                            CategoryItem(
                                navController = navController,
                                category = category
                            )
                        }

                        item {
                        }
                    }
                }
            }
        }
    }
}
