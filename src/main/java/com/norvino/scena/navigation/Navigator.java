package com.norvino.scena.navigation;

import android.content.Context;
import android.content.Intent;

import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.features.connections.ConnectionsActivity;
import com.norvino.scena.features.device_entry.EditDeviceEntryActivity;
import com.norvino.scena.features.devicediscovery.DeviceDiscoveryActivity;
import com.norvino.scena.features.devicenotfound.DeviceNotFoundActivity;
import com.norvino.scena.features.elementdetail.ElementDetailActivity;
import com.norvino.scena.features.elementdetail.ElementDetailSoftwareAcceleratedActivity;
import com.norvino.scena.features.elementlist.ElementListActivity;
import com.norvino.scena.features.folder.ElementFolderListActivity;
import com.norvino.scena.features.noconnection.NoConnectionActivity;
import com.norvino.scena.features.settings.SettingsActivity;

import javax.inject.Singleton;

/**
 * Class used to navigate through the app screens.
 */
@Singleton
public class Navigator {

    public Navigator() {

    }

    /**
     * NEW_TASK plus CLEAR_TASK removes every activity in the task, so Back from the new screen
     * leaves the app instead of returning. NEW_TASK also lets an application or service context
     * start the activity.
     */
    public void navigateToDeviceDiscoveryScreen(Context context) {
        Intent intentToLaunch = DeviceDiscoveryActivity.getCallingIntent(context);
        intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intentToLaunch);
    }

    /**
     * Navigates to a specific activity. From here we can manually discover the devices.
     *
     * @param context Application context.
     * @param manualDeviceEntry  Device entry.
     * @param forceRefresh Runs a local network discovery instead of connecting to the entry
     */
    public void navigateToDeviceDiscoveryScreen(Context context, DeviceEntry manualDeviceEntry, boolean forceRefresh) {
        // Same task clearing as the overload above. The extras carry the entry and the force-refresh flag.
        Intent intentToLaunch = DeviceDiscoveryActivity.getCallingIntent(context, manualDeviceEntry, forceRefresh);
        intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intentToLaunch);
    }

    public void navigateToDeviceDiscoveryScreen(Context context, boolean forceRefresh) {
        Intent intentToLaunch = DeviceDiscoveryActivity.getCallingIntent(context, forceRefresh);
        intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intentToLaunch);
    }

    public void navigateToDeviceNotFoundScreen(Context context) {
        Intent intentToLaunch = DeviceNotFoundActivity.getCallingIntent(context);
        intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intentToLaunch);
    }

    public void navigateToElementListScreen(Context context) {
        Intent intentToLaunch = ElementListActivity.getCallingIntent(context);
        intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intentToLaunch);
    }

    /**
     * Navigates to the {@link SettingsActivity} screen.
     *
     * @param context Application context.
     */
    public void navigateToSettingsScreen(Context context) {
        // No NEW_TASK flag is added, so the screen is pushed onto the current stack. Context must
        // be an Activity, because starting an activity from an application context without that
        // flag throws.
        context.startActivity(SettingsActivity.getCallingIntent(context));
    }

    /**
     * Pushed onto the current stack with no flags, so this needs an Activity context. The same
     * holds for the folder, connections and edit screens.
     */
    public void navigateToElementDetailScreen(Context context, Element element, boolean demoMode) {
        context.startActivity(ElementDetailActivity.getCallingIntent(context, element, demoMode));
    }

    public void navigateToElementDetailSoftwareAcceleratedScreen(Context context, Element element, boolean demoMode) {
        context.startActivity(ElementDetailSoftwareAcceleratedActivity.getCallingIntent(context, element, demoMode));
    }

    /**
     * Demo mode also clears the task, so Back never returns to the screen that launched it.
     */
    public void navigateToElementListScreenDemoMode(Context context) {
        Intent intentToLaunch = ElementListActivity.getCallingIntentForDemoMode(context);
        intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intentToLaunch);
    }

    public void navigateToElementFolderScreen(Context context, int folderId, boolean demoMode) {
        context.startActivity(ElementFolderListActivity.getCallingIntent(context, folderId, demoMode));
    }

    /**
     * Navigates to a screen telling the user that no connection could be established with the present device.
     *
     * @param context Application context.
     */
    public void navigateToNoConnectionScreen(Context context) {
        Intent intentToLaunch = NoConnectionActivity.getCallingIntent(context);
        intentToLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intentToLaunch);
    }

    /**
     * Navigates to the {@link ConnectionsActivity} screen.
     *
     * @param context Application context.
     */
    public void navigateToConnectionsScreen(Context context) {
        context.startActivity(ConnectionsActivity.getCallingIntent(context));
    }

    /**
     * Navigates to the {@link EditDeviceEntryActivity} screen.
     *
     * @param context Application context.
     * @param deviceEntry DeviceEntry from which we want to edit the local name.
     */
    public void navigateToEditDeviceEntryScreen(Context context, DeviceEntry deviceEntry) {
        context.startActivity(EditDeviceEntryActivity.getCallingIntent(context, deviceEntry));
    }
}
