/*
 * Shows the splash screen, asks once for acceptance of the conditions, and then hands off to the
 * device discovery screen after a fixed delay. The base activity drives setup through hooks such
 * as injectComponent and initializePresenter. initializePresenter reads a private preference flag.
 * Only once that flag is true does the presenter's initialize call back into
 * navigateToDeviceDiscoveryScreen, which schedules the navigator on a Handler.
 */
package com.norvino.scena.features.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.R;
import com.norvino.scena.di.components.ActivityComponent;
import com.norvino.scena.helper.DialogUtils;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashPresenter.View {

    /**
     * Delay in milliseconds between the presenter's navigate request and the actual navigation.
     */
    public static final int DELAY_MILLIS = 1300;
    public static final String ACCEPTED_CONDITIONS = "ACCEPTED_CONDITIONS";

    @Inject
    Navigator navigator;
    @Inject
    SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializePresenter() {
        // The view must be set before initialize, because initialize calls straight back into this
        // view.
        presenter.setView(this);
        final SharedPreferences preferences = getSharedPreferences("ScenePreferences", Context.MODE_PRIVATE);
        // Defaults to false, so a fresh install or cleared app data shows the conditions dialog.
        final boolean accepted = preferences.getBoolean(ACCEPTED_CONDITIONS, false);
        if(accepted) presenter.initialize();
        else {
            // The final false makes the dialog non-cancelable, so it closes only through the
            // accept or cancel button.
            DialogUtils.showAlertDialog(getString(R.string.accept_conditions_title), getString(R.string.accept_conditions), getString(R.string.ls_generic_accept), getString(R.string.ls_generic_cancel), this, new DialogUtils.Callback() {
                @Override
                public void onResponse(boolean accepted) {
                    if(accepted) {
                        final SharedPreferences.Editor edit = preferences.edit();
                        // The flag is written before initialize so later launches skip the dialog;
                        // cancel instead finishes the activity without navigating.
                        edit.putBoolean(ACCEPTED_CONDITIONS, true).apply();
                        presenter.initialize();
                    } else finish();
                }
            }, false);
        }
    }

    @Override
    protected void initializeViews() {

    }

    @Override
    protected void initializeActionBar() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void navigateToDeviceDiscoveryScreen() {
        navigateWithDelay(new Runnable() {
            @Override
            public void run() {
                navigator.navigateToDeviceDiscoveryScreen(SplashActivity.this);
            }
        });
    }

    private void navigateWithDelay(final Runnable runnable) {
        // A Handler built without a Looper binds to the calling thread's Looper, here the main
        // thread, so the navigator runs there after DELAY_MILLIS.
        Handler handler = new Handler();
        handler.postDelayed(runnable, DELAY_MILLIS);
    }

    @Override
    public void displayProgressView() { }

    @Override
    public void hideProgressView() {}

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void displayError(ErrorCore errorCore) {

    }

    @Override
    public void hideError() {

    }
}
