/*
 * Dagger Factory that builds a new ConnectLastExternalEntityInteractorImpl on every get(). It
 * calls each Provider once to obtain the executor, main thread and three repositories, passes them
 * to the constructor, and then runs the MembersInjector on the new instance. create() is a static
 * shortcut that takes the same six arguments in the same order and returns a new factory.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectLastExternalEntityInteractorImpl_Factory implements Factory<ConnectLastExternalEntityInteractorImpl> {
  /**
   * Applied only after the constructor has run, so anything it injects sees the
   * constructor-assigned fields already set.
   */
  private final MembersInjector<ConnectLastExternalEntityInteractorImpl> membersInjector;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public ConnectLastExternalEntityInteractorImpl_Factory(
      MembersInjector<ConnectLastExternalEntityInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public ConnectLastExternalEntityInteractorImpl get() {
    // Argument order must match the constructor: executor, main thread, then the entry, device and
    // network repositories. Whether these are shared or fresh depends on each Provider.
    ConnectLastExternalEntityInteractorImpl instance = new ConnectLastExternalEntityInteractorImpl(executorProvider.get(), mainThreadProvider.get(), deviceEntryRepositoryProvider.get(), deviceRepositoryProvider.get(), networkRepositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static Factory<ConnectLastExternalEntityInteractorImpl> create(
      MembersInjector<ConnectLastExternalEntityInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new ConnectLastExternalEntityInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, deviceEntryRepositoryProvider, deviceRepositoryProvider, networkRepositoryProvider);
  }
}
