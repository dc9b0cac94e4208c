/*
 * Supplies the network wrapper by calling the module on each get(); the module builds a new
 * instance flagged as mobile every time it runs. A null result is turned into a
 * NullPointerException.
 */
package com.norvino.scena.di.modules;

import com.norvino.scena.wrapper.SWNetwork;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideSwNetworkFactory implements Factory<SWNetwork> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSwNetworkFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SWNetwork get() {
    SWNetwork network = module.provideSwNetwork();
    if (network == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return network;
  }

  public static Factory<SWNetwork> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSwNetworkFactory(module);
  }
}
