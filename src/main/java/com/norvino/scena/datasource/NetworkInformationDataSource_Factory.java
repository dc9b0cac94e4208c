/*
 * Dagger factory that creates a new NetworkInformationDataSource on each get() call, passing the
 * Context taken from its provider at that moment.
 */
package com.norvino.scena.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkInformationDataSource_Factory implements Factory<NetworkInformationDataSource> {

  private final Provider<Context> contextProvider;

  public NetworkInformationDataSource_Factory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInformationDataSource get() {

    // The Context is fetched per call, so which Context is used is up to the provider.
    return new NetworkInformationDataSource(contextProvider.get());
  }

  public static Factory<NetworkInformationDataSource> create(Provider<Context> contextProvider) {

    return new NetworkInformationDataSource_Factory(contextProvider);
  }
}
