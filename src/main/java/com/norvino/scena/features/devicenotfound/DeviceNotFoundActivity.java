/*
 * Shows the device-not-found screen, where three buttons forward their clicks to the injected
 * presenter. The presenter answers through the View methods here, which hand off to the Navigator
 * for device discovery with a forced refresh, the connections screen or the demo element list.
 * injectComponent fills the navigator and presenter fields, and initializePresenter attaches this
 * activity to the presenter before initializing it. Progress and error display are no-ops, and
 * back-press asks for confirmation before leaving.
 */
package com.norvino.scena.features.devicenotfound;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.R;
import com.norvino.scena.di.components.ActivityComponent;
import com.norvino.scena.helper.DialogUtils;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import javax.inject.Inject;

/**
 * Displays a message to the user alerting about the fact the device hasn't been found
 * and giving him different options.
 */
public class DeviceNotFoundActivity extends BaseActivity implements DeviceNotFoundPresenter.View {

  @Inject Navigator navigator;

  @Inject DeviceNotFoundPresenter presenter;

  /**
   * Returns an intent to launch the {@link DeviceNotFoundActivity}.
   */
  public static Intent getCallingIntent(Context context) {
    // The intent carries no extras because the screen needs no input.
    return new Intent(context, DeviceNotFoundActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_device_not_found;
  }

  @Override protected void initializeActionBar() {
    // NA
  }

  @Override protected void initializeViews() {
    // Each listener only relays the click, so the presenter decides what a button does and then
    // calls one of the navigate methods below.
    findViewById(R.id.activity_device_not_found_retry_btn).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onRetryButtonClick();
      }
    });

    findViewById(R.id.activity_device_not_found_connections_btn).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onConnectionsButtonClick();
      }
    });

    findViewById(R.id.activity_device_not_found_demo_btn).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onDemoButtonClick();
      }
    });
  }

  @Override protected void initializePresenter() {
    // setView comes first so the presenter has a view before initialize or any click handler uses
    // it.
    presenter.setView(this);
    presenter.initialize();
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override public void onBackPressed() {
    // Back is intercepted with a yes/no exit dialog. super.onBackPressed inside the lambda refers
    // to BaseActivity's implementation, so the default back action runs only on a true response,
    // and a false response keeps the activity open.
    DialogUtils.showAlertDialog(
        getString(R.string.ls_generic_app_name),
        getString(R.string.ls_generic_exit_app_warning),
        getString(R.string.ls_generic_yes),
        getString(R.string.ls_generic_no), this, response -> {
          if (response) {
            super.onBackPressed();
          }
        });
  }

  @Override public void displayProgressView() {
    // NA
  }

  @Override public void hideProgressView() {
    // NA
  }

  @Override public void displayError(final ErrorCore error) {
    // NA
  }

  @Override public void hideError() {
    // NA
  }

  @Override public void navigateToDeviceDiscoveryForcingRefresh() {
    // The true argument asks the navigator to open discovery with a forced refresh.
    navigator.navigateToDeviceDiscoveryScreen(this, true);
  }

  @Override public void navigateToConnectionsScreen() {
    navigator.navigateToConnectionsScreen(this);
  }

  @Override public void navigateToDemoElementsListScreen() {
    navigator.navigateToElementListScreenDemoMode(this);
  }
}
