/*
 * Contract between the no-connection screen and its presenter: the activity reports the three
 * button clicks, and the presenter answers through View with navigation or closing calls.
 */
package com.norvino.scena.features.noconnection;

import com.zalrivex.application.presenter.BaseView;
import com.zalrivex.application.presenter.Presenter;

public interface NoConnectionPresenter extends Presenter<NoConnectionPresenter.View>
{
   void onRetryClicked();

   void onDemoClicked();

   void onConnectionsClicked();

   interface View extends BaseView
   {
      void navigateToDeviceDiscovery();

      void navigateToConnections();

      void displayDemoModeScreen();

      void goBack();
   }
}
