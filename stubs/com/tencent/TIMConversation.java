// Stand-in for the IM SDK's conversation: its type and peer (user or group id).
package com.tencent;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) { this.type = type; this.peer = peer; }
    public TIMConversationType getType() { return type; }
    public String getPeer() { return peer; }
}
