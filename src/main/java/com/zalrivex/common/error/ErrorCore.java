package com.zalrivex.common.error;

/**
 * An error passed to callbacks. It wraps the throwable that caused it, or nothing for EMPTY.
 */
public class ErrorCore<T> {

    public static final ErrorCore EMPTY = new ErrorCore<>(null);

    private final Throwable cause;

    private ErrorCore(Throwable cause) {
        this.cause = cause;
    }

    /**
     * Keeps the throwable as it is, without unwrapping its own causes.
     */
    public static <X> ErrorCore<X> of(Throwable cause) {
        return new ErrorCore<>(cause);
    }

    public Throwable getCause() {
        return cause;
    }

    public String getMessage() {
        return cause == null ? null : cause.getMessage();
    }

    @Override
    public String toString() {
        return "ErrorCore{cause=" + cause + "}";
    }
}
