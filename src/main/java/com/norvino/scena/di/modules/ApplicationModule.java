/*
 * Declares application-wide bindings: the app object as both Application and Context, navigation,
 * logging, threading, image loading, HTTP execution, the network wrapper, reachability and the
 * connectivity service. All methods except provideApplicationContext are @Singleton, so the
 * component keeps one instance per binding; the unscoped context binding still always returns the
 * same stored application. Several bindings feed one another: the Context binding supplies the
 * logger, Picasso, the image loader, reachability and the connectivity manager, and the logger in
 * turn feeds the interactor executor.
 */
package com.norvino.scena.di.modules;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.zalrivex.datasource.api.manager.RetrofitApiManager;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.helpers.images.ImageLoader;
import com.zalrivex.helpers.images.PicassoImageLoader;
import com.zalrivex.logger.library.Logger;
import com.zalrivex.logger.library.LoggerBuilder;
import com.norvino.scena.datasource.ReachabilityRepositoryImpl;
import com.norvino.scena.domain.MainThreadImpl;
import com.norvino.scena.domain.helper.SingleThreadExecutor;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.helper.logger.BugfenderLogger;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.ScenaApp;
import com.norvino.scena.wrapper.SWNetwork;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

  /**
   * Held for the module's lifetime and returned by both the Application and the Context bindings.
   */
  private final ScenaApp application;

  public ApplicationModule(ScenaApp application) {
    this.application = application;
  }

  @Provides
  @Singleton
  Application provideApplication() {
    return application;
  }

  @Provides
  public Context provideApplicationContext() {
    return application;
  }

  @Provides
  @Singleton
  Navigator provideNavigator() {
    return new Navigator();
  }


  @Provides
  @Singleton
  Logger provideLogger(Context context) {
    return LoggerBuilder.createLogger(new BugfenderLogger(context, "YOUR_BUGFENDER_APP_KEY"));
  }

  @Provides
  @Singleton
  InteractorExecutor provideThreadExecutor(Logger logger) {
    return new SingleThreadExecutor(logger);
  }

  @Provides
  @Singleton
  ImageLoader provideImageLoader(Picasso picasso, Context context) {
    return new PicassoImageLoader(context, picasso);
  }

  @Provides
  @Singleton
  Picasso providePicasso(Context context) {
    Picasso.Builder builder = new Picasso.Builder(context);
    // Picasso's debug indicators and its logging are both switched off before the instance is
    // built.
    builder.indicatorsEnabled(false);
    builder.loggingEnabled(false);
    return builder.build();
  }

  @Provides
  @Singleton
  Executor provideRetrofitExecutor() {
    return RetrofitApiManager.createHttpExecutor();
  }

  @Provides
  @Singleton
  SWNetwork provideSwNetwork() {
    SWNetwork swNetwork = new SWNetwork();
    // The shared network wrapper is flagged as mobile before anyone receives it; because the
    // binding is @Singleton, every consumer sees this same configured instance.
    swNetwork.setIsMobile(true);
    return swNetwork;
  }

  @Provides
  @Singleton
  ReachabilityRepository provideReachability(Context context) {
    return new ReachabilityRepositoryImpl(context);
  }

  @Provides
  @Singleton
  ConnectivityManager provideConnectivityManager(Context context) {
    // getSystemService returns Object, so the cast to ConnectivityManager is required.
    return (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  @Provides
  @Singleton
  MainThread providePostExecutionThread(MainThreadImpl mainThread) {
    return mainThread;
  }
}
