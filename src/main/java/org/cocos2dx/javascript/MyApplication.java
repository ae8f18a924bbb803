/*
 * Application subclass that sets up process-wide services when the process starts.
 * attachBaseContext installs MultiDex first. onCreate then stores the singleton and registers the
 * WeChat API in static fields, starts HTML logging, and records the screen size and the version
 * string. It also configures and initialises the IM SDK, which forwards new messages to TXIMSDK.
 * Only the main process registers vendor push and shows offline notifications. getInstance() and
 * getWXApi() return null until onCreate has run.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.WindowManager;

import cn.pelmevan.R;

import com.huawei.android.pushagent.api.PushManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMOfflinePushListener;
import com.tencent.TIMOfflinePushNotification;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;
import java.util.Locale;

import org.cocos2dx.javascript.Util.TXIMSDK;
import org.cocos2dx.javascript.Util.loghtml.LogHtml;

public class MyApplication extends Application {
    /**
     * Set in onCreate from the default display, so it is 0 before then; the setter can overwrite
     * it later.
     */
    private int resolutionWidth = 0;

    public int getResolutionWidth() {
        return resolutionWidth;
    }
    public void setResolutionWidth(int resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    private int resolutionHeight = 0;

    public int getResolutionHeight() {
        return resolutionHeight;
    }
    public void setResolutionHeight(int resolutionHeight) {
        this.resolutionHeight = resolutionHeight;
    }

    //微信api
    private static IWXAPI api;
    /**
     * Returns null until onCreate creates and registers the API object.
     */
    public static IWXAPI getWXApi() {
    	return api;
    }

    /**
     * Set in onCreate as versionName-versionCode; stays empty if the package lookup throws.
     */
    private String appVersion = "";

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    private static MyApplication instance;

    public static String ReleaseVersion = "release";

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any setup, so getInstance() returns this object from here on.
        instance = this;

        // 微信
        String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);

        // 初始化日志
        LogHtml.init("lyingmanonline");

        // 获取分辨率
        WindowManager wm = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Pixel size of the default display, measured in whatever orientation the device is in at
        // startup.
        resolutionWidth = wm.getDefaultDisplay().getWidth();
        resolutionHeight = wm.getDefaultDisplay().getHeight();

        // 获取版本号
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // A versionName of 1.2 and a versionCode of 7 give "1.2-7".
            appVersion = info.versionName + '-' + info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            appVersion = "";
        }

        Log.d("TXIMSDK", "TXIMSDK initSDK (android version)");
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                // Every incoming batch of messages is handed to TXIMSDK.onNewMessages.
                TXIMSDK.onNewMessages(list);
                return false;
            }
        });

        // These SDK options are applied before init(), which starts the SDK with the application
        // context.
        TIMManager.getInstance().disableCrashReport();
        TIMManager.getInstance().disableRecentContact();
        TIMManager.getInstance().disableAutoReport();
        TIMManager.getInstance().enableFriendshipStorage(true);
        TIMManager.getInstance().init(getApplicationContext());
        // onCreate runs in every process of the app, so push registration and the offline listener
        // are limited to the main process.
        if (MsfSdkUtils.isMainProcess(this)) {
            Log.d("MyApplication", "main process");
            registerPush();

            TIMManager.getInstance().setOfflinePushListener(new TIMOfflinePushListener() {
                @Override
                public void handleNotification(TIMOfflinePushNotification notification) {

                    //收到离线推送，在系统通知栏展示
                    Log.d("MyApplication", "recv offline push");
                    // Shows the offline message in the system tray, using the launcher icon.
                    notification.doNotify(getApplicationContext(), R.mipmap.ic_launcher);
                }
            });
        }
    }

    // 注册推送
    public void registerPush(){
        // Chooses the push service by manufacturer, e.g. "Xiaomi" lowercases to "xiaomi" and
        // registers with MiPush. Huawei requests a token, and any other maker registers nothing.
        // Locale.ENGLISH keeps lowercasing independent of the device language.
        String manufacturer = Build.MANUFACTURER;
        if(manufacturer.toLowerCase(Locale.ENGLISH).contains("xiaomi")){
            Log.i("MyApplication", "registerPush " + manufacturer);
            MiPushClient.registerPush(this,"MIPUSH_APP_ID_PLACEHOLDER", "MIPUSH_APP_KEY_PLACEHOLDER");
        }else if (manufacturer.toLowerCase(Locale.ENGLISH).contains("huawei")) {
            PushManager.requestToken(this);
        }

    }

    @Override
    protected void attachBaseContext(Context base){
        super.attachBaseContext(base);
        // Installed before onCreate, so classes in secondary dex files can load once the SDKs are
        // set up.
        MultiDex.install(this);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }
}
