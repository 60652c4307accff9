/*
 * Gives the UI the category list as a single flow, taken from the repository when the view model
 * is built.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.viewModel

import androidx.lifecycle.ViewModel
import com.valritra.halallykkyssalary.data.local.database.entity.CategoryEntity
import com.valritra.halallykkyssalary.data.local.mvvm.repository.CategoriesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CategoriesViewModel @Inject constructor(private val categoriesRepo: CategoriesRepository): ViewModel() ,
	CategoriesViewModelAbstract {

	/**
	 * This is requested once here, so every getCategoryList call returns this same flow without
	 * calling the repository again.
	 */
	private val categoryList = categoriesRepo.allCategories()

	override fun getCategoryList(): Flow<List<CategoryEntity>> {
		return categoryList
	}
}
