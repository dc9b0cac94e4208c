/*
 * Android screen that reads an optional manual device entry and a force-refresh flag from its
 * launching Intent and passes them to an injected DeviceDiscoveryPresenter. It then carries out
 * whatever the presenter decides by navigating through the injected Navigator and finishing
 * itself. The presenter must get this activity as its view before initialize runs, because every
 * outcome callback goes through that view.
 */
package com.norvino.scena.features.devicediscovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.R;
import com.norvino.scena.di.components.ActivityComponent;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import javax.inject.Inject;

public class DeviceDiscoveryActivity extends BaseActivity implements DeviceDiscoveryPresenter.View {

    /**
     * Extra keys shared by the getCallingIntent builders and initializePresenter. If one side is
     * renamed and not the other, the value quietly falls back to null or false.
     */
    public static final String EXTRA_MANUAL_DEVICE_ENTRY = "extra_manual_device_entry";
    public static final String EXTRA_FORCE_REFRESH = "extra_force_refresh";

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DeviceDiscoveryActivity.class);
    }

    /**
     * A non-null entry selects direct connection in the presenter. If forceRefresh is true, it
     * overrides that choice and the entry is ignored.
     */
    public static Intent getCallingIntent(Context context, DeviceEntry manualDeviceEntry, boolean forceRefresh) {
        Intent intent = new Intent(context, DeviceDiscoveryActivity.class);
        intent.putExtra(EXTRA_MANUAL_DEVICE_ENTRY, manualDeviceEntry);
        intent.putExtra(EXTRA_FORCE_REFRESH, forceRefresh);
        return intent;
    }

    public static Intent getCallingIntent(Context context, boolean forceRefresh) {
        Intent intent = new Intent(context, DeviceDiscoveryActivity.class);
        intent.putExtra(EXTRA_FORCE_REFRESH, forceRefresh);
        return intent;
    }

    @Inject
    DeviceDiscoveryPresenter presenter;
    @Inject
    Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializePresenter() {
        // When an extra is missing, as with the one-argument builder, the entry stays null and the
        // flag stays false, so the presenter runs normal discovery.
        Intent intent = getIntent();

        DeviceEntry manualDeviceEntry = null;
        boolean forceRefresh = false;
        if (intent != null) {
            manualDeviceEntry = (DeviceEntry) intent.getSerializableExtra(EXTRA_MANUAL_DEVICE_ENTRY);
            forceRefresh = intent.getBooleanExtra(EXTRA_FORCE_REFRESH, false);
        }

        // setView must come before initialize, because the presenter's callbacks call methods on
        // its view field, which is unset until this call.
        presenter.setView(this);
        presenter.initialize(manualDeviceEntry, forceRefresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_discovery;
    }

    @Override
    protected void initializeViews() {

    }

    @Override
    protected void initializeActionBar() {

    }

    @Override
    public void displayProgressView() {

    }

    @Override
    public void hideProgressView() {

    }

    @Override
    public void displayError(ErrorCore errorCore) {
    }

    @Override
    public void navigateToElementListScreen() {
        navigator.navigateToElementListScreen(this);
    }

    @Override
    public void navigateToDeviceNotFoundScreen() {
        navigator.navigateToDeviceNotFoundScreen(this);
    }

    @Override
    public void hideError() {

    }

    /**
     * Overriding without calling super means the back key does not finish this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void displayErrorNoConnection() {
        // A missing connection is shown as its own screen, and the presenter then calls close, so
        // this activity finishes right after.
        navigator.navigateToNoConnectionScreen(this);
    }

    @Override
    public void close() {
        finish();
    }

}
