/*
 * Supplies a NetworkDeviceInteractor by delegating to
 * InteractorModule.provideNetworkDeviceInteractor with an executor, a main-thread handle and the
 * network repository. Construction only stores the module and the providers; each get() resolves
 * the three providers and forwards their values.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.device.NetworkDeviceInteractor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideNetworkDeviceInteractorFactory implements Factory<NetworkDeviceInteractor> {
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public InteractorModule_ProvideNetworkDeviceInteractorFactory(InteractorModule module, Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  /**
   * Called whenever a NetworkDeviceInteractor is needed; it does no caching itself, so each call
   * reaches the module method.
   */
  @Override
  public NetworkDeviceInteractor get() {
    NetworkDeviceInteractor provided = module.provideNetworkDeviceInteractor(executorProvider.get(), mainThreadProvider.get(), networkRepositoryProvider.get());
    // A null from the module is not passed on; it raises a NullPointerException, so injection
    // fails at this point.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<NetworkDeviceInteractor>.
   */
  public static Factory<NetworkDeviceInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new InteractorModule_ProvideNetworkDeviceInteractorFactory(module, executorProvider, mainThreadProvider, networkRepositoryProvider);
  }
}
