/*
 * Fills the injected fields of EditDeviceEntryActivity for Dagger. It runs the supertype injector
 * for BaseActivity members first, then sets navigator and presenter from their providers.
 */
package com.norvino.scena.features.device_entry;

import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDeviceEntryActivity_MembersInjector implements MembersInjector<EditDeviceEntryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EditDeviceEntryPresenter> presenterProvider;

  public EditDeviceEntryActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<EditDeviceEntryPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditDeviceEntryActivity instance) {
    // A null activity is rejected with NullPointerException before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields, so supertype state is in
    // place first.
    supertypeInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
    // Each injection asks the provider again, so whether two activities share a presenter depends
    // on that provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EditDeviceEntryActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<EditDeviceEntryPresenter> presenterProvider) {
    return new EditDeviceEntryActivity_MembersInjector(supertypeInjector, navigatorProvider, presenterProvider);
  }
}
