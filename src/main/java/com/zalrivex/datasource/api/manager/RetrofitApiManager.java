package com.zalrivex.datasource.api.manager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RetrofitApiManager {

    private RetrofitApiManager() {
    }

    /**
     * A thread pool for HTTP calls; idle threads end after a minute.
     */
    public static Executor createHttpExecutor() {
        return Executors.newCachedThreadPool();
    }
}
