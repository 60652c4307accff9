package com.valritra.halallykkyssalary.di;

import com.valritra.halallykkyssalary.data.local.database.dao.ArticlesDao;
import com.valritra.halallykkyssalary.data.local.database.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps DataModule.provideArticlesDao. The module instance is fixed at construction, while the
 * database is fetched again on each get().
 */
public final class DataModule_ProvideArticlesDaoFactory implements Factory<ArticlesDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideArticlesDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ArticlesDao get() {
    return provideArticlesDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideArticlesDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideArticlesDaoFactory(module, appDatabaseProvider);
  }

  public static ArticlesDao provideArticlesDao(DataModule instance, AppDatabase appDatabase) {
    // A null DAO from the module throws here rather than surfacing later in whatever uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideArticlesDao(appDatabase));
  }
}
