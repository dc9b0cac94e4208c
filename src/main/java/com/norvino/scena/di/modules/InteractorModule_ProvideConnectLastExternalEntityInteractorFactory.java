/*
 * Resolves an executor, a main thread and three repositories (device, network and device entry)
 * and feeds them to InteractorModule on each get() call. Provider lookups wait until get(), so
 * building the factory constructs nothing. A null result from the module ends in a
 * NullPointerException instead of being returned.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.device.ConnectLastExternalEntityInteractor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a ConnectLastExternalEntityInteractor through the module method
 * provideConnectLastExternalEntityInteractor.
 */
public final class InteractorModule_ProvideConnectLastExternalEntityInteractorFactory implements Factory<ConnectLastExternalEntityInteractor> {
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Despite its generic name, this Provider supplies the DeviceRepository, which is the third
   * argument to the module method.
   */
  private final Provider<DeviceRepository> repositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  /**
   * Keeps the references as given and checks none of them; a missing Provider fails only when
   * get() first dereferences it.
   */
  public InteractorModule_ProvideConnectLastExternalEntityInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceRepository> repositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
  }

  @Override
  public ConnectLastExternalEntityInteractor get() {
    // Arguments are evaluated left to right: executor, main thread, device repository, network
    // repository, then device entry repository. This order differs from the
    // connect-available-devices factory, where the entry repository comes before the device
    // repository.
    ConnectLastExternalEntityInteractor provided = module.provideConnectLastExternalEntityInteractor(executorProvider.get(), mainThreadProvider.get(), repositoryProvider.get(), networkRepositoryProvider.get(), deviceEntryRepositoryProvider.get());
    // No @Nullable appears on the module method, so null here counts as an error and is never
    // handed to a caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns a new instance on every call, typed as Factory, so the caller depends only on the
   * interface.
   */
  public static Factory<ConnectLastExternalEntityInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceRepository> repositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider) {
    return new InteractorModule_ProvideConnectLastExternalEntityInteractorFactory(module, executorProvider, mainThreadProvider, repositoryProvider, networkRepositoryProvider, deviceEntryRepositoryProvider);
  }
}
