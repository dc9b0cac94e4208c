/*
 * Drives the app under Robolectric from a command line: it sets Wi-Fi, launches the app through
 * ScenaUser, then replays each comma-separated tap from the scena.taps property and prints what
 * the top screen shows after each one. show() keeps the app running and opens every activity it
 * starts until the top screen settles, then prints the window's view tree followed by any showing
 * dialog. tap() looks in the dialog first, then in the activity window. The one ScenaUser holds
 * the current screen across every step.
 */
package com.norvino.scena;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a start, not a test (surefire runs it only when asked:
 * {@code mvn test -Dtest=ScenaStart}): Wi-Fi at 127.0.0.1, ScenaApp and the launcher activity as
 * the launcher starts them, then each tap of {@code -Dscena.taps} (texts on the screen, or "back"),
 * printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenaStart {

    /**
     * Every step goes through this one instance, because it tracks the opened activities and which
     * one is on top.
     */
    private final ScenaUser user = new ScenaUser();

    @Test
    public void start() throws Exception {
        ScenaUser.wifi();
        user.launch();
        show();
        // An empty property splits into one empty string, which isBlank skips; "Settings,back"
        // gives two steps.
        for (String tap : System.getProperty("scena.taps", "").split(",")) {
            if (tap.isBlank()) {
                continue;
            }
            System.out.println("> " + tap.trim());
            // Only the exact lowercase word presses Back; "Back" is looked up as text on the
            // screen.
            if (tap.trim().equals("back")) {
                user.back();
                // When the press finished the top activity, uncover resumes the latest opened one
                // still alive, so later taps act on it.
                if (user.screen().isFinishing()) {
                    user.uncover();
                }
            } else if (!tap(dialogRoot(), tap.trim()) && !tap(user.screen().getWindow().getDecorView(), tap.trim())) {
                System.out.println("  (nothing shows \"" + tap.trim() + "\")");
            }
            show();
        }
    }

    /** Runs the app for a few seconds, opening what it starts, and prints the screen on top. */
    private void show() {
        // Each pass sleeps 10 ms and runs 100 ms of looper time; resetting i whenever the top
        // activity changes means the loop ends only after about 30 quiet passes on one screen.
        for (int i = 0; i < 30; i++) {
            Activity before = user.screen();
            user.openStarted();
            user.step();
            if (before != user.screen()) {
                i = 0;
            }
        }
        System.out.println("== " + user.screen().getClass().getSimpleName());
        List<String> lines = new ArrayList<>();
        print(user.screen().getWindow().getDecorView(), lines);
        print(dialogRoot(), lines);
        lines.forEach(line -> System.out.println("  " + line));
    }

    private View dialogRoot() {
        Dialog dialog = user.dialog();
        // Null when no dialog was shown or it was dismissed; print and tap both treat null as
        // nothing to show.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private static void print(View view, List<String> lines) {
        // A hidden group is skipped together with all its children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // ScenaUser.rows lays the list out at 1080 by 20000, so every row exists; its child views
        // are not walked again.
        if (view instanceof RecyclerView) {
            user(view).forEach(row -> lines.add("- " + row));
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Button is a TextView, so buttons pass the first check and print in brackets, such as
            // "[OK]".
            lines.add((view instanceof Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText()).toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    private static List<String> user(View list) {
        return ScenaUser.rows((RecyclerView) list);
    }

    private boolean tap(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof RecyclerView) {
            return user.tapRow((RecyclerView) view, text);
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        // A label that is not clickable is passed over, so text that only labels a clickable
        // parent is not tapped.
        if (shown != null && shown.toString().equalsIgnoreCase(text) && view.isClickable()) {
            view.performClick();
            // Running the main looper here lets show() start from the click's effects.
            user.idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
