/*
 * Supplies the element-list presenter as its interface type by taking a concrete implementation
 * from its provider and passing it through the module's provide method, which decides what is
 * returned. Each get() call resolves the implementation provider again, and a null result is
 * rejected with a NullPointerException.
 */
package com.norvino.scena.di.modules;

import com.norvino.scena.features.elementlist.ElementListPresenter;
import com.norvino.scena.features.elementlist.ElementListPresenterImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterModule_ProvideElementListPresenterFactory implements Factory<ElementListPresenter> {
  private final ActivityPresenterModule module;

  private final Provider<ElementListPresenterImpl> presenterProvider;

  public ActivityPresenterModule_ProvideElementListPresenterFactory(
      ActivityPresenterModule module, Provider<ElementListPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ElementListPresenter get() {
    // The implementation instance is obtained from its own provider before the module method sees
    // it.
    ElementListPresenter presenter = module.provideElementListPresenter(presenterProvider.get());
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  /**
   * Same as calling the constructor with these two arguments.
   */
  public static Factory<ElementListPresenter> create(
      ActivityPresenterModule module, Provider<ElementListPresenterImpl> presenterProvider) {
    return new ActivityPresenterModule_ProvideElementListPresenterFactory(
        module, presenterProvider);
  }
}
