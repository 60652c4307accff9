/*
 * Read-only contract for the category list, delivered as a flow that the UI collects.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.viewModel

import com.valritra.halallykkyssalary.data.local.database.entity.CategoryEntity
import kotlinx.coroutines.flow.Flow

interface CategoriesViewModelAbstract {

	fun getCategoryList():Flow<List<CategoryEntity>>

}
