/*
 * Supplies CategoriesRepository objects to Dagger from a single CategoriesDao provider. get()
 * fetches the dao and passes it through newInstance to the constructor.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.repository;

import com.valritra.halallykkyssalary.data.local.database.dao.CategoriesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesRepository_Factory implements Factory<CategoriesRepository> {
  private final Provider<CategoriesDao> categoriesDaoProvider;

  public CategoriesRepository_Factory(Provider<CategoriesDao> categoriesDaoProvider) {
    this.categoriesDaoProvider = categoriesDaoProvider;
  }

  @Override
  public CategoriesRepository get() {
    // A fresh repository is built on every call. Any sharing of the dao depends only on how its
    // provider is scoped.
    return newInstance(categoriesDaoProvider.get());
  }

  public static CategoriesRepository_Factory create(
      Provider<CategoriesDao> categoriesDaoProvider) {
    return new CategoriesRepository_Factory(categoriesDaoProvider);
  }

  public static CategoriesRepository newInstance(CategoriesDao categoriesDao) {
    return new CategoriesRepository(categoriesDao);
  }
}
