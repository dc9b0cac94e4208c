/*
 * Contract for the settings screen: the activity forwards button clicks, and the presenter drives
 * the screen through View to navigate, show the version, close or confirm a reset.
 */
package com.norvino.scena.features.settings;

import android.content.Context;

import com.zalrivex.application.presenter.BaseView;
import com.zalrivex.application.presenter.Presenter;

public interface SettingsPresenter extends Presenter<SettingsPresenter.View>
{
   void onExitClicked();

   void onConnectionsClicked();

   void onDiscoveryClicked();

   void onDemoClicked();

   void onResetDefaultClicked();

   /**
    * The only click method that takes a Context; the implementation uses it to read strings and
    * show a dialog.
    */
   void onPrivacyPolicyClicked(Context context);

   interface View extends BaseView
   {
      void close();

      void displayVcode();

      void showConnectionsScreen();

      void showElementListScreen();

      void showDeviceDiscoveryForceRefresh();

      void showConfirmationResetDefault();
   }
}
