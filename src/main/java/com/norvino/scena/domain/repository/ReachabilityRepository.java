/*
 * Answers whether the network is reachable at all, via Wi-Fi, or via 3G.
 */
package com.norvino.scena.domain.repository;

public interface ReachabilityRepository {
    boolean isReachable();

    boolean isReachableViaWiFi();

    boolean isReachableVia3G();
}
