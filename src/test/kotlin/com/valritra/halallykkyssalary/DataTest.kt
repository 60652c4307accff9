/*
 * Checks the shipped database's queries, and the repositories and settings view model above them,
 * each on a fresh copy set up with SQL. Order is checked through the date column, and the toggle
 * and read stamp through whole-row equality. Write order is checked through repeated bursts of
 * settings updates.
 */
package com.valritra.halallykkyssalary

import androidx.test.core.app.ApplicationProvider
import com.valritra.halallykkyssalary.data.local.mvvm.repository.ArticlesRepository
import com.valritra.halallykkyssalary.data.local.mvvm.repository.SettingsRepository
import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.SettingsViewModel
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of the shipped database that the screens rest on.
 */
@RunWith(RobolectricTestRunner::class)
class DataTest {

    @Test
    fun listsKeepToTheirFilterNewestFirst() = runBlocking {
        val dao = freshDatabase {
            execSQL("update articles set favorite = ?, date = ? where id = ?", arrayOf(1, 100, 2))
            execSQL("update articles set favorite = ?, date = ? where id = ?", arrayOf(1, 200, 5))
            execSQL("update articles set date = ? where id = ?", arrayOf(50, 1))
        }.articlesDao()

        // Favourites come newest first: 5 (date 200) before 2 (date 100).
        assertEquals(listOf(5, 2), dao.getFavoritedArticles().first().map { it.id })
        // Category 1 holds articles 1 and 2; 2 (date 100) comes before 1 (date 50).
        assertEquals(listOf(2, 1), dao.getCategoryArticles(1).first().map { it.id })
        // The three dated rows lead the full list; the order of the undated rest is not checked.
        assertEquals(listOf(5, 2, 1), dao.getAllArticles().first().take(3).map { it.id })
    }

    @Test
    fun aFavouriteToggleOrReadStampKeepsTheOtherFields() = runBlocking {
        val dao = freshDatabase().articlesDao()
        val repository = ArticlesRepository(ApplicationProvider.getApplicationContext(), dao)
        val article = dao.getArticle(3).first()

        repository.changeReaded(article, Date(1234))
        val read = dao.getArticle(3).first()
        // Comparing whole copies proves that only last_read changed; toggling then changes only
        // is_favorite from 0 to 1, and a second toggle restores the read row exactly.
        assertEquals(article.copy(last_read = Date(1234)), read)

        repository.toggleFavorite(read)
        assertEquals(read.copy(is_favorite = 1), dao.getArticle(3).first())
        repository.toggleFavorite(dao.getArticle(3).first())
        assertEquals(read, dao.getArticle(3).first())
    }

    @Test
    fun settingsWritesLandInTheOrderMade() = runBlocking {
        val dao = freshDatabase().settingsDao()
        val viewModel = SettingsViewModel(SettingsRepository(dao))
        val row = dao.getSettings().first()

        // There are twenty rounds of 24 updates each, sizes 14 through 37; a write landing out of
        // order would leave a size other than 37.
        repeat(20) {
            (14..37).forEach { viewModel.update(row.copy(font_size = it)) }
            viewModel.awaitWrites()
            assertEquals(37, dao.getSettings().first().font_size)
        }
    }
}
