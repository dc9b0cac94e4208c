/*
 * Supplies CreateEntryInteractorImpl instances for Dagger. get pulls the executor, main thread and
 * device entry repository from their providers, constructs a new interactor, runs the members
 * injector on it and returns it. create builds the factory from the same four arguments.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEntryInteractorImpl_Factory implements Factory<CreateEntryInteractorImpl> {
  /**
   * Applied to each instance after the constructor, so it cannot affect anything done during
   * construction.
   */
  private final MembersInjector<CreateEntryInteractorImpl> membersInjector;
  private final Provider<InteractorExecutor> executorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  public CreateEntryInteractorImpl_Factory(
      MembersInjector<CreateEntryInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
  }

  @Override
  public CreateEntryInteractorImpl get() {
    // Every call yields a distinct interactor. This matters because each interactor keeps the
    // arguments of its latest execute in fields.
    CreateEntryInteractorImpl instance = new CreateEntryInteractorImpl(executorProvider.get(), mainThreadProvider.get(), deviceEntryRepositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreateEntryInteractorImpl> create(
      MembersInjector<CreateEntryInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    return new CreateEntryInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, deviceEntryRepositoryProvider);
  }
}
