/*
 * Builds ClearDeviceEntryDatabaseInteractor objects for the graph by delegating to the module
 * method, with the executor, main thread and entry repository fetched from their providers on
 * every call.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.entry.ClearDeviceEntryDatabaseInteractor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the binding declared by InteractorModule.clearDeviceEntryDatabaseInteractor. It
 * stores no result, so each get() builds a new interactor.
 */
public final class InteractorModule_ClearDeviceEntryDatabaseInteractorFactory implements Factory<ClearDeviceEntryDatabaseInteractor> {
  /**
   * The module instance is needed because clearDeviceEntryDatabaseInteractor is an instance
   * method.
   */
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Read only inside get(), so whatever binding backs it decides whether the repository is shared
   * or new per call.
   */
  private final Provider<DeviceEntryRepository> repoProvider;

  public InteractorModule_ClearDeviceEntryDatabaseInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> repoProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ClearDeviceEntryDatabaseInteractor get() {
    // Dependencies are resolved in the order the module method declares them: executor, main
    // thread, repository.
    ClearDeviceEntryDatabaseInteractor result =
        module.clearDeviceEntryDatabaseInteractor(executorProvider.get(), mainThreadProvider.get(), repoProvider.get());
    // Guards the non-null contract of an unannotated @Provides method, so a null fails here
    // instead of at the injection site.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ClearDeviceEntryDatabaseInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> repoProvider) {
    return new InteractorModule_ClearDeviceEntryDatabaseInteractorFactory(module, executorProvider, mainThreadProvider, repoProvider);
  }
}
