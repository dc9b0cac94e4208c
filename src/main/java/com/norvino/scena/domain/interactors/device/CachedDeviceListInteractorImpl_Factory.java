/*
 * Supplies CachedDeviceListInteractorImpl objects for dependency injection. Each get call asks
 * every provider for a dependency, passes the results to the constructor, then runs the members
 * injector on the new object before returning it. The static create method only wraps the four
 * inputs in a new factory.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedDeviceListInteractorImpl_Factory
    implements Factory<CachedDeviceListInteractorImpl> {
  /**
   * Applied after construction, so any field or method injection can rely on the values the
   * constructor has already set.
   */
  private final MembersInjector<CachedDeviceListInteractorImpl> membersInjector;
  private final Provider<InteractorExecutor> executorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<DeviceEntryRepository> repositoryProvider;

  public CachedDeviceListInteractorImpl_Factory(
      MembersInjector<CachedDeviceListInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CachedDeviceListInteractorImpl get() {
    // Providers are read in constructor order (executor, main thread, repository), so a change to
    // the constructor signature needs a matching change to this call.
    CachedDeviceListInteractorImpl instance =
        new CachedDeviceListInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), repositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CachedDeviceListInteractorImpl> create(
      MembersInjector<CachedDeviceListInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> repositoryProvider) {
    return new CachedDeviceListInteractorImpl_Factory(
        membersInjector, executorProvider, mainThreadProvider, repositoryProvider);
  }
}
