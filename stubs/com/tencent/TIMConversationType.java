// Stand-in for the IM SDK's conversation types.
package com.tencent;

public enum TIMConversationType {
    C2C, Group
}
