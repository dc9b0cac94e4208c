/*
 * Implements Dagger's Factory for the presenter. It holds one Provider per constructor argument,
 * and on each get() it asks every provider for an instance and passes them in constructor order to
 * a new presenter. A presenter is built only when get() is called, never when the factory is
 * built.
 */
package com.norvino.scena.features.elementdetail;

import com.zalrivex.domain.MainThread;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.interactors.device.DeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementBiodynamicLevelRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementLevelRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementRGBRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementSwitchInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new ElementDetailPresenterImpl; whether the injected collaborators are
 * shared depends on the providers.
 */
public final class ElementDetailPresenterImpl_Factory implements Factory<ElementDetailPresenterImpl> {
  /**
   * There is one provider for each of the presenter's eight constructor parameters, named after
   * that parameter.
   */
  private final Provider<ElementSwitchInteractor> switchInteractorProvider;

  private final Provider<DeviceRefreshInteractor> deviceRefreshInteractorProvider;

  private final Provider<ElementRefreshInteractor> elementRefreshInteractorProvider;

  private final Provider<ElementLevelRegulateInteractor> levelRegulateInteractorProvider;

  private final Provider<ElementRGBRegulateInteractor> rgbRegulateInteractorProvider;

  private final Provider<ElementBiodynamicLevelRegulateInteractor>
      biodynamicLevelRegulateInteractorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public ElementDetailPresenterImpl_Factory(
      Provider<ElementSwitchInteractor> switchInteractorProvider,
      Provider<DeviceRefreshInteractor> deviceRefreshInteractorProvider,
      Provider<ElementRefreshInteractor> elementRefreshInteractorProvider,
      Provider<ElementLevelRegulateInteractor> levelRegulateInteractorProvider,
      Provider<ElementRGBRegulateInteractor> rgbRegulateInteractorProvider,
      Provider<ElementBiodynamicLevelRegulateInteractor>
          biodynamicLevelRegulateInteractorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<Logger> loggerProvider) {
    this.switchInteractorProvider = switchInteractorProvider;
    this.deviceRefreshInteractorProvider = deviceRefreshInteractorProvider;
    this.elementRefreshInteractorProvider = elementRefreshInteractorProvider;
    this.levelRegulateInteractorProvider = levelRegulateInteractorProvider;
    this.rgbRegulateInteractorProvider = rgbRegulateInteractorProvider;
    this.biodynamicLevelRegulateInteractorProvider = biodynamicLevelRegulateInteractorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ElementDetailPresenterImpl get() {
    return new ElementDetailPresenterImpl(
        switchInteractorProvider.get(),
        deviceRefreshInteractorProvider.get(),
        elementRefreshInteractorProvider.get(),
        levelRegulateInteractorProvider.get(),
        rgbRegulateInteractorProvider.get(),
        biodynamicLevelRegulateInteractorProvider.get(),
        mainThreadProvider.get(),
        loggerProvider.get());
  }

  /**
   * Does the same as the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<ElementDetailPresenterImpl> create(
      Provider<ElementSwitchInteractor> switchInteractorProvider,
      Provider<DeviceRefreshInteractor> deviceRefreshInteractorProvider,
      Provider<ElementRefreshInteractor> elementRefreshInteractorProvider,
      Provider<ElementLevelRegulateInteractor> levelRegulateInteractorProvider,
      Provider<ElementRGBRegulateInteractor> rgbRegulateInteractorProvider,
      Provider<ElementBiodynamicLevelRegulateInteractor>
          biodynamicLevelRegulateInteractorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<Logger> loggerProvider) {
    return new ElementDetailPresenterImpl_Factory(
        switchInteractorProvider,
        deviceRefreshInteractorProvider,
        elementRefreshInteractorProvider,
        levelRegulateInteractorProvider,
        rgbRegulateInteractorProvider,
        biodynamicLevelRegulateInteractorProvider,
        mainThreadProvider,
        loggerProvider);
  }
}
