// Stand-in for the IM SDK's TIMManager, which no reachable registry serves; it also plays the IM service's part.
package com.tencent;

import android.content.Context;
import java.util.*;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMOfflinePushListener offlinePushListener;

    public static TIMManager getInstance() { return instance; }
    public void addMessageListener(TIMMessageListener listener) { messageListeners.add(listener); }
    public void setOfflinePushListener(TIMOfflinePushListener listener) { offlinePushListener = listener; }
    /**
     * These switches and init are empty here; the real SDK's init starts the IM SDK for the given
     * context.
     */
    public void disableCrashReport() {}
    public void disableRecentContact() {}
    public void disableAutoReport() {}
    public void enableFriendshipStorage(boolean enable) {}
    public void init(Context context) {}

    public void deliver(List<TIMMessage> messages) {
        for (TIMMessageListener listener : messageListeners) listener.onNewMessages(messages);
    }

    public void deliverOfflinePush(TIMOfflinePushNotification notification) {
        if (offlinePushListener != null) offlinePushListener.handleNotification(notification);
    }
}
