/*
 * Builds ManualEntryConnectionInteractorImpl instances for Dagger. The static create method only
 * wraps a members injector and six providers. Each call to get asks every provider for a value,
 * passes those values to the constructor, and then runs member injection on the new object.
 * Nothing is cached, so every call to get yields a separate interactor with its own request
 * fields.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualEntryConnectionInteractorImpl_Factory implements Factory<ManualEntryConnectionInteractorImpl> {
  /**
   * Applied in get only after construction, so it works on an object whose repositories are
   * already assigned.
   */
  private final MembersInjector<ManualEntryConnectionInteractorImpl> membersInjector;
  private final Provider<InteractorExecutor> executorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<DeviceRepository> deviceRepositoryProvider;
  private final Provider<NetworkRepository> networkRepositoryProvider;
  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;
  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  public ManualEntryConnectionInteractorImpl_Factory(
      MembersInjector<ManualEntryConnectionInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public ManualEntryConnectionInteractorImpl get() {
    // Arguments follow the constructor's parameter order: executor, main thread, then the device,
    // network, entry and reachability repositories. A change to that constructor needs the
    // matching change here, in the fields and in create.
    ManualEntryConnectionInteractorImpl instance = new ManualEntryConnectionInteractorImpl(executorProvider.get(), mainThreadProvider.get(), deviceRepositoryProvider.get(), networkRepositoryProvider.get(), deviceEntryRepositoryProvider.get(), reachabilityRepositoryProvider.get());
    // Member injection comes after the constructor has run, on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Stores the providers without querying any of them, so no dependency is requested until get is
   * called.
   */
  public static Factory<ManualEntryConnectionInteractorImpl> create(
      MembersInjector<ManualEntryConnectionInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new ManualEntryConnectionInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, deviceRepositoryProvider, networkRepositoryProvider, deviceEntryRepositoryProvider, reachabilityRepositoryProvider);
  }
}
