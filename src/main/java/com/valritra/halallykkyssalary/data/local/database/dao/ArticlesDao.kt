/*
 * Room queries over the articles table. The list queries return flows, newest date first, that
 * re-emit when the table changes. The two updates write a whole entity back by its primary key.
 */
package com.valritra.halallykkyssalary.data.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.valritra.halallykkyssalary.data.local.database.entity.ArticleEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ArticlesDao {

    @Query("select * from articles order by date DESC")
    fun getAllArticles(): Flow<List<ArticleEntity>>

    @Query("select * from articles where favorite=1 order by date DESC")
    fun getFavoritedArticles(): Flow<List<ArticleEntity>>

    @Query("select * from articles where id=:id")
    fun getArticle(id: Int): Flow<ArticleEntity>

    @Query("select * from articles where category_id=:id order by date DESC")
    fun getCategoryArticles(id: Int): Flow<List<ArticleEntity>>

    @Update
    suspend fun changeReaded(article: ArticleEntity)

    /**
     * This is the same plain update as changeReaded, so the caller must flip the favorite field
     * before passing the entity in.
     */
    @Update
    suspend fun toggleFavorite(article: ArticleEntity)
}
