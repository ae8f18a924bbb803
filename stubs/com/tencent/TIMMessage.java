// Stand-in for the IM SDK's message, which knows its conversation.
package com.tencent;

public class TIMMessage {
    private final TIMConversation conversation;

    public TIMMessage(TIMConversationType type, String peer) { conversation = new TIMConversation(type, peer); }
    public TIMConversation getConversation() { return conversation; }
}
