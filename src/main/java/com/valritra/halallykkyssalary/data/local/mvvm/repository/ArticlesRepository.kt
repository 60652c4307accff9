/*
 * Passes article reads and writes through to the DAO for the view layer. The four reads return the
 * DAO's Flows unchanged. The two suspend writers each rebuild the given article with one field
 * replaced, then hand it to the DAO. toggleFavorite also calls the toast helper through the
 * application context once the DAO call returns.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.repository

import android.content.Context
import com.valritra.halallykkyssalary.data.local.database.dao.ArticlesDao
import com.valritra.halallykkyssalary.data.local.database.entity.ArticleEntity
import com.valritra.halallykkyssalary.utility.helpers.toast
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ArticlesRepository @Inject constructor(@ApplicationContext private val context: Context,private val articlesDao: ArticlesDao) {
    fun getAllArticles(): Flow<List<ArticleEntity>> {
        return articlesDao.getAllArticles()
    }

    fun getArticle(id: Int): Flow<ArticleEntity> {
        return articlesDao.getArticle(id)
    }

    fun getFavoritedArticles(): Flow<List<ArticleEntity>> {
        return articlesDao.getFavoritedArticles()
    }

    fun getCategoryArticles(id: Int): Flow<List<ArticleEntity>> {
        return articlesDao.getCategoryArticles(id)
    }

    suspend fun toggleFavorite(article: ArticleEntity){
        // Flips the flag: 0 becomes 1, and any other value, including 1, becomes 0.
        val favorite = if(article.is_favorite == 0) 1 else 0


        // Only is_favorite differs from the argument; every other field is carried over as passed
        // in.
        articlesDao.toggleFavorite(
            ArticleEntity(
            id = article.id,
            name = article.name,
            image = article.image,
            text = article.text,
            is_favorite = favorite,
            readed_percentage = article.readed_percentage,
            category_id = article.category_id,
            last_read = article.last_read
        )
        )

        // The message is chosen from the new flag value, so it describes the state after the
        // toggle.
        context.toast(if(favorite == 0)"Halanlarymdan aýryldy" else "Halanlaryma goşuldy")


    }

    /**
     * Only last_read changes, to the given date; readed_percentage and the other fields are copied
     * from the argument unchanged.
     */
    suspend fun changeReaded(article: ArticleEntity, date: Date){
        articlesDao.changeReaded(
            ArticleEntity(
            id = article.id,
            name = article.name,
            image = article.image,
            text = article.text,
            is_favorite = article.is_favorite,
            readed_percentage = article.readed_percentage,
            category_id = article.category_id,
            last_read = date
        ))
    }

}
