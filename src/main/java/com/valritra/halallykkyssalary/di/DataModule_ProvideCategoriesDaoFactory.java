package com.valritra.halallykkyssalary.di;

import com.valritra.halallykkyssalary.data.local.database.dao.CategoriesDao;
import com.valritra.halallykkyssalary.data.local.database.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps DataModule.provideCategoriesDao. The module instance is fixed at construction, while the
 * database is fetched again on each get().
 */
public final class DataModule_ProvideCategoriesDaoFactory implements Factory<CategoriesDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideCategoriesDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CategoriesDao get() {
    return provideCategoriesDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideCategoriesDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideCategoriesDaoFactory(module, appDatabaseProvider);
  }

  public static CategoriesDao provideCategoriesDao(DataModule instance, AppDatabase appDatabase) {
    // A null DAO from the module throws here rather than surfacing later in whatever uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesDao(appDatabase));
  }
}
