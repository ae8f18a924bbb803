/*
 * Eager singleton holding shared mutable IM state in public fields: four raw maps, a paging flag
 * with the next start time, and a list. Callers read and write these fields directly, with no
 * synchronisation.
 */
package org.cocos2dx.javascript.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TXIMSDKHelper {

    public Map lastClientLocalMessageDict = new HashMap();

    public Map lastGroupLocalMessageDict = new HashMap();

    public Map lastClientMessageDict = new HashMap();

    public Map lastGroupMessageDict = new HashMap();

    // 是否还有下一页
    public boolean hasMore = true;
    // 下一个开始
    public long nextStartTime = 0;
    // 申请列表
    public List TIMGroupPendencyItemArray = new ArrayList();

    public static TXIMSDKHelper getInstance() {
        return instance;
    }

    /**
     * Created when the class initialises, so getInstance() never returns null.
     */
    private final static  TXIMSDKHelper instance = new  TXIMSDKHelper();

    private TXIMSDKHelper() {

    }
}
