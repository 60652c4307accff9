/*
 * Supplies CategoriesViewModel objects to Dagger. get() takes a CategoriesRepository from the held
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.viewModel;

import com.valritra.halallykkyssalary.data.local.mvvm.repository.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<CategoriesRepository> categoriesRepoProvider;

  public CategoriesViewModel_Factory(Provider<CategoriesRepository> categoriesRepoProvider) {
    this.categoriesRepoProvider = categoriesRepoProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // The repository is requested on every call, and every call returns a new view model instance.
    return newInstance(categoriesRepoProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<CategoriesRepository> categoriesRepoProvider) {
    return new CategoriesViewModel_Factory(categoriesRepoProvider);
  }

  public static CategoriesViewModel newInstance(CategoriesRepository categoriesRepo) {
    return new CategoriesViewModel(categoriesRepo);
  }
}
