/*
 * Handles the settings actions. Simple clicks map to one view call. Demo runs the demo-mode
 * configuration and opens the element list on success. Reset chains two interactors, clearing the
 * device entry database and then removing all network devices, and confirms only after both
 * succeed. initialize shows the version, so setView must come first; every error callback is
 * empty.
 */
package com.norvino.scena.features.settings;

import android.content.Context;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.norvino.scena.R;
import com.norvino.scena.domain.interactors.entry.ClearDeviceEntryDatabaseInteractor;
import com.norvino.scena.domain.interactors.network.NetworkConfigureDemoModeInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveAllDevicesInteractor;
import com.norvino.scena.helper.DialogUtils;

public class SettingsPresenterImpl implements SettingsPresenter
{

   /**
    * Null until setView; initialize and every click handler except the privacy policy dereference
    * it.
    */
   private View view;

   private NetworkConfigureDemoModeInteractor configureDemoModeInteractor;
   private ClearDeviceEntryDatabaseInteractor clearDatabaseInteractor;
   private NetworkRemoveAllDevicesInteractor removeAllDevicesInteractor;
   private MainThread mainThread;

   public SettingsPresenterImpl(NetworkConfigureDemoModeInteractor configureDemoModeInteractor, ClearDeviceEntryDatabaseInteractor clearDatabaseInteractor, NetworkRemoveAllDevicesInteractor removeAllDevicesInteractor, MainThread mainThread)
   {
      this.configureDemoModeInteractor = configureDemoModeInteractor;
      this.clearDatabaseInteractor = clearDatabaseInteractor;
      this.removeAllDevicesInteractor = removeAllDevicesInteractor;
      this.mainThread = mainThread;
   }

   @Override
   public void initialize()
   {
      // Calls back into the activity, which writes the version into its text view.
      view.displayVcode();
   }

   @Override
   public void setView(View view)
   {
      this.view = view;
   }

   @Override
   public void onExitClicked()
   {
      view.close();
   }

   @Override
   public void onConnectionsClicked()
   {
      view.showConnectionsScreen();
   }

   @Override
   public void onDiscoveryClicked()
   {
      view.showDeviceDiscoveryForceRefresh();
   }

   @Override
   public void onDemoClicked()
   {
      // The Integer result is ignored; success only triggers the navigation.
      configureDemoModeInteractor.execute(new DomainCallback<Integer, ErrorCore>(mainThread)
      {
         @Override
         public void onSuccessResult(Integer result)
         {
            view.showElementListScreen();
         }

         @Override
         public void onErrorResult(ErrorCore error)
         {

         }
      });
   }

   @Override
   public void onResetDefaultClicked()
   {
      // Device removal starts only inside this callback's success, so the two steps run strictly
      // one after the other.
      clearDatabaseInteractor.execute(new DomainCallback<Integer, ErrorCore>(mainThread)
      {
         @Override
         public void onSuccessResult(Integer result)
         {
            // If this second step fails after the database was cleared, nothing is shown and the
            // clear is not undone.
            removeAllDevicesInteractor.execute(new DomainCallback<Integer, ErrorCore>(mainThread)
            {
               @Override
               public void onSuccessResult(Integer result)
               {
                  view.showConfirmationResetDefault();
               }

               @Override
               public void onErrorResult(ErrorCore error)
               {

               }
            });
         }

         // A failed clear stops the chain, so devices are not removed and no confirmation appears.
         @Override
         public void onErrorResult(ErrorCore error)
         {

         }
      });
   }

   @Override
   public void onPrivacyPolicyClicked(Context context)
   {
      // Reads strings from the passed context rather than the view, so this method does not depend
      // on setView.
      String title, message;
      title = context.getString(R.string.accept_conditions_title);
      message = context.getString(R.string.accept_conditions);
      DialogUtils.showAlertDialog(title, message, context);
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


}
