/*
 * Drives the app under Robolectric from launch, with one scenario per test, through a ScenaUser
 * that launches screens, answers dialogs, taps views and follows each step to the next activity.
 * Each test first sets the network and terms state with static ScenaUser calls, then launches and
 * checks the screen it reaches. Checks cover dialog messages, the names in the element list, and
 * the repositories reached through the application component. The helpers at the end strip the
 * on/off suffix from rows, read dialog text, open settings from the element list and save
 * connections before launch.
 */
package com.norvino.scena.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.norvino.scena.R;
import com.norvino.scena.ScenaUser;
import com.norvino.scena.di.components.ApplicationComponent;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.features.devicediscovery.DeviceDiscoveryActivity;
import com.norvino.scena.features.devicenotfound.DeviceNotFoundActivity;
import com.norvino.scena.features.elementlist.ElementListActivity;
import com.norvino.scena.features.noconnection.NoConnectionActivity;
import com.norvino.scena.features.settings.SettingsActivity;
import com.norvino.scena.features.splash.SplashActivity;
import com.norvino.scena.ui.ScenaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Start-up, discovery, demo mode and settings, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * The element list view whose rows the tests read, as row text or, through names(), with the
     * state suffix removed.
     */
    private static final int LIST = R.id.activity_element_list_list_rv;
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own user.
     */
    private final ScenaUser user = new ScenaUser();

    @Test
    public void firstLaunchAsksForTheTermsAndAcceptingOpensTheElementsOfTheLocalNetwork() throws Exception {
        ScenaUser.wifi();
        user.launch();
        // The terms have not been accepted on this launch, so a dialog must show the terms string.
        assertEquals(user.screen().getString(R.string.accept_conditions), message(user.dialog()));

        user.answer(DialogInterface.BUTTON_POSITIVE);
        user.follow(ElementListActivity.class);
        List<String> rows = user.rows(LIST);
        // The pendant's state is not fixed, so its row may end in either "on" or "off".
        assertTrue(rows.toString(), rows.contains("Dining table pendant off") || rows.contains("Dining table pendant on"));
        assertTrue(rows.toString(), names(rows).contains("Master bedroom ceiling"));
    }

    @Test
    public void cancellingTheTermsClosesTheAppAndALaterLaunchAfterAcceptingSkipsThem() throws Exception {
        ScenaUser.wifi();
        SplashActivity splash = (SplashActivity) user.launch();
        user.answer(DialogInterface.BUTTON_NEGATIVE);
        // Declining the terms must finish the splash screen.
        assertTrue(splash.isFinishing());

        ScenaUser.acceptedTerms();
        // Clears Robolectric's record of shown dialogs, so the terms dialog from the first launch
        // does not linger into the null check below.
        ShadowDialog.reset();
        user.launch();
        assertNull(user.dialog());
        user.follow(DeviceDiscoveryActivity.class);
    }

    @Test
    public void onWiFiTheSavedInternalControllerIsConnectedWithoutAScan() throws Exception {
        ScenaUser.wifi();
        ScenaUser.acceptedTerms();
        // Saves only an internal address, on port 5000 through save(), with no external address or
        // date.
        save("Upstairs", "127.0.0.3", null, null);
        user.launch();
        user.follow(ElementListActivity.class);
        List<String> names = names(user.rows(LIST));
        assertTrue(names.toString(), names.contains("Master bedroom ceiling"));
        // Living room ceiling shows up once a scan finds both test addresses, so its absence here
        // means only the saved controller was connected.
        assertFalse(names.toString(), names.contains("Living room ceiling"));
    }

    @Test
    public void onMobileDataOnlyTheLastConnectedExternalControllerIsTried() throws Exception {
        ScenaUser.network(ConnectivityManager.TYPE_MOBILE);
        ScenaUser.acceptedTerms();
        // The dates are milliseconds after the epoch; "Recent" has the later one, 2000 against
        // 1000, so only its address should be tried.
        save("Old", null, "127.0.0.2", new Date(1000));
        save("Recent", null, "127.0.0.3", new Date(2000));
        user.launch();
        user.follow(ElementListActivity.class);
        List<String> names = names(user.rows(LIST));
        assertTrue(names.toString(), names.contains("Master bedroom ceiling"));
        assertFalse(names.toString(), names.contains("Living room ceiling"));
    }

    @Test
    public void withoutAnyControllerDeviceNotFoundOpensAndRetryRescansAndSavesWhatItFinds() throws Exception {
        // Mobile data with no saved connection leaves nothing to try.
        ScenaUser.network(ConnectivityManager.TYPE_MOBILE);
        ScenaUser.acceptedTerms();
        user.launch();
        user.follow(DeviceNotFoundActivity.class);

        // Switching to Wi-Fi before the retry gives the rescan a local network to search.
        ScenaUser.wifi();
        user.tap(R.id.activity_device_not_found_retry_btn);
        user.follow(ElementListActivity.class);
        assertTrue(names(user.rows(LIST)).contains("Living room ceiling"));
        List<String> saved = new ArrayList<>();
        // Formats each saved entry as name=ip:port for the containment check below.
        for (DeviceEntry entry : entries().cachedDeviceEntries()) {
            saved.add(entry.getName() + "=" + entry.getInternalDevice().getIp() + ":" + entry.getInternalDevice().getPort());
        }
        assertTrue(saved.toString(), saved.contains("127.0.0.2=127.0.0.2:5000") && saved.contains("127.0.0.3=127.0.0.3:5000"));
    }

    @Test
    public void aSearchWithoutAWiFiAddressFindsNothingEvenWithControllersAlreadyConnected() throws Exception {
        startOnTheLocalNetwork();
        ScenaUser.network(ConnectivityManager.TYPE_ETHERNET);  // off Wi-Fi: the Wi-Fi address reads 0
        // Also replaces the Wi-Fi connection info with a fresh instance, while the controllers
        // found at start-up stay connected.
        shadowOf((WifiManager) ScenaUser.app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(ShadowWifiInfo.newInstance());
        openSettings().findViewById(R.id.activity_settings_discovery_btn).performClick();
        user.follow(DeviceNotFoundActivity.class);
    }

    @Test
    public void withoutNetworkNoConnectionOpensAndItsRetryRunsDiscoveryAgain() throws Exception {
        // A type of -1 stands for no active network in these tests.
        ScenaUser.network(-1);
        ScenaUser.acceptedTerms();
        user.launch();
        user.follow(NoConnectionActivity.class);

        ScenaUser.wifi();
        user.tap(R.id.activity_no_connection_retry_btn);
        user.follow(ElementListActivity.class);
    }

    @Test
    public void demoModeShowsTheDemoControllerAndALaterDiscoveryRemovesIt() throws Exception {
        ScenaUser.network(-1);
        ScenaUser.acceptedTerms();
        user.launch();
        user.follow(NoConnectionActivity.class);
        // Demo mode can be entered straight from the no-connection screen.
        user.tap(R.id.activity_no_connection_demo_btn);
        user.follow(ElementListActivity.class);
        List<String> names = names(user.rows(LIST));
        assertTrue(names.toString(), names.contains(user.screen().getString(R.string.demo_dimmer)));
        assertFalse(names.toString(), names.contains("Living room ceiling"));

        // Discovery started from settings on Wi-Fi must replace the demo controller with the real
        // ones.
        ScenaUser.wifi();
        openSettings().findViewById(R.id.activity_settings_discovery_btn).performClick();
        user.follow(ElementListActivity.class);
        names = names(user.rows(LIST));
        assertTrue(names.toString(), names.contains("Living room ceiling"));
        assertFalse(names.toString(), names.contains(user.screen().getString(R.string.demo_dimmer)));
    }

    @Test
    public void demoModeFromSettingsDetachesTheRealControllers() throws Exception {
        startOnTheLocalNetwork();
        // Waits until a real element is listed, so the check after demo mode cannot pass just
        // because the list had not loaded yet.
        user.waitFor(() -> names(user.rows(LIST)).contains("Living room ceiling"));
        openSettings().findViewById(R.id.activity_settings_demo_btn).performClick();
        user.follow(ElementListActivity.class);
        List<String> names = names(user.rows(LIST));
        assertTrue(names.toString(), names.contains(user.screen().getString(R.string.demo_relay)));
        assertFalse(names.toString(), names.contains("Living room ceiling"));
    }

    @Test
    public void resetToDefaultsClearsTheConnectionsAndDetachesEveryController() throws Exception {
        startOnTheLocalNetwork();
        // Precondition: start-up on Wi-Fi left at least one saved entry, so the empty check below
        // shows that reset removed it.
        assertFalse(entries().cachedDeviceEntries().isEmpty());
        openSettings().findViewById(R.id.activity_settings_reset_btn).performClick();
        // The done toast marks the end of the reset; both repositories are checked only after it
        // appears.
        user.waitFor(() -> user.screen().getString(R.string.ls_generic_done).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(entries().cachedDeviceEntries().isEmpty());
        assertTrue(component().networkRepository().connectedDevices().isEmpty());
    }

    @Test
    public void settingsShowTheTermsAgainAndTheVersion() throws Exception {
        startOnTheLocalNetwork();
        SettingsActivity settings = openSettings();
        // The version text must match this literal exactly.
        assertEquals("2.6(20190416)", ((TextView) settings.findViewById(R.id.activity_settings_vcode_tv)).getText().toString());
        user.tap(R.id.activity_settings_privacy_policy);
        assertEquals(settings.getString(R.string.accept_conditions), message(user.dialog()));
    }

    @Test
    public void backOnTheElementListAndOnDeviceNotFoundAsksBeforeLeaving() throws Exception {
        startOnTheLocalNetwork();
        // Back must not leave at once; the screen stays until the confirmation is answered with
        // the positive button.
        user.back();
        assertFalse(user.screen().isFinishing());
        user.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(user.screen().isFinishing());

        // Opens the device-not-found screen by intent instead of through a failed discovery.
        user.open(new android.content.Intent(ScenaUser.app(), DeviceNotFoundActivity.class));
        user.back();
        assertEquals(user.screen().getString(R.string.ls_generic_exit_app_warning), message(user.dialog()));
        // The negative answer must keep the screen open.
        user.answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(user.screen().isFinishing());
    }

    /**
     * Shared start: Wi-Fi, terms accepted, launch, then wait for the element list.
     */
    private void startOnTheLocalNetwork() throws Exception {
        ScenaUser.wifi();
        ScenaUser.acceptedTerms();
        user.launch();
        user.follow(ElementListActivity.class);
    }

    /**
     * Settings are reached from the icon on the element list; the activity that follow() reaches
     * is returned so tests can click its buttons.
     */
    private SettingsActivity openSettings() {
        user.tap(R.id.activity_element_list_settings_iv);
        return user.follow(SettingsActivity.class);
    }

    /**
     * Reads the standard AlertDialog message view; a null dialog or a dialog without that view
     * makes this throw.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static List<String> names(List<String> rows) {
        List<String> names = new ArrayList<>();
        // Removes one trailing " on" or " off", so "Dining table pendant off" becomes "Dining
        // table pendant"; rows without either suffix are left as they are.
        rows.forEach(row -> names.add(row.replaceAll(" (on|off)$", "")));
        return names;
    }

    /**
     * The application object must be a ScenaApp to reach the dependency component.
     */
    private static ApplicationComponent component() {
        return ((ScenaApp) ScenaUser.app()).getApplicationComponent();
    }

    private static DeviceEntryRepository entries() {
        return component().deviceEntryRepository();
    }

    /** Saves a connection as the edit screen does, with a last external connection date. */
    private static void save(String name, String internalIp, String externalIp, Date date) throws Exception {
        // Creates the entry first; the true and false flags below set the internal and the
        // external address.
        DeviceEntry entry = entries().saveDeviceWithName(name);
        if (internalIp != null) {
            entries().modifyDeviceEntry(entry, internalIp, 5000, true);
        }
        if (externalIp != null) {
            entries().modifyDeviceEntry(entry, externalIp, 5000, false);
        }
        // The date is set on every cached entry with a matching name, so entries that share a name
        // all get it; a null date skips this step.
        for (DeviceEntry saved : entries().cachedDeviceEntries()) {
            if (date != null && saved.getName().equals(name)) {
                entries().modifyDeviceEntry(saved, date);
            }
        }
    }
}
