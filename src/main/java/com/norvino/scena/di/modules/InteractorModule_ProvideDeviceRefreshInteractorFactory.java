/*
 * Supplies a DeviceRefreshInteractor by passing an executor, the main thread, a DeviceRepository
 * and a ReachabilityRepository to InteractorModule.provideDeviceRefreshInteractor. The four
 * Providers are kept unresolved until get() runs, and each get() calls the module method again. A
 * null result throws a NullPointerException instead of being returned.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.device.DeviceRefreshInteractor;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideDeviceRefreshInteractorFactory implements Factory<DeviceRefreshInteractor> {
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Supplies the DeviceRepository argument; the generic name does not say which repository it
   * holds, so the declared type is the reference.
   */
  private final Provider<DeviceRepository> repositoryProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  /**
   * Stores references only; a null argument is not rejected here and causes a NullPointerException
   * on the first get().
   */
  public InteractorModule_ProvideDeviceRefreshInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceRepository> repositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public DeviceRefreshInteractor get() {
    // Providers are queried left to right in parameter order, and each call asks for fresh values,
    // so any reuse of instances depends on how the Providers are scoped.
    DeviceRefreshInteractor provided = module.provideDeviceRefreshInteractor(executorProvider.get(), mainThreadProvider.get(), repositoryProvider.get(), reachabilityRepositoryProvider.get());
    // Turns a null from the module into an immediate failure, because the provide method is not
    // declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static way to build the factory, returned as Factory so the caller does not need this class's
   * name.
   */
  public static Factory<DeviceRefreshInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceRepository> repositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new InteractorModule_ProvideDeviceRefreshInteractorFactory(module, executorProvider, mainThreadProvider, repositoryProvider, reachabilityRepositoryProvider);
  }
}
