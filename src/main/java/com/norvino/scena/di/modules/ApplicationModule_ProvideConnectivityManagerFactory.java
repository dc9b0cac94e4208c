/*
 * Supplies the system connectivity manager by resolving the context provider on each get() and
 * passing the context to the module, which looks up the connectivity service. A null result, such
 * as a missing system service, is rejected with a NullPointerException rather than returned.
 */
package com.norvino.scena.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideConnectivityManagerFactory(
      ApplicationModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectivityManager get() {
    ConnectivityManager manager = module.provideConnectivityManager(appContextProvider.get());
    // getSystemService can return null, so this check is where that case ends.
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }

  public static Factory<ConnectivityManager> create(
      ApplicationModule module, Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideConnectivityManagerFactory(module, appContextProvider);
  }
}
