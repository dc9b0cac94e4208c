/*
 * Supplies ClearDeviceEntryDatabaseInteractorImpl instances for Dagger from an executor provider,
 * a main thread provider and a device entry repository provider. Each get constructs a new
 * interactor with values freshly taken from those providers, then passes it to the members
 * injector. create is a static equivalent of the constructor.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearDeviceEntryDatabaseInteractorImpl_Factory implements Factory<ClearDeviceEntryDatabaseInteractorImpl> {
  /**
   * get applies this to each newly built instance after the constructor has run.
   */
  private final MembersInjector<ClearDeviceEntryDatabaseInteractorImpl> membersInjector;
  private final Provider<InteractorExecutor> executorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  public ClearDeviceEntryDatabaseInteractorImpl_Factory(
      MembersInjector<ClearDeviceEntryDatabaseInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
  }

  @Override
  public ClearDeviceEntryDatabaseInteractorImpl get() {
    // Constructor arguments are taken in the fixed order executor, main thread, repository.
    // Changing the interactor's constructor signature requires matching changes here, in the
    // fields and in create.
    ClearDeviceEntryDatabaseInteractorImpl instance = new ClearDeviceEntryDatabaseInteractorImpl(executorProvider.get(), mainThreadProvider.get(), deviceEntryRepositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClearDeviceEntryDatabaseInteractorImpl> create(
      MembersInjector<ClearDeviceEntryDatabaseInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    return new ClearDeviceEntryDatabaseInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, deviceEntryRepositoryProvider);
  }
}
