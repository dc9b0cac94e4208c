/*
 * Builds a NetworkInformationRepository from a single Context by calling
 * DataSourceModule.provideNetworkInformationRepository each time get() runs. Unlike the other
 * repository factories here, it needs no SWNetwork or mapper, only the Context from its provider.
 */
package com.norvino.scena.di.modules;

import android.content.Context;

import com.norvino.scena.domain.repository.NetworkInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvideNetworkInformationRepositoryFactory
    implements Factory<NetworkInformationRepository> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideNetworkInformationRepositoryFactory(
      DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInformationRepository get() {
    NetworkInformationRepository provided =
        module.provideNetworkInformationRepository(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NetworkInformationRepository> create(
      DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideNetworkInformationRepositoryFactory(module, contextProvider);
  }
}
