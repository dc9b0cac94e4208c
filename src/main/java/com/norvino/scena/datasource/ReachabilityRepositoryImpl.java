/*
 * Answers three reachability questions from one helper that asks the system connectivity service
 * for the active network and keeps it only when it is connected. isReachable only tests that such
 * a network exists. The WiFi and mobile checks also compare its type, so a connected network of
 * any other type counts as reachable but as neither.
 */
package com.norvino.scena.datasource;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norvino.scena.domain.repository.ReachabilityRepository;

import javax.inject.Inject;

/**
 * Answers from the active network reported by ConnectivityManager.
 */
public class ReachabilityRepositoryImpl implements ReachabilityRepository {

    private final Context appContext;

    @Inject
    public ReachabilityRepositoryImpl(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public boolean isReachable() {
        return activeNetwork() != null;
    }

    @Override
    public boolean isReachableViaWiFi() {
        NetworkInfo info = activeNetwork();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean isReachableVia3G() {
        NetworkInfo info = activeNetwork();
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** The active network if it is connected, else null. */
    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, so a missing service is read as no network instead of
        // throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected is treated as absent, so all three checks
        // return false for it.
        return info != null && info.isConnected() ? info : null;
    }
}
