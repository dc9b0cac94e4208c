/*
 * Fills ElementDetailActivity's injected presenter field after the BaseActivity injector fills the
 * inherited members. create is a static shorthand for the constructor.
 */
package com.norvino.scena.features.elementdetail;

import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElementDetailActivity_MembersInjector
    implements MembersInjector<ElementDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<ElementDetailPresenter> presenterProvider;

  public ElementDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ElementDetailPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ElementDetailActivity instance) {
    // A null target fails fast with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter comes from a fresh get() on each injection, so whether activities share it
    // depends on the provider given.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ElementDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ElementDetailPresenter> presenterProvider) {
    return new ElementDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
