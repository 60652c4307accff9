/*
 * Room database over the articles, categories and settings tables, opened once per process through
 * getInstance. On first creation its contents are copied from a prebuilt database file in the
 * app's assets. The DAOs below are the only way the rest of the code reads and writes it.
 */
package com.valritra.halallykkyssalary.data.local.database.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.valritra.halallykkyssalary.data.local.database.converters.RoomConverters
import com.valritra.halallykkyssalary.data.local.database.dao.ArticlesDao
import com.valritra.halallykkyssalary.data.local.database.dao.CategoriesDao
import com.valritra.halallykkyssalary.data.local.database.dao.SettingsDao
import com.valritra.halallykkyssalary.data.local.database.entity.ArticleEntity
import com.valritra.halallykkyssalary.data.local.database.entity.CategoryEntity
import com.valritra.halallykkyssalary.data.local.database.entity.SettingsEntity

@Database(
    entities = [
        ArticleEntity::class,
        CategoryEntity::class,
        SettingsEntity::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(RoomConverters::class)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * Holds the opened instance; it stays null until the first getInstance call.
         */
        private var database: AppDatabase? = null
        
        fun getInstance(context: Context): AppDatabase {

            // Only the first call builds the database; later calls return the cached instance and
            // ignore their context argument.
            if (database == null) {
                // When no database file exists yet, Room builds it by copying the asset file of
                // the same name rather than creating empty tables.
                database = Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "halallyk_kyssalary.db"
                )
                    .createFromAsset("halallyk_kyssalary.db")
                    .build()
            }

            return database!!
        }
    }

    abstract fun articlesDao(): ArticlesDao
    abstract fun categoriesDao(): CategoriesDao
    abstract fun settingsDao(): SettingsDao
}
