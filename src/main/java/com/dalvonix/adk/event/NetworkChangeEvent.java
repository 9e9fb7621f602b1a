/*
 * Mutable event value holding a network type code and whether the network is available; the
 * constructor sets both, and either can be changed afterwards through its setter.
 */
package com.dalvonix.adk.event;

public class NetworkChangeEvent {
    private int networkType;
    private boolean isAvailable;

    public NetworkChangeEvent(int networkType, boolean isAvailable) {
        this.networkType = networkType;
        this.isAvailable = isAvailable;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }
}
