/*
 * Supplies a RemoveEntryInteractor by calling InteractorModule.provideRemoveEntryInteractor with
 * an executor, a main-thread handle and the device entry repository. It takes the same three
 * inputs as the modify-entry factory. Construction stores them unresolved, and each get() resolves
 * them once and forwards them.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.entry.RemoveEntryInteractor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideRemoveEntryInteractorFactory implements Factory<RemoveEntryInteractor> {
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Supplies the DeviceEntryRepository, the only repository this interactor receives.
   */
  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  public InteractorModule_ProvideRemoveEntryInteractorFactory(InteractorModule module, Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
  }

  /**
   * No instance is cached here; each call resolves the providers and invokes the module method
   * again.
   */
  @Override
  public RemoveEntryInteractor get() {
    RemoveEntryInteractor provided = module.provideRemoveEntryInteractor(executorProvider.get(), mainThreadProvider.get(), deviceEntryRepositoryProvider.get());
    // Rejects a null from the module with a NullPointerException, so injected fields never receive
    // null from this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RemoveEntryInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    return new InteractorModule_ProvideRemoveEntryInteractorFactory(module, executorProvider, mainThreadProvider, deviceEntryRepositoryProvider);
  }
}
