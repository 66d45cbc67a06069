/*
 * Holds a single OfflineMessageBean in its public entity field.
 */
package com.briritra.live.network.push;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
