/*
 * Robolectric tests that inspect what MyApplication's start-up leaves behind: captured log lines
 * and their order, the WeChat register broadcast, the HTML log file, screen size and version. They
 * also drive the stub TIMManager singleton to feed messages and offline pushes into whatever
 * listeners start-up registered. Results land in the shared TXIMSDKHelper tables and the shadow
 * NotificationManager.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.*;
import cn.pelmevan.R;
import com.tencent.*;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.cocos2dx.javascript.Util.TXIMSDKHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * The runner has already created and started the application, so every test only reads the
     * state that start-up produced.
     */
    MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Joins every captured log as "tag: msg" lines, so tests can compare the positions of entries
     * or check how the log ends.
     */
    static String logs() {
        String text = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) text += item.tag + ": " + item.msg + "\n";
        return text;
    }

    @Test public void startsAfterMultidex() {
        assertSame(app, MyApplication.getInstance());
        int installed = logs().indexOf("MultiDex: install done");
        // IM set-up must log after the MultiDex install; a missing install line gives -1, which
        // the first check rejects.
        assertTrue(installed >= 0 && installed < logs().indexOf("TXIMSDK: "));
    }

    @Test public void registersWeChatApi() {
        assertNotNull(MyApplication.getWXApi());
        // The first broadcast the app sent is expected to be the WeChat app-register intent.
        Intent register = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER", register.getAction());
        assertEquals("weixin://registerapp?appid=WX_APP_ID_PLACEHOLDER", register.getStringExtra("_mmessage_content"));
    }

    @Test public void startsHtmlLog() throws Exception {
        String html = Files.readString(new File(app.getFilesDir(), "lyingmanonline.html").toPath());
        assertTrue(html.contains("<head><meta charset=\"utf-8\"><title>lyingmanonline</title></head>"));
    }

    @Test public void readsResolution() {
        Display display = ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        assertEquals(display.getWidth(), app.getResolutionWidth());
        assertEquals(display.getHeight(), app.getResolutionHeight());
    }

    @Test public void readsAppVersion() {
        assertEquals("1.0-1", app.getAppVersion());
    }

    @Test public void keepsLatestMessageOfEachConversation() {
        TIMMessage first = new TIMMessage(TIMConversationType.C2C, "alice");
        TIMMessage bob = new TIMMessage(TIMConversationType.C2C, "bob");
        TIMMessage group = new TIMMessage(TIMConversationType.Group, "alice");
        TIMMessage latest = new TIMMessage(TIMConversationType.C2C, "alice");
        // Example: alice C2C twice, bob C2C, alice group; alice's C2C slot must end with the later
        // message, and the group alice stays separate. deliver reaches only listeners that
        // start-up added.
        TIMManager.getInstance().deliver(Arrays.asList(first, bob, group, latest));
        TXIMSDKHelper helper = TXIMSDKHelper.getInstance();
        assertSame(latest, helper.lastClientMessageDict.get("alice"));
        assertSame(bob, helper.lastClientMessageDict.get("bob"));
        assertSame(group, helper.lastGroupMessageDict.get("alice"));
    }

    @Test public void registersVendorPushByManufacturer() {
        // Checks that start-up took the main-process branch.
        assertTrue(logs().contains("MyApplication: main process"));
        ShadowBuild.setManufacturer("Xiaomi");
        app.registerPush();
        ShadowBuild.setManufacturer("HUAWEI");
        app.registerPush();
        ShadowBuild.setManufacturer("Samsung");
        app.registerPush();
        // Three calls log only two lines, so the Samsung call must log nothing after the Huawei
        // token request.
        assertTrue(logs().endsWith("MiPushClient: registerPush MIPUSH_APP_ID_PLACEHOLDER\nPushManager: requestToken cn.pelmevan\n"));
    }

    @Test public void showsOfflinePush() {
        TIMManager.getInstance().deliverOfflinePush(new TIMOfflinePushNotification("Title", "Text"));
        // Takes the first posted notification; the stub's doNotify posts each notification under a
        // new id.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Title", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Text", shown.extras.getString(Notification.EXTRA_TEXT));
        // The listener is expected to pass the launcher mipmap as the small icon.
        assertEquals(R.mipmap.ic_launcher, shown.getSmallIcon().getResId());
    }
}
