/*
 * Exposes the category list from the DAO as a Flow, adding no filtering, sorting or caching of its
 * own.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.repository

import com.valritra.halallykkyssalary.data.local.database.dao.CategoriesDao
import com.valritra.halallykkyssalary.data.local.database.entity.CategoryEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CategoriesRepository @Inject constructor(private val categoriesDao: CategoriesDao){

    fun allCategories(): Flow<List<CategoryEntity>>{
        return categoriesDao.getCategories()
    }
}
