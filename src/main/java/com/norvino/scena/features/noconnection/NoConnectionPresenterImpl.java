/*
 * Handles the no-connection screen's buttons. Retry and connections map straight to a view
 * navigation call. Demo first runs the demo-mode configuration interactor and opens the demo
 * screen only when it reports success. The lifecycle hooks are empty, and setView must be called
 * before any click handler runs.
 */
package com.norvino.scena.features.noconnection;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.network.NetworkConfigureDemoModeInteractor;

public class NoConnectionPresenterImpl implements NoConnectionPresenter
{

   /**
    * Null until setView; every click handler dereferences it.
    */
   private View view;
   private NetworkConfigureDemoModeInteractor configureDemoModeInteractor;
   private MainThread mainThread;

   public NoConnectionPresenterImpl(NetworkConfigureDemoModeInteractor configureDemoModeInteractor, MainThread mainThread)
   {
      this.configureDemoModeInteractor = configureDemoModeInteractor;
      this.mainThread = mainThread;
   }

   @Override
   public void setView(View view)
   {
      this.view = view;
   }

   @Override
   public void onRetryClicked()
   {
      view.navigateToDeviceDiscovery();
   }

   @Override
   public void onDemoClicked()
   {
      // The callback is given the MainThread passed to the constructor, and its Integer result is
      // ignored; only success or failure matters.
      configureDemoModeInteractor.execute(new DomainCallback<Integer, ErrorCore>(mainThread)
      {
         @Override
         public void onSuccessResult(Integer result)
         {
            view.displayDemoModeScreen();
         }

         // On failure nothing is called, so the user stays on this screen with no message.
         @Override
         public void onErrorResult(ErrorCore error)
         {

         }
      });
   }

   @Override
   public void onConnectionsClicked()
   {
      view.navigateToConnections();
   }

   // region LIFECYCLE

   @Override
   public void initialize()
   {

   }

   @Override
   public void onResume()
   {

   }

   @Override
   public void onPause()
   {

   }

   @Override
   public void onDestroy()
   {

   }

   // endregion
}
