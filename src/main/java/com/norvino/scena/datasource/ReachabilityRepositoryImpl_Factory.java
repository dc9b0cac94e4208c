/*
 * Dagger factory that creates a new ReachabilityRepositoryImpl on each get() call, passing the
 * application Context taken from its provider at that moment.
 */
package com.norvino.scena.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReachabilityRepositoryImpl_Factory implements Factory<ReachabilityRepositoryImpl> {

  private final Provider<Context> appContextProvider;

  public ReachabilityRepositoryImpl_Factory(Provider<Context> appContextProvider) {

    this.appContextProvider = appContextProvider;
  }

  @Override
  public ReachabilityRepositoryImpl get() {

    // create() and the constructor only store the provider; it is resolved here.
    return new ReachabilityRepositoryImpl(appContextProvider.get());
  }

  public static Factory<ReachabilityRepositoryImpl> create(Provider<Context> appContextProvider) {

    return new ReachabilityRepositoryImpl_Factory(appContextProvider);
  }
}
