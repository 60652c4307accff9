package com.valritra.halallykkyssalary.di;

import com.valritra.halallykkyssalary.data.local.database.dao.SettingsDao;
import com.valritra.halallykkyssalary.data.local.database.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps DataModule.provideSettingsDao. The module instance is fixed at construction, while the
 * database is fetched again on each get().
 */
public final class DataModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideSettingsDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingsDao get() {
    return provideSettingsDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideSettingsDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideSettingsDaoFactory(module, appDatabaseProvider);
  }

  public static SettingsDao provideSettingsDao(DataModule instance, AppDatabase appDatabase) {
    // A null DAO from the module throws here rather than surfacing later in whatever uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDao(appDatabase));
  }
}
