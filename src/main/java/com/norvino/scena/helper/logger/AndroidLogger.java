/*
 * Sends each Logger level to the matching android.util.Log method, passing the throwable as Log's
 * third argument where one is given. The args are never used, so msg is logged exactly as given,
 * without formatting. No level filtering happens here, so whether an entry shows is left to the
 * system log.
 */
package com.norvino.scena.helper.logger;

import android.util.Log;

import com.zalrivex.logger.library.Logger;

public class AndroidLogger implements Logger {
    @Override public void v(String tag, String msg, Object... args) {
        Log.v(tag, msg);
    }

    @Override public void v(String tag, Throwable e, String msg, Object... args) {
        Log.v(tag, msg, e);
    }

    @Override public void d(String tag, String msg, Object... args) {
        Log.d(tag, msg);
    }

    @Override public void d(String tag, Throwable e, String msg, Object... args) {
        Log.d(tag, msg, e);
    }

    @Override public void i(String tag, String msg, Object... args) {
        Log.i(tag, msg);
    }

    @Override public void i(String tag, Throwable e, String msg, Object... args) {
        Log.i(tag, msg, e);
    }

    @Override public void w(String tag, String msg, Object... args) {
        Log.w(tag, msg);
    }

    @Override public void w(String tag, Throwable e, String msg, Object... args) {
        Log.w(tag, msg, e);
    }

    @Override public void e(String tag, String msg, Object... args) {
        Log.e(tag, msg);
    }

    @Override public void e(String tag, Throwable e, String msg, Object... args) {
        Log.e(tag, msg, e);
    }
}
