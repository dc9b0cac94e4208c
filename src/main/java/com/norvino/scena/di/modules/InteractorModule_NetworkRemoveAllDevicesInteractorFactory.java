/*
 * Produces NetworkRemoveAllDevicesInteractor instances for injection: get() fetches the executor,
 * main thread and network repository, then calls the module's networkRemoveAllDevicesInteractor
 * with them.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveAllDevicesInteractor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for InteractorModule.networkRemoveAllDevicesInteractor. It holds providers, not values,
 * and keeps no result between calls.
 */
public final class InteractorModule_NetworkRemoveAllDevicesInteractorFactory implements Factory<NetworkRemoveAllDevicesInteractor> {
  /**
   * Target of the delegating call in get().
   */
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<NetworkRepository> repoProvider;

  /**
   * Only stores its arguments; nothing is resolved until get() is called.
   */
  public InteractorModule_NetworkRemoveAllDevicesInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> repoProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public NetworkRemoveAllDevicesInteractor get() {
    // Each call consults every provider again, so a scoped dependency is reused while an unscoped
    // one is rebuilt.
    NetworkRemoveAllDevicesInteractor result =
        module.networkRemoveAllDevicesInteractor(executorProvider.get(), mainThreadProvider.get(), repoProvider.get());
    // The null check enforces that non-@Nullable bindings never inject null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static entry point that simply forwards to the constructor and exposes the Factory type.
   */
  public static Factory<NetworkRemoveAllDevicesInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> repoProvider) {
    return new InteractorModule_NetworkRemoveAllDevicesInteractorFactory(module, executorProvider, mainThreadProvider, repoProvider);
  }
}
