/*
 * Screen shown when there is no connection, with three buttons whose clicks go to the injected
 * presenter. The presenter answers through the View methods, which hand off to the injected
 * navigator or finish the activity. Both injected fields stay null until injectComponent has run.
 * With NoConnectionPresenterImpl, setView must also have been called before any click, because
 * every click handler there dereferences the view. The progress and error callbacks are empty, so
 * this screen shows no loading or error state.
 */
package com.norvino.scena.features.noconnection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.R;
import com.norvino.scena.di.components.ActivityComponent;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import javax.inject.Inject;

public class NoConnectionActivity extends BaseActivity implements NoConnectionPresenter.View
{

   /**
    * Package-private rather than private so the members injector in the same package can assign it
    * directly.
    */
   @Inject
   NoConnectionPresenter presenter;

   @Inject
   Navigator navigator;

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
   }

   @Override
   protected void initializeViews()
   {
      // Fully qualified because the inherited NoConnectionPresenter.View shadows android.view.View here
      findViewById(R.id.activity_no_connection_retry_btn).setOnClickListener(new android.view.View.OnClickListener()
      {
         @Override
         public void onClick(android.view.View v)
         {
            // In NoConnectionPresenterImpl, retry just sends the user to device discovery and does
            // no connection check here.
            presenter.onRetryClicked();
         }
      });
      findViewById(R.id.activity_no_connection_connections_btn).setOnClickListener(new android.view.View.OnClickListener()
      {
         @Override
         public void onClick(android.view.View v)
         {
            presenter.onConnectionsClicked();
         }
      });
      findViewById(R.id.activity_no_connection_demo_btn).setOnClickListener(new android.view.View.OnClickListener()
      {
         @Override
         public void onClick(android.view.View v)
         {
            // In NoConnectionPresenterImpl, this first runs the demo-mode configuration and opens
            // the demo screen only if it succeeds.
            presenter.onDemoClicked();
         }
      });
   }

   @Override
   protected void initializeActionBar()
   {
   }

   @Override
   protected void initializePresenter()
   {
      // Registers this activity as the presenter's view; without it the presenter's view field
      // stays null and the first click would throw.
      presenter.setView(this);
   }

   @Override
   protected void injectComponent(ActivityComponent activityComponent)
   {
      // Fills the presenter and navigator fields, which the click listeners and view callbacks
      // rely on.
      activityComponent.inject(this);
   }

   // region STATIC METHODS

   public static Intent getCallingIntent(Context context)
   {
      // The intent carries no extras, so a context is all a caller needs to open this screen.
      return new Intent(context, NoConnectionActivity.class);
   }

   // endregion

   // region VIEW

   @Override
   public void navigateToDeviceDiscovery()
   {
      // Uses the navigator overload without the extra flag, unlike the settings screen, which
      // passes true.
      navigator.navigateToDeviceDiscoveryScreen(this);
   }

   @Override
   public void navigateToConnections()
   {
      navigator.navigateToConnectionsScreen(this);
   }

   @Override
   public void displayDemoModeScreen()
   {
      // Reached only after the presenter's demo-mode configuration reports success.
      navigator.navigateToElementListScreenDemoMode(this);
   }

   @Override
   public void goBack()
   {
      // Finishing the activity returns to whatever screen is below it in the back stack.
      finish();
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
      return R.layout.activity_no_connection;
   }

   // endregion
}
