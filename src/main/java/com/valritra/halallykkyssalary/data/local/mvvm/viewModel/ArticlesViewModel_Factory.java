/*
 * Supplies ArticlesViewModel objects to Dagger. get() pulls an ArticlesRepository from the
 * provider it holds and hands it to newInstance, which calls the view model's constructor. create
 * wraps a provider in a new factory.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.viewModel;

import com.valritra.halallykkyssalary.data.local.mvvm.repository.ArticlesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesViewModel_Factory implements Factory<ArticlesViewModel> {
  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  public ArticlesViewModel_Factory(Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public ArticlesViewModel get() {
    // Each call returns a new view model, and the repository is fetched at that moment rather than
    // when the factory was built.
    return newInstance(articlesRepositoryProvider.get());
  }

  public static ArticlesViewModel_Factory create(
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    return new ArticlesViewModel_Factory(articlesRepositoryProvider);
  }

  public static ArticlesViewModel newInstance(ArticlesRepository articlesRepository) {
    return new ArticlesViewModel(articlesRepository);
  }
}
