/*
 * Builds ArticlesRepository instances for Dagger. get() pulls a Context and an ArticlesDao from
 * the two providers it holds, then passes them to newInstance, which calls the constructor. create
 * is the static way to wrap a pair of providers in a factory.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.repository;

import android.content.Context;

import com.valritra.halallykkyssalary.data.local.database.dao.ArticlesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesRepository_Factory implements Factory<ArticlesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ArticlesDao> articlesDaoProvider;

  public ArticlesRepository_Factory(Provider<Context> contextProvider,
      Provider<ArticlesDao> articlesDaoProvider) {
    this.contextProvider = contextProvider;
    this.articlesDaoProvider = articlesDaoProvider;
  }

  @Override
  public ArticlesRepository get() {
    // Every call builds a new repository and asks both providers again, so any sharing of the
    // Context or dao comes only from how those providers are scoped.
    return newInstance(contextProvider.get(), articlesDaoProvider.get());
  }

  public static ArticlesRepository_Factory create(Provider<Context> contextProvider,
      Provider<ArticlesDao> articlesDaoProvider) {
    return new ArticlesRepository_Factory(contextProvider, articlesDaoProvider);
  }

  public static ArticlesRepository newInstance(Context context, ArticlesDao articlesDao) {
    return new ArticlesRepository(context, articlesDao);
  }
}
