/*
 * Settings screen that binds five buttons to the injected presenter and shows the app version in a
 * text view. The View callbacks either navigate, finish the activity or show a short message.
 * initializePresenter sets the view and then calls initialize, which calls displayVcode back on
 * this activity. Because displayVcode writes to vCodeTv, initializeViews must run before
 * initializePresenter. The progress and error callbacks are empty.
 */
package com.norvino.scena.features.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.BuildConfig;
import com.norvino.scena.R;
import com.norvino.scena.di.components.ActivityComponent;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity implements SettingsPresenter.View
{

   @Inject
   SettingsPresenter presenter;

   @Inject
   Navigator navigator;

   // region Attributes

   TextView vCodeTv;

   // endregion

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
   }

   @Override
   protected void initializeViews()
   {
      // Must be found before the presenter's initialize runs, since that triggers displayVcode.
      vCodeTv = (TextView) findViewById(R.id.activity_settings_vcode_tv);

      findViewById(R.id.activity_settings_connections_btn).setOnClickListener(view -> presenter.onConnectionsClicked());
      findViewById(R.id.activity_settings_discovery_btn).setOnClickListener(view -> presenter.onDiscoveryClicked());
      findViewById(R.id.activity_settings_demo_btn).setOnClickListener(view -> presenter.onDemoClicked());
      findViewById(R.id.activity_settings_reset_btn).setOnClickListener(view -> presenter.onResetDefaultClicked());
      // Passes the activity as the Context the presenter uses to read strings and to show the
      // alert dialog.
      findViewById(R.id.activity_settings_privacy_policy).setOnClickListener(view -> presenter.onPrivacyPolicyClicked(this));
   }

   @Override
   protected void initializeActionBar()
   {
   }

   @Override
   protected void initializePresenter()
   {
      // The view is set first because initialize calls back into displayVcode through it.
      presenter.setView(this);
      presenter.initialize();
   }

   @Override
   protected void injectComponent(ActivityComponent activityComponent)
   {
      activityComponent.inject(this);
   }

   // region STATIC METHODS

   public static Intent getCallingIntent(Context context)
   {
      return new Intent(context, SettingsActivity.class);
   }

   // endregion

   // region VIEW

   @Override
   public void close()
   {
      finish();
   }

   @Override
   public void displayVcode()
   {
      String version = BuildConfig.VERSION_NAME;
      int vcode = BuildConfig.VERSION_CODE;
      // Joins the version name and code; for example, name 2.1 with code 14 gives "2.1(14)".
      String text = version + "(" + vcode + ")";
      vCodeTv.setText(text);
   }

   @Override
   public void showConnectionsScreen()
   {
      navigator.navigateToConnectionsScreen(this);
   }

   @Override
   public void showElementListScreen()
   {
      navigator.navigateToElementListScreenDemoMode(this);
   }

   @Override
   public void showDeviceDiscoveryForceRefresh()
   {
      // Passes true as the second argument, unlike the no-connection screen, which uses the
      // overload without it.
      navigator.navigateToDeviceDiscoveryScreen(this, true);
   }

   @Override
   public void showConfirmationResetDefault()
   {
      // Reuses the inherited showQuickError display to show a generic done message after a reset.
      showQuickError(getString(R.string.ls_generic_done));
   }

   @Override
   public void displayProgressView()
   {
   }

   @Override
   public void hideProgressView()
   {
   }

   @Override
   public void displayError(ErrorCore errorCore)
   {
   }

   @Override
   public void hideError()
   {
   }

   @Override
   protected int getLayoutId()
   {
      return R.layout.activity_settings;
   }

   // endregion
}
