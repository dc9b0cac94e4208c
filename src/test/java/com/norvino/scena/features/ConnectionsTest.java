/*
 * Exercises the saved-connections screens end to end through ScenaUser: the list's on/off states,
 * connecting, disconnecting, adding, editing, deleting, and the edit screen's checks. Each test
 * turns on Wi-Fi and stores accepted terms, seeds entries straight into the app's
 * DeviceEntryRepository with save(), then opens ConnectionsActivity either directly or through
 * launch, the element list and Settings. Results are read in two ways: as list rows of the form
 * "name on" or "name off" through shows(), and as the repository's cached entries. Opening
 * Connections directly connects nothing, while launching first connects the saved internal
 * controllers.
 */
package com.norvino.scena.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvino.scena.R;
import com.norvino.scena.ScenaUser;
import com.norvino.scena.di.components.DaggerApplicationComponent;
import com.norvino.scena.di.modules.ApplicationModule;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.features.connections.ConnectionsActivity;
import com.norvino.scena.features.device_entry.EditDeviceEntryActivity;
import com.norvino.scena.features.devicenotfound.DeviceNotFoundActivity;
import com.norvino.scena.features.elementlist.ElementListActivity;
import com.norvino.scena.features.settings.SettingsActivity;
import com.norvino.scena.ui.ScenaApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Saved connections with the stand-in controllers; 127.0.0.x:5999 never answers. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {

    private static final int LIST = R.id.activity_connections_rv;
    private final ScenaUser user = new ScenaUser();

    @Before
    public void setUp() throws Exception {
        ScenaUser.wifi();
        // The flag goes into the preferences before any launch, so it is already there when
        // SplashActivity starts.
        ScenaUser.acceptedTerms();
    }

    @Test
    public void listShowsEachConnectionWithItsControllerState() {
        // Home's internal side answers and Away's does not; launching through the app connects
        // saved internal controllers, so only Home reads "on".
        save("Home", "127.0.0.2:5000", null);
        save("Away", "127.0.0.3:5999", null);
        fromSettings();
        shows("Home on", "Away off");
    }

    @Test
    public void tappingAnInactiveConnectionConnectsAndOpensTheElementList() {
        save("Home", "127.0.0.2:5000", null);
        // Opened without the launch, nothing has connected yet, so the row starts "off".
        connections();
        shows("Home off");
        user.tapRow(LIST, "Home", 0);
        user.follow(ElementListActivity.class);
        lists("Living room ceiling");
        // Reached on its internal address, so no external connection date is set; compare the
        // fallback test below.
        assertNull(entry("Home").getExternalConnectionDate());
    }

    @Test
    public void tappingAnActiveConnectionDisconnectsIt() {
        save("Home", "127.0.0.2:5000", null);
        fromSettings();
        shows("Home on");
        user.tapRow(LIST, "Home", 0);
        // The tap on an active row stays on this screen and only redraws the row as "off".
        shows("Home off");
    }

    @Test
    public void addAndEditShowInTheListAndOutliveARestart() throws Exception {
        connections();
        user.tap(R.id.activity_connections_add_btn);
        user.follow(EditDeviceEntryActivity.class);
        // Name and internal side only; the external fields stay empty.
        fill("Home", "127.0.0.2", "5000", "", "");
        // The test saves by leaving the edit screen; uncover waits for it to finish and then
        // resumes Connections.
        user.back();
        user.uncover();
        shows("Home off");

        // Tapping the arrow inside the row, not the row itself, opens the entry for editing.
        user.tapRow(LIST, "Home", R.id.element_item_arrow_ll);
        user.follow(EditDeviceEntryActivity.class);
        assertEquals("127.0.0.2 5000", field(R.id.activity_edit_device_entry_internal_ip_et).getText() + " "
                + field(R.id.activity_edit_device_entry_internal_port_et).getText());
        // Clearing the internal side and filling the external one replaces the sides, as the
        // assertions below check.
        fill("Loft", "", "", "127.0.0.3", "5000");
        user.back();
        user.uncover();
        shows("Loft off");

        // Building a fresh component from the same application plays a restart: entries are read
        // through it instead of through the running screens' repository.
        List<DeviceEntry> restarted = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule((ScenaApp) ScenaUser.app())).build()
                .deviceEntryRepository().cachedDeviceEntries();
        // One entry means the edit replaced Home rather than adding a second entry.
        assertEquals(1, restarted.size());
        assertEquals("Loft", restarted.get(0).getName());
        assertNull(restarted.get(0).getInternalDevice());
        assertEquals("127.0.0.3:5000", restarted.get(0).getExternalDevice().getIp() + ":"
                + restarted.get(0).getExternalDevice().getPort());
    }

    @Test
    public void swipingARowDeletesThatConnection() {
        save("Home", "127.0.0.2:5000", null);
        save("Away", "127.0.0.3:5000", null);
        connections();
        shows("Home off", "Away off");
        // Position 0 is Home, the first row shown.
        swipe(0);
        // After the swipe, the test waits until the Connections screen finishes before reading the
        // repository; waitFor fails after 20 s if it never finishes.
        user.waitFor(() -> user.screen().isFinishing());
        assertEquals(Arrays.asList("Away"), repository().cachedDeviceEntries().stream()
                .map(DeviceEntry::getName).collect(Collectors.toList()));
    }

    // The rules and error paths these jobs rest on.

    @Test
    public void editRejectsAnEmptyNameAndABadSideAndSavesNothing() {
        connections();
        user.tap(R.id.activity_connections_add_btn);
        user.follow(EditDeviceEntryActivity.class);
        fill("", "127.0.0.2", "5000", "", "");
        user.back();
        // The rejection is a dialog carrying the empty-name message; the positive answer dismisses
        // it, and the edit screen stays open for the next attempt.
        assertEquals(user.screen().getString(R.string.ls_error_name_empty), message());
        user.answer(DialogInterface.BUTTON_POSITIVE);

        // A port that is not a number marks only that side's port field red; the external fields
        // stay as they were.
        fill("Home", "127.0.0.2", "fifty", "", "");
        user.back();
        assertTrue(red(R.id.activity_edit_device_entry_internal_port_et));
        assertFalse(red(R.id.activity_edit_device_entry_external_port_et));

        // An external port without an IP is half a side, so the external IP field is the one
        // marked.
        fill("Home", "127.0.0.2", "5000", "", "5000");
        user.back();
        assertTrue(red(R.id.activity_edit_device_entry_external_ip_et));
        // One more step gives any pending finish a chance to run; the screen is still open and the
        // repository empty, so none of the three tries saved.
        user.step();
        assertFalse(user.screen().isFinishing());
        assertTrue(repository().cachedDeviceEntries().isEmpty());
    }

    @Test
    public void clearingEveryAddressOfASavedConnectionAsksToDeleteIt() {
        // Both sides are set here, so clearing must empty two addresses.
        save("Home", "127.0.0.2:5000", "127.0.0.3:5000");
        connections();
        shows("Home off");
        user.tapRow(LIST, "Home", R.id.element_item_arrow_ll);
        user.follow(EditDeviceEntryActivity.class);
        fill("Home", "", "", "", "");
        user.back();
        assertEquals(user.screen().getString(R.string.ls_connection_edit_remove_confirm), message());
        // Confirming removes the entry and closes the edit screen; uncover brings back Connections
        // with an empty list.
        user.answer(DialogInterface.BUTTON_POSITIVE);
        user.uncover();
        shows();
        assertTrue(repository().cachedDeviceEntries().isEmpty());
    }

    @Test
    public void connectingFallsBackToTheExternalControllerAndRecordsTheDate() {
        // The internal side, on 5999, gets no answer and the external side on 5000 does, so
        // connecting has to fall back.
        save("Away", "127.0.0.2:5999", "127.0.0.3:5000");
        connections();
        user.tapRow(LIST, "Away", 0);
        user.follow(ElementListActivity.class);
        lists("Master bedroom ceiling");
        // The date is set only when the external side was used.
        assertNotNull(entry("Away").getExternalConnectionDate());
        // Going round through Settings reopens the list, so the row reflects the connection just
        // made.
        toConnections();
        shows("Away on");
    }

    @Test
    public void aConnectionWhoseControllersDoNotAnswerOpensDeviceNotFound() {
        save("Gone", "127.0.0.2:5999", "127.0.0.3:5999");
        connections();
        user.tapRow(LIST, "Gone", 0);
        user.follow(DeviceNotFoundActivity.class);
        // With neither side answering, no date is recorded.
        assertNull(entry("Gone").getExternalConnectionDate());
    }

    // Helpers

    private static DeviceEntryRepository repository() {
        // The running app's component, the same repository the screens read.
        return ((ScenaApp) ScenaUser.app()).getApplicationComponent().deviceEntryRepository();
    }

    /** Saves a connection as the edit screen's create does; sides are "ip:port" or null. */
    private static void save(String name, String internal, String external) {
        DeviceEntry entry = repository().saveDeviceWithName(name);
        String[] sides = {internal, external};
        for (int i = 0; i < 2; i++) {
            if (sides[i] != null) {
                String[] address = sides[i].split(":");
                repository().modifyDeviceEntry(entry, address[0], Integer.parseInt(address[1]), i == 0);
            }
        }
    }

    private static DeviceEntry entry(String name) {
        // The first entry with that name; get() throws when there is none.
        return repository().cachedDeviceEntries().stream().filter(e -> e.getName().equals(name)).findFirst().get();
    }

    private void connections() {
        // Opens the screen directly, skipping the launch and its connecting.
        user.open(ConnectionsActivity.getCallingIntent(ScenaUser.app()));
    }

    /** Starts the app, which connects the saved internal controllers, then Settings, Connections. */
    private void fromSettings() {
        user.launch();
        user.follow(ElementListActivity.class);
        toConnections();
    }

    private void toConnections() {
        // The path back to Connections is the same both from the launch and after connecting to an
        // entry.
        user.tap(R.id.activity_element_list_settings_iv);
        user.follow(SettingsActivity.class);
        user.tap(R.id.activity_settings_connections_btn);
        user.follow(ConnectionsActivity.class);
    }

    private void shows(String... rows) {
        List<String> expected = Arrays.asList(rows);
        try {
            // waitFor keeps the app running until the rows match; on a timeout, assertEquals
            // repeats the check so the failure shows expected and actual rows instead of the bare
            // timeout.
            user.waitFor(() -> user.rows(LIST).equals(expected));
        } catch (AssertionError timedOut) {
            assertEquals(expected, user.rows(LIST));
        }
    }

    private void lists(String element) {
        // A prefix match ignores the row's " on" or " off" ending.
        user.waitFor(() -> user.rows(R.id.activity_element_list_list_rv).stream().anyMatch(r -> r.startsWith(element)));
    }

    private EditText field(int id) {
        return user.screen().findViewById(id);
    }

    /**
     * All five fields are set on each call, so an empty string clears that part.
     */
    private void fill(String name, String internalIp, String internalPort, String externalIp, String externalPort) {
        field(R.id.activity_edit_device_entry_title_et).setText(name);
        field(R.id.activity_edit_device_entry_internal_ip_et).setText(internalIp);
        field(R.id.activity_edit_device_entry_internal_port_et).setText(internalPort);
        field(R.id.activity_edit_device_entry_external_ip_et).setText(externalIp);
        field(R.id.activity_edit_device_entry_external_port_et).setText(externalPort);
    }

    private boolean red(int id) {
        // A field counts as rejected when its text colour equals the error colour resource.
        return field(id).getCurrentTextColor() == ContextCompat.getColor(user.screen(), R.color.text_error_color);
    }

    private String message() {
        // getLatestDialog can return an earlier dialog that was already dismissed, so the check
        // that it is showing comes first.
        assertTrue(user.dialog().isShowing());
        return ((TextView) user.dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** A finger drags the row at this position across the list, as a swipe does. */
    private void swipe(int position) {
        RecyclerView list = user.screen().findViewById(LIST);
        // Laying the list out first makes the row exist and gives it a top.
        user.rows(LIST);
        // The touch goes 10 px below the row's top, so it lands inside the row.
        float y = list.getChildAt(position).getTop() + 10;
        long down = SystemClock.uptimeMillis();
        // Eleven events 10 ms apart: down at x 50, moves 100 px at a time, up at x 1050, nearly
        // the full 1080 px width that rows() lays out.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, action, 50 + i * 100, y, 0));
        }
        // Twenty steps, about 2 s of app time, let the swipe settle and the delete run.
        for (int i = 0; i < 20; i++) {
            user.step();
        }
    }
}
