// Stand-in for the IM SDK's push settings (com.hyphenate.chat.EMPushManager): the groups whose
// offline pushes are switched off, kept in memory (no push is sent from this host).
package com.hyphenate.chat;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EMPushManager {

    private final Set<String> noPushGroups = new HashSet<>();

    public synchronized void updatePushServiceForGroup(List<String> groupIds, boolean noPush) {
        if (noPush) {
            noPushGroups.addAll(groupIds);
        } else {
            noPushGroups.removeAll(groupIds);
        }
    }
}
