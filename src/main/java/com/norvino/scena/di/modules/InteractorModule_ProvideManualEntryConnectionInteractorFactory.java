/*
 * Supplies a ManualEntryConnectionInteractor to Dagger's object graph by delegating to
 * InteractorModule.provideManualEntryConnectionInteractor. The constructor and the static create
 * method only store the module and six providers, so nothing is resolved until get() is called.
 * Each get() asks every provider for one value, in the module method's parameter order, and passes
 * them to that method. It rejects a null result, so callers of this factory receive either an
 * interactor or an exception.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.entry.ManualEntryConnectionInteractor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideManualEntryConnectionInteractorFactory implements Factory<ManualEntryConnectionInteractor> {
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Despite its general name, this provider supplies the DeviceRepository; the network, entry and
   * reachability repositories come from their own providers.
   */
  private final Provider<DeviceRepository> repositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  /**
   * Only stores references: no provider is called here, so building the factory creates none of
   * the dependencies.
   */
  public InteractorModule_ProvideManualEntryConnectionInteractorFactory(InteractorModule module, Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<DeviceRepository> repositoryProvider, Provider<NetworkRepository> networkRepositoryProvider, Provider<DeviceEntryRepository> deviceEntryRepositoryProvider, Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public ManualEntryConnectionInteractor get() {
    // Java evaluates these arguments left to right, so the executor is resolved first and the
    // reachability repository last, in the same order as the module method's parameters.
    ManualEntryConnectionInteractor provided = module.provideManualEntryConnectionInteractor(executorProvider.get(), mainThreadProvider.get(), repositoryProvider.get(), networkRepositoryProvider.get(), deviceEntryRepositoryProvider.get(), reachabilityRepositoryProvider.get());
    // A null from the module method is turned into a NullPointerException here instead of being
    // handed on to whatever injects the interactor.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ManualEntryConnectionInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceRepository> repositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new InteractorModule_ProvideManualEntryConnectionInteractorFactory(module, executorProvider, mainThreadProvider, repositoryProvider, networkRepositoryProvider, deviceEntryRepositoryProvider, reachabilityRepositoryProvider);
  }
}
