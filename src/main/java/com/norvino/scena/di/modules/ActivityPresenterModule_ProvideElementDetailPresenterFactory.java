/*
 * Factory for the element-detail presenter. It holds the module and eight Providers: the switch,
 * device-refresh and element-refresh interactors, MainThread, the three regulate interactors and
 * Logger. Each get() reads every provider once in that order, passes the values to
 * provideElementDetailPresenter and returns the non-null result. Nothing is stored between calls,
 * so each get() builds a new presenter through the module.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.interactors.device.DeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementBiodynamicLevelRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementLevelRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementRGBRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementSwitchInteractor;
import com.norvino.scena.features.elementdetail.ElementDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterModule_ProvideElementDetailPresenterFactory
    implements Factory<ElementDetailPresenter> {
  /**
   * The module instance that supplies provideElementDetailPresenter.
   */
  private final ActivityPresenterModule module;
  /**
   * Providers are declared in the module method's parameter order, where mainThread is fourth. The
   * presenter constructor instead takes it after the regulate interactors, and the module does
   * that reordering.
   */
  private final Provider<ElementSwitchInteractor> switchInteractorProvider;
  private final Provider<DeviceRefreshInteractor> deviceRefreshInteractorProvider;
  private final Provider<ElementRefreshInteractor> elementRefreshInteractorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<ElementLevelRegulateInteractor> levelRegulateInteractorProvider;
  private final Provider<ElementRGBRegulateInteractor> rgbRegulateInteractorProvider;
  private final Provider<ElementBiodynamicLevelRegulateInteractor> biodynamicLevelRegulateInteractorProvider;
  private final Provider<Logger> loggerProvider;

  /**
   * Only assigns the providers. The eight dependencies are resolved when get() is called, not when
   * the factory is built.
   */
  public ActivityPresenterModule_ProvideElementDetailPresenterFactory(
      ActivityPresenterModule module,
      Provider<ElementSwitchInteractor> switchInteractorProvider,
      Provider<DeviceRefreshInteractor> deviceRefreshInteractorProvider,
      Provider<ElementRefreshInteractor> elementRefreshInteractorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ElementLevelRegulateInteractor> levelRegulateInteractorProvider,
      Provider<ElementRGBRegulateInteractor> rgbRegulateInteractorProvider,
      Provider<ElementBiodynamicLevelRegulateInteractor> biodynamicLevelRegulateInteractorProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.switchInteractorProvider = switchInteractorProvider;
    this.deviceRefreshInteractorProvider = deviceRefreshInteractorProvider;
    this.elementRefreshInteractorProvider = elementRefreshInteractorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.levelRegulateInteractorProvider = levelRegulateInteractorProvider;
    this.rgbRegulateInteractorProvider = rgbRegulateInteractorProvider;
    this.biodynamicLevelRegulateInteractorProvider = biodynamicLevelRegulateInteractorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ElementDetailPresenter get() {
    // Each provider is asked once per call, so the presenter gets whatever instance each
    // provider's own binding hands out at that moment.
    ElementDetailPresenter provided = module.provideElementDetailPresenter(switchInteractorProvider.get(), deviceRefreshInteractorProvider.get(), elementRefreshInteractorProvider.get(), mainThreadProvider.get(), levelRegulateInteractorProvider.get(), rgbRegulateInteractorProvider.get(), biodynamicLevelRegulateInteractorProvider.get(), loggerProvider.get());
    // provideElementDetailPresenter is not @Nullable, so a null return throws here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor, taking the module and the eight providers in the same
   * order.
   */
  public static Factory<ElementDetailPresenter> create(
      ActivityPresenterModule module,
      Provider<ElementSwitchInteractor> switchInteractorProvider,
      Provider<DeviceRefreshInteractor> deviceRefreshInteractorProvider,
      Provider<ElementRefreshInteractor> elementRefreshInteractorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ElementLevelRegulateInteractor> levelRegulateInteractorProvider,
      Provider<ElementRGBRegulateInteractor> rgbRegulateInteractorProvider,
      Provider<ElementBiodynamicLevelRegulateInteractor> biodynamicLevelRegulateInteractorProvider,
      Provider<Logger> loggerProvider) {
    return new ActivityPresenterModule_ProvideElementDetailPresenterFactory(module, switchInteractorProvider, deviceRefreshInteractorProvider, elementRefreshInteractorProvider, mainThreadProvider, levelRegulateInteractorProvider, rgbRegulateInteractorProvider, biodynamicLevelRegulateInteractorProvider, loggerProvider);
  }
}
