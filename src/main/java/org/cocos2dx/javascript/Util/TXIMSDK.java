/*
 * Sorts incoming IM messages into two tables keyed by peer on the shared TXIMSDKHelper: C2C
 * conversations go to the client table and every other type to the group table.
 */
package org.cocos2dx.javascript.Util;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;

import java.util.List;

public class TXIMSDK {
    // 每个会话只记最新一条消息
    public static void onNewMessages(List<TIMMessage> list) {
        TXIMSDKHelper helper = TXIMSDKHelper.getInstance();
        // Messages are stored in list order, so a later message for a peer is put after an earlier
        // one.
        for (TIMMessage msg : list) {
            TIMConversation conversation = msg.getConversation();
            (conversation.getType() == TIMConversationType.C2C ? helper.lastClientMessageDict : helper.lastGroupMessageDict)
                    .put(conversation.getPeer(), msg);
        }
    }
}
