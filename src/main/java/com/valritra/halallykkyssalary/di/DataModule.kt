/*
 * Supplies the singleton component with the app database and its articles, categories and settings
 * DAOs. Each DAO provider needs an AppDatabase, which Hilt resolves through provideAppDatabase on
 * the application context.
 */
package com.valritra.halallykkyssalary.di

import android.content.Context
import com.valritra.halallykkyssalary.data.local.database.dao.ArticlesDao
import com.valritra.halallykkyssalary.data.local.database.dao.CategoriesDao
import com.valritra.halallykkyssalary.data.local.database.dao.SettingsDao
import com.valritra.halallykkyssalary.data.local.database.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Hands the one database and its DAOs to the repositories.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    /**
     * This provider is not scoped, so Hilt calls it on each injection; whether every caller gets
     * the same instance depends on AppDatabase.getInstance.
     */
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        AppDatabase.getInstance(context)

    /**
     * The DAOs are also unscoped and come from whatever database instance the call above returns.
     */
    @Provides
    fun provideArticlesDao(appDatabase: AppDatabase): ArticlesDao = appDatabase.articlesDao()

    @Provides
    fun provideCategoriesDao(appDatabase: AppDatabase): CategoriesDao = appDatabase.categoriesDao()

    @Provides
    fun provideSettingsDao(appDatabase: AppDatabase): SettingsDao = appDatabase.settingsDao()
}
