package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Starts the app in Robolectric and prints what start-up set; no part of the test suite.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test public void start() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        System.out.println(app.getClass().getName() + "\nresolution " + app.getResolutionWidth() + "x" + app.getResolutionHeight()
                + "\nversion " + app.getAppVersion() + "\nWeChat API " + MyApplication.getWXApi()
                + "\nlog " + app.getFilesDir() + "/lyingmanonline.html");
    }
}
