/*
 * Turns InteractorModule.networkConfigureDemoModeInteractor into a Factory, passing it the
 * executor, main thread and network repository obtained from providers each time get() runs, and
 * refusing a null result.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.network.NetworkConfigureDemoModeInteractor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for InteractorModule.networkConfigureDemoModeInteractor. Each get() calls the module
 * again, so callers never share the interactor object.
 */
public final class InteractorModule_NetworkConfigureDemoModeInteractorFactory implements Factory<NetworkConfigureDemoModeInteractor> {
  /**
   * Stored so the binding method, an instance method, can be called on it.
   */
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * A Provider rather than a value, so the repository is looked up on every get() and follows its
   * own binding's scope.
   */
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public InteractorModule_NetworkConfigureDemoModeInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public NetworkConfigureDemoModeInteractor get() {
    // Provider values are fetched left to right as arguments, then passed to the module in that
    // order.
    NetworkConfigureDemoModeInteractor result =
        module.networkConfigureDemoModeInteractor(executorProvider.get(), mainThreadProvider.get(),
        networkRepositoryProvider.get());
    // A @Provides method without @Nullable must not return null; this turns a violation into an
    // immediate NullPointerException with an explanatory message.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<NetworkConfigureDemoModeInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new InteractorModule_NetworkConfigureDemoModeInteractorFactory(module, executorProvider, mainThreadProvider, networkRepositoryProvider);
  }
}
