/*
 * Creates NetworkRemoveDemoInteractor objects on demand by handing the module method an executor,
 * main thread and network repository taken from their providers on each request.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveDemoInteractor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for InteractorModule.networkRemoveDemoInteractor. It keeps no instance, so each get()
 * creates a new interactor.
 */
public final class InteractorModule_NetworkRemoveDemoInteractorFactory implements Factory<NetworkRemoveDemoInteractor> {
  /**
   * The instance is needed because networkRemoveDemoInteractor is not static.
   */
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Supplies the NetworkRepository per call; whether that is one shared object depends on the
   * repository's own binding.
   */
  private final Provider<NetworkRepository> repoProvider;

  public InteractorModule_NetworkRemoveDemoInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> repoProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public NetworkRemoveDemoInteractor get() {
    // Arguments are resolved in the module method's parameter order, and none is cached in this
    // class.
    NetworkRemoveDemoInteractor result =
        module.networkRemoveDemoInteractor(executorProvider.get(), mainThreadProvider.get(), repoProvider.get());
    // A null from the module is reported here as a NullPointerException rather than handed to the
    // injection target.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<NetworkRemoveDemoInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> repoProvider) {
    return new InteractorModule_NetworkRemoveDemoInteractorFactory(module, executorProvider, mainThreadProvider, repoProvider);
  }
}
