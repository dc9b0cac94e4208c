/*
 * Supplies the image loader by resolving the Picasso and context providers on each get() and
 * passing both to the module. The module takes Picasso first and context second, while the loader
 * it builds takes them the other way round; this factory follows the module's order. A null result
 * becomes a NullPointerException.
 */
package com.norvino.scena.di.modules;

import android.content.Context;

import com.zalrivex.helpers.images.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ApplicationModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideImageLoaderFactory(
      ApplicationModule module, Provider<Picasso> picassoProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // Picasso is resolved before the context because Java evaluates arguments left to right.
    ImageLoader loader = module.provideImageLoader(picassoProvider.get(), contextProvider.get());
    if (loader == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return loader;
  }

  public static Factory<ImageLoader> create(
      ApplicationModule module, Provider<Picasso> picassoProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideImageLoaderFactory(module, picassoProvider, contextProvider);
  }
}
