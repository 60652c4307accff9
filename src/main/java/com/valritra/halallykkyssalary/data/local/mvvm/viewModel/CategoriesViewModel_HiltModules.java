/*
 * Registers CategoriesViewModel with Hilt's view model support through two Dagger modules sharing
 * one class-name key. KeyModule, installed in the activity-retained component, contributes the key
 * to a set. BindsModule, installed in the view model component, contributes a map entry under that
 * key that points at CategoriesViewModel typed as ViewModel.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string has to stay identical to the @StringKey on BindsModule below. A rename or
      // package move must update both strings.
      return "com.valritra.halallykkyssalary.data.local.mvvm.viewModel.CategoriesViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valritra.halallykkyssalary.data.local.mvvm.viewModel.CategoriesViewModel")
    public abstract ViewModel binds(CategoriesViewModel vm);
  }
}
