/*
 * Supplies CreateEntryInteractor instances by calling InteractorModule.createEntryInteractor with
 * an executor, main thread and entry repository pulled from providers at each request.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.entry.CreateEntryInteractor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for InteractorModule.createEntryInteractor. Nothing is cached, so every get() yields a
 * separate interactor.
 */
public final class InteractorModule_CreateEntryInteractorFactory implements Factory<CreateEntryInteractor> {
  /**
   * Held so get() can invoke the module's instance method; the factory does nothing else with it.
   */
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Resolved per get(), so the repository passed in can differ between calls when its binding is
   * unscoped.
   */
  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  public InteractorModule_CreateEntryInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
  }

  /**
   * Results are not cached; two get() calls return two interactors sharing only what the providers
   * share.
   */
  @Override
  public CreateEntryInteractor get() {
    CreateEntryInteractor result =
        module.createEntryInteractor(executorProvider.get(), mainThreadProvider.get(), deviceEntryRepositoryProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Same as the constructor, but typed as Factory so callers depend only on the interface.
   */
  public static Factory<CreateEntryInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    return new InteractorModule_CreateEntryInteractorFactory(module, executorProvider, mainThreadProvider, deviceEntryRepositoryProvider);
  }
}
