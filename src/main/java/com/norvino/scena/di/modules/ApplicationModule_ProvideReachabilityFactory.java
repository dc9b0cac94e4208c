/*
 * Supplies the reachability repository by resolving the app context provider on each get() and
 * passing the context to the module, which wraps it in the repository implementation. No instance
 * is held here, and a null result triggers a NullPointerException.
 */
package com.norvino.scena.di.modules;

import android.content.Context;

import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideReachabilityFactory implements Factory<ReachabilityRepository> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideReachabilityFactory(
      ApplicationModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ReachabilityRepository get() {
    // Only the interface type is returned, so callers do not depend on the implementation class.
    ReachabilityRepository repository = module.provideReachability(appContextProvider.get());
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  public static Factory<ReachabilityRepository> create(
      ApplicationModule module, Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideReachabilityFactory(module, appContextProvider);
  }
}
