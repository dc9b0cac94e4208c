/*
 * Dagger factory that builds EditDeviceEntryPresenterImpl from four providers: the main thread and
 * the modify-entry, remove-entry and create-entry interactors. The constructor and create only
 * store the providers, and nothing is resolved until get is called.
 */
package com.norvino.scena.features.device_entry;

import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.entry.CreateEntryInteractor;
import com.norvino.scena.domain.interactors.entry.ModifyEntryInteractor;
import com.norvino.scena.domain.interactors.entry.RemoveEntryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDeviceEntryPresenterImpl_Factory implements Factory<EditDeviceEntryPresenterImpl> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ModifyEntryInteractor> modifyEntryInteractorProvider;

  private final Provider<RemoveEntryInteractor> removeEntryInteractorProvider;

  private final Provider<CreateEntryInteractor> createEntryInteractorProvider;

  public EditDeviceEntryPresenterImpl_Factory(Provider<MainThread> mainThreadProvider,
      Provider<ModifyEntryInteractor> modifyEntryInteractorProvider,
      Provider<RemoveEntryInteractor> removeEntryInteractorProvider,
      Provider<CreateEntryInteractor> createEntryInteractorProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.modifyEntryInteractorProvider = modifyEntryInteractorProvider;
    this.removeEntryInteractorProvider = removeEntryInteractorProvider;
    this.createEntryInteractorProvider = createEntryInteractorProvider;
  }

  @Override
  public EditDeviceEntryPresenterImpl get() {
    // Each call builds a new presenter and pulls a value from every provider at that moment. The
    // arguments follow the constructor's parameter order: main thread, modify, remove, create.
    return new EditDeviceEntryPresenterImpl(mainThreadProvider.get(), modifyEntryInteractorProvider.get(), removeEntryInteractorProvider.get(), createEntryInteractorProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It returns the instance as the Factory
   * interface, so callers depend only on get.
   */
  public static Factory<EditDeviceEntryPresenterImpl> create(
      Provider<MainThread> mainThreadProvider,
      Provider<ModifyEntryInteractor> modifyEntryInteractorProvider,
      Provider<RemoveEntryInteractor> removeEntryInteractorProvider,
      Provider<CreateEntryInteractor> createEntryInteractorProvider) {
    return new EditDeviceEntryPresenterImpl_Factory(mainThreadProvider, modifyEntryInteractorProvider, removeEntryInteractorProvider, createEntryInteractorProvider);
  }
}
