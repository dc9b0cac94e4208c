/*
 * Stand-in for the Bugfender SDK, which is not served by any package registry. It has only the
 * static calls BugfenderLogger makes and writes them to android.util.Log.
 */
package com.bugfender.sdk;

import android.content.Context;
import android.util.Log;

public final class Bugfender {

    private Bugfender() {
    }

    public static void init(Context context, String appKey, boolean debug) {
    }

    public static void d(String tag, String text) {
        Log.d(tag, text);
    }

    public static void w(String tag, String text) {
        Log.w(tag, text);
    }

    public static void e(String tag, String text) {
        Log.e(tag, text);
    }
}
