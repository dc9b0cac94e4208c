package com.zalrivex.logger.library;

/**
 * Entry point for building the app-wide Logger.
 */
public class LoggerBuilder {

    private LoggerBuilder() {
    }

    public static Logger createLogger(Logger logger) {
        return logger;
    }
}
