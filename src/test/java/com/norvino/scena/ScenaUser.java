package com.norvino.scena;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvino.scena.features.splash.SplashActivity;
import com.norvino.scena.ui.customview.StatusIndicatorView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays a user of the app under Robolectric: sets the network, starts the launcher activity, opens
 * each activity the app starts, waits for the interactors' worker and the main looper, and reads or
 * taps what a screen shows.
 */
public final class ScenaUser {

    private Activity screen;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Wi-Fi active, with this machine's loopback address, so discovery scans 127.0.0.x. */
    public static void wifi() throws Exception {
        network(ConnectivityManager.TYPE_WIFI);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** Mobile data active; -1 for no network at all. */
    public static void network(int type) {
        NetworkInfo info = type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    public static void acceptedTerms() {
        app().getSharedPreferences("ScenePreferences", Context.MODE_PRIVATE).edit()
                .putBoolean(SplashActivity.ACCEPTED_CONDITIONS, true).commit();
    }

    /** Starts SplashActivity as the launcher does. */
    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), SplashActivity.class);
        return open(intent);
    }

    public Activity open(Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(classOf(intent), intent).setup();
        opened.add(controller);
        screen = controller.get();
        idle();
        return screen;
    }

    /** Waits until the screen on top finishes, then resumes the last opened one still alive. */
    public Activity uncover() {
        waitFor(() -> screen.isFinishing());
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isFinishing()) {
                screen = opened.get(i).pause().resume().get();
                break;
            }
        }
        idle();
        return screen;
    }

    public Activity screen() {
        return screen;
    }

    /**
     * Lets the app run until it starts an activity of the given class, and opens it. Activities
     * started on the way (discovery, for one) are opened too.
     */
    public <A extends Activity> A follow(Class<A> target) {
        waitFor(() -> openStarted() && target.isInstance(screen));
        return target.cast(screen);
    }

    /** Opens the activity the app started last, if any; true if it did. */
    public boolean openStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            open(next);
        }
        return next != null;
    }

    /** Runs the main looper, with time, until the condition holds. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + screen);
            }
            step();
        }
    }

    /** Lets the worker thread go on for a moment, then runs what it posted to the main looper. */
    public void step() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a dialog button (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE). */
    public void answer(int which) {
        ((androidx.appcompat.app.AlertDialog) dialog()).getButton(which).performClick();
        idle();
    }

    public void tap(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    public void back() {
        screen.onBackPressed();
        idle();
    }

    /** The rows of a list as "name on" / "name off", from the icon's state, or the name alone. */
    public List<String> rows(int listId) {
        return rows((RecyclerView) screen.findViewById(listId));
    }

    public static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(row(list.getChildAt(i)));
        }
        return rows;
    }

    /** Taps the row whose name is given (or the view with that id inside it). */
    public void tapRow(int listId, String name, int childId) {
        if (!tapRow((RecyclerView) screen.findViewById(listId), name, childId)) {
            throw new AssertionError("no row " + name + " in " + rows(listId));
        }
    }

    public boolean tapRow(RecyclerView list, String name) {
        return tapRow(list, name, 0);
    }

    private boolean tapRow(RecyclerView list, String name, int childId) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row(row).equals(name) || row(row).startsWith(name + " o")) {
                (childId == 0 ? row : row.findViewById(childId)).performClick();
                idle();
                return true;
            }
        }
        return false;
    }

    private static String row(View row) {
        String name = ((TextView) row.findViewById(R.id.element_item_name_tv)).getText().toString();
        ImageView icon = row.findViewById(R.id.element_item_status_indicator);
        ImageView folder = row.findViewById(R.id.element_item_status_folder_iv);
        StatusIndicatorView circle = row.findViewById(R.id.element_item_status_indicator_circle);
        if (circle.getVisibility() == View.VISIBLE) {
            return name + (circle.isStatusEnabled() ? " on" : " off");
        }
        ImageView shown = folder.getVisibility() == View.VISIBLE ? folder : icon;
        return shown.getVisibility() == View.VISIBLE ? name + (shown.isEnabled() ? " on" : " off") : name;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
