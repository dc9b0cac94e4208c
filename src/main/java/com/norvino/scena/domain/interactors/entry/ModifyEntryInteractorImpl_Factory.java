/*
 * Supplies ModifyEntryInteractorImpl objects. create stores a members injector and three
 * providers. Each call to get builds a new interactor from fresh provider values and then applies
 * member injection to it, so no instance is shared between calls.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyEntryInteractorImpl_Factory implements Factory<ModifyEntryInteractorImpl> {
  private final MembersInjector<ModifyEntryInteractorImpl> membersInjector;
  private final Provider<InteractorExecutor> executorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  public ModifyEntryInteractorImpl_Factory(
      MembersInjector<ModifyEntryInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
  }

  @Override
  public ModifyEntryInteractorImpl get() {
    // Arguments follow the constructor's order of executor, main thread and repository.
    ModifyEntryInteractorImpl instance = new ModifyEntryInteractorImpl(executorProvider.get(), mainThreadProvider.get(), deviceEntryRepositoryProvider.get());
    // Runs after the constructor, so it works on a fully built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only wraps the providers, and nothing is built until get is called.
   */
  public static Factory<ModifyEntryInteractorImpl> create(
      MembersInjector<ModifyEntryInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    return new ModifyEntryInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, deviceEntryRepositoryProvider);
  }
}
