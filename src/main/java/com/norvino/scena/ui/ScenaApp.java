/*
 * Application subclass that prepares process-wide services before any screen runs. Its static
 * block loads a native library when the class loads, and onCreate then initializes Joda time data,
 * sets the default font configuration and builds the Dagger application component. Activities read
 * that component through getApplicationComponent, which returns null until onCreate has run.
 */
package com.norvino.scena.ui;

import android.app.Application;

import com.norvino.scena.R;
import com.norvino.scena.di.components.ApplicationComponent;
import com.norvino.scena.di.components.DaggerApplicationComponent;
import com.norvino.scena.di.modules.ApplicationModule;

import net.danlew.android.joda.JodaTimeAndroid;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class ScenaApp extends Application {

    private ApplicationComponent applicationComponent;

    static {
        // Runs when the class is initialized, before onCreate; if the library cannot be found, the
        // class fails to initialize with an UnsatisfiedLinkError.
        System.loadLibrary("simon-scena-sdk");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JodaTimeAndroid.init(this);
        initCrashReporting();
        initializeCalligraphy();
        setupDaggerGraph();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    private void initCrashReporting() {
    }

    private void setupDaggerGraph() {
        // The module receives this Application; BaseActivity builds each activity component from
        // the result.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    private void initializeCalligraphy() {
        // Takes effect only for contexts wrapped by CalligraphyContextWrapper, as
        // BaseActivity.attachBaseContext does.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Brandon_reg.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }
}
