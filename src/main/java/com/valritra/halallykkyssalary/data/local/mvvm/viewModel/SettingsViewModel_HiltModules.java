package com.valritra.halallykkyssalary.data.local.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Must equal the StringKey on binds() below. The set entry and the map key are matched on this
     * exact class name.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.valritra.halallykkyssalary.data.local.mvvm.viewModel.SettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.valritra.halallykkyssalary.data.local.mvvm.viewModel.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
