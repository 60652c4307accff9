/*
 * Exposes every category row as a flow that Room re-emits whenever the categories table changes,
 * with no ORDER BY given.
 */
package com.valritra.halallykkyssalary.data.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.valritra.halallykkyssalary.data.local.database.entity.CategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoriesDao {

    @Query("select * from categories")
    fun getCategories(): Flow<List<CategoryEntity>>
}
