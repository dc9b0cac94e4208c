/*
 * Factory for the edit-device-entry presenter. It holds the module and four Providers for
 * MainThread and the modify, remove and create entry interactors. Each get() reads all four in
 * that order, calls provideEditDeviceEntryPresenter and checks the result for null. No instance is
 * kept between calls.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.entry.CreateEntryInteractor;
import com.norvino.scena.domain.interactors.entry.ModifyEntryInteractor;
import com.norvino.scena.domain.interactors.entry.RemoveEntryInteractor;
import com.norvino.scena.features.device_entry.EditDeviceEntryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterModule_ProvideEditDeviceEntryPresenterFactory
    implements Factory<EditDeviceEntryPresenter> {
  /**
   * The module instance that supplies provideEditDeviceEntryPresenter.
   */
  private final ActivityPresenterModule module;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<ModifyEntryInteractor> modifyEntryInteractorProvider;
  private final Provider<RemoveEntryInteractor> removeEntryInteractorProvider;
  private final Provider<CreateEntryInteractor> createEntryInteractorProvider;

  /**
   * Stores references only. No provider is read until get() runs.
   */
  public ActivityPresenterModule_ProvideEditDeviceEntryPresenterFactory(
      ActivityPresenterModule module,
      Provider<MainThread> mainThreadProvider,
      Provider<ModifyEntryInteractor> modifyEntryInteractorProvider,
      Provider<RemoveEntryInteractor> removeEntryInteractorProvider,
      Provider<CreateEntryInteractor> createEntryInteractorProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
    this.modifyEntryInteractorProvider = modifyEntryInteractorProvider;
    this.removeEntryInteractorProvider = removeEntryInteractorProvider;
    this.createEntryInteractorProvider = createEntryInteractorProvider;
  }

  @Override
  public EditDeviceEntryPresenter get() {
    // Reads mainThread, modify, remove and create in that order, the same order the module method
    // and the presenter constructor use.
    EditDeviceEntryPresenter provided = module.provideEditDeviceEntryPresenter(mainThreadProvider.get(), modifyEntryInteractorProvider.get(), removeEntryInteractorProvider.get(), createEntryInteractorProvider.get());
    // The module method is not @Nullable, so a null result throws here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, taking the module and the four providers in the same
   * order.
   */
  public static Factory<EditDeviceEntryPresenter> create(
      ActivityPresenterModule module,
      Provider<MainThread> mainThreadProvider,
      Provider<ModifyEntryInteractor> modifyEntryInteractorProvider,
      Provider<RemoveEntryInteractor> removeEntryInteractorProvider,
      Provider<CreateEntryInteractor> createEntryInteractorProvider) {
    return new ActivityPresenterModule_ProvideEditDeviceEntryPresenterFactory(module, mainThreadProvider, modifyEntryInteractorProvider, removeEntryInteractorProvider, createEntryInteractorProvider);
  }
}
