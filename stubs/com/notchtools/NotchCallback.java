// Stand-in for the notch callback of the notch/status-bar library (com.notchtools).
package com.notchtools;

public interface NotchCallback {
    void onNotchInfo(NotchInfo info);
}
