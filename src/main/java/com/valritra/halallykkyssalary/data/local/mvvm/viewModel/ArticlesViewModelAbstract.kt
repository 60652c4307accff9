/*
 * Contract through which the UI reads article lists and single articles and sends favorite toggles
 * and read dates. The write methods return nothing, so their results come back only through the
 * flows.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.viewModel

import com.valritra.halallykkyssalary.data.local.database.entity.ArticleEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface ArticlesViewModelAbstract {

	fun getFavoritedArticles(): Flow<List<ArticleEntity>>

	fun getArticlesListFlow():Flow<List<ArticleEntity>>

	fun getCategoryArticles(id: Int): Flow<List<ArticleEntity>>

	fun getArticle(id: Int): Flow<ArticleEntity?>

	fun toggleFavorite(article: ArticleEntity)

	fun changeRead(article: ArticleEntity, date: Date)

}
