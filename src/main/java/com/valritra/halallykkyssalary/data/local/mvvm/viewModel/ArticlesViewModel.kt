/*
 * Exposes article data to the UI as flows taken from the repository, and sends favorite toggles
 * and read dates back to it. Reads hand out repository flows, while writes run as coroutines on an
 * IO-dispatched scope and return at once.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.viewModel

import androidx.lifecycle.ViewModel
import com.valritra.halallykkyssalary.data.local.database.entity.ArticleEntity
import com.valritra.halallykkyssalary.data.local.mvvm.repository.ArticlesRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ArticlesViewModel @Inject constructor(private val articlesRepository: ArticlesRepository) :
	ViewModel(), ArticlesViewModelAbstract {

	/**
	 * This scope is owned by this class and runs on the IO dispatcher, so a launch never blocks
	 * the caller, who gets no result back.
	 */
	private val ioScope = CoroutineScope(Dispatchers.IO)
	/**
	 * This flow and the next are fetched once at construction, so every call to their getters
	 * returns the same flow instance.
	 */
	private val favoritedArticles = articlesRepository.getFavoritedArticles()
	private val articlesListFlow = articlesRepository.getAllArticles()

	override fun getFavoritedArticles(): Flow<List<ArticleEntity>> = favoritedArticles

	override fun getArticlesListFlow(): Flow<List<ArticleEntity>> = articlesListFlow

	override fun getCategoryArticles(id: Int) = articlesRepository.getCategoryArticles(id)

	override fun getArticle(id: Int) = articlesRepository.getArticle(id)

	override fun toggleFavorite(article: ArticleEntity) {
		ioScope.launch { articlesRepository.toggleFavorite(article) }
	}

	override fun changeRead(article: ArticleEntity, date: Date) {
		// Two launches may run at the same time on IO threads, so their order against each other
		// is not fixed.
		ioScope.launch { articlesRepository.changeReaded(article , date) }
	}

}
