/*
 * Logging contract with five levels, named v, d, i, e and w. Each level takes a tag, a message and
 * varargs args, and has a second overload that also takes a Throwable.
 */
package com.zalrivex.logger.library;

public interface Logger {

    void v(final String tag, final String msg, final Object... args);

    void v(final String tag, final Throwable tr, final String msg, final Object... args);


    void d(final String tag, final String msg, final Object... args);

    void d(final String tag, final Throwable tr, final String msg, final Object... args);


    void i(final String tag, final String msg, final Object... args);

    void i(final String tag, final Throwable tr, final String msg, final Object... args);


    void e(final String tag, final String msg, final Object... args);

    void e(final String tag, final Throwable tr, final String msg, final Object... args);


    void w(final String tag, final String msg, final Object... args);

    void w(final String tag, final Throwable tr, final String msg, final Object... args);

}
