// Stand-in for Huawei's push agent, which no reachable registry serves; it logs each request.
package com.huawei.android.pushagent.api;

import android.content.Context;
import android.util.Log;

public class PushManager {
    public static void requestToken(Context context) {
        Log.i("PushManager", "requestToken " + context.getPackageName());
    }
}
