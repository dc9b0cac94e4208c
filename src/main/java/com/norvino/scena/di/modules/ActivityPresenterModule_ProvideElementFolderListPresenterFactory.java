/*
 * Builds the folder-list presenter on request from a main-thread handle and three element
 * interactors, each taken from its provider and passed to the module's provide method. The
 * constructor or the static create method stores the module and the providers once. Every later
 * get() call resolves each provider again and asks the module for a new result, so this factory
 * keeps no presenter of its own. A null result from the module is turned into a
 * NullPointerException instead of being returned.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.element.ElementRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementSwitchInteractor;
import com.norvino.scena.domain.interactors.element.GetNetworkElementInteractor;
import com.norvino.scena.features.folder.ElementFolderListPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterModule_ProvideElementFolderListPresenterFactory implements Factory<ElementFolderListPresenter> {
  private final ActivityPresenterModule module;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ElementSwitchInteractor> elementSwitchInteractorProvider;

  private final Provider<ElementRefreshInteractor> elementRefreshInteractorProvider;

  private final Provider<GetNetworkElementInteractor> elementInteractorProvider;

  public ActivityPresenterModule_ProvideElementFolderListPresenterFactory(
      ActivityPresenterModule module,
      Provider<MainThread> mainThreadProvider,
      Provider<ElementSwitchInteractor> elementSwitchInteractorProvider,
      Provider<ElementRefreshInteractor> elementRefreshInteractorProvider,
      Provider<GetNetworkElementInteractor> elementInteractorProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
    this.elementSwitchInteractorProvider = elementSwitchInteractorProvider;
    this.elementRefreshInteractorProvider = elementRefreshInteractorProvider;
    this.elementInteractorProvider = elementInteractorProvider;
  }

  @Override
  public ElementFolderListPresenter get() {
    // Java evaluates the arguments left to right, so the four providers are queried in field
    // order, main thread first and network element interactor last, before the module method runs.
    ElementFolderListPresenter presenter =
        module.provideElementFolderListPresenter(
            mainThreadProvider.get(),
            elementSwitchInteractorProvider.get(),
            elementRefreshInteractorProvider.get(),
            elementInteractorProvider.get());
    // Null is rejected here so anyone injecting this presenter can rely on a non-null value, and a
    // null from the module fails at the point of injection.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  /**
   * Static entry point equivalent to the constructor; it wraps nothing and adds no caching.
   */
  public static Factory<ElementFolderListPresenter> create(
      ActivityPresenterModule module,
      Provider<MainThread> mainThreadProvider,
      Provider<ElementSwitchInteractor> elementSwitchInteractorProvider,
      Provider<ElementRefreshInteractor> elementRefreshInteractorProvider,
      Provider<GetNetworkElementInteractor> elementInteractorProvider) {
    return new ActivityPresenterModule_ProvideElementFolderListPresenterFactory(
        module,
        mainThreadProvider,
        elementSwitchInteractorProvider,
        elementRefreshInteractorProvider,
        elementInteractorProvider);
  }
}
