/*
 * Sets the MainThread field of a SplashPresenterImpl from a provider and rejects a null instance
 * with NullPointerException; create is a static shortcut for the constructor.
 */
package com.norvino.scena.features.splash;

import com.zalrivex.domain.MainThread;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenterImpl_MembersInjector
    implements MembersInjector<SplashPresenterImpl> {
  private final Provider<MainThread> mainThreadProvider;

  public SplashPresenterImpl_MembersInjector(Provider<MainThread> mainThreadProvider) {
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public void injectMembers(SplashPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injectMembers call, so every injected presenter gets
    // whatever the provider returns at that moment.
    instance.mainThread = mainThreadProvider.get();
  }

  public static MembersInjector<SplashPresenterImpl> create(
      Provider<MainThread> mainThreadProvider) {
    return new SplashPresenterImpl_MembersInjector(mainThreadProvider);
  }
}
