/*
 * Forwards Logger calls to the Bugfender SDK and collapses the levels to three: verbose, debug and
 * info go to Bugfender.d, warn to Bugfender.w and error to Bugfender.e. The throwable and the args
 * are never passed on, so only tag and msg reach the log.
 */
package com.norvino.scena.helper.logger;

import android.content.Context;

import com.bugfender.sdk.Bugfender;
import com.zalrivex.logger.library.Logger;

public class BugfenderLogger implements Logger {

    public BugfenderLogger(Context context, String key) {
        // Initialisation happens in the constructor, once per instance, before any level method
        // can be called on that instance.
        Bugfender.init(context, key, false);
    }

    @Override public void v(String tag, String msg, Object... args) {
        Bugfender.d(tag, msg);
    }

    @Override public void v(String tag, Throwable e, String msg, Object... args) {
        Bugfender.d(tag, msg);
    }

    @Override public void d(String tag, String msg, Object... args) {
        Bugfender.d(tag, msg);
    }

    @Override public void d(String tag, Throwable e, String msg, Object... args) {
        Bugfender.d(tag, msg);
    }

    @Override public void i(String tag, String msg, Object... args) {
        Bugfender.d(tag, msg);
    }

    @Override public void i(String tag, Throwable e, String msg, Object... args) {
        Bugfender.d(tag, msg);
    }

    @Override public void w(String tag, String msg, Object... args) {
        Bugfender.w(tag, msg);
    }

    @Override public void w(String tag, Throwable e, String msg, Object... args) {
        Bugfender.w(tag, msg);
    }

    @Override public void e(String tag, String msg, Object... args) {
        Bugfender.e(tag, msg);
    }

    @Override public void e(String tag, Throwable e, String msg, Object... args) {
        Bugfender.e(tag, msg);
    }
}
