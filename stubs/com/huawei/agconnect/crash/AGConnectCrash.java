// Stand-in for com.huawei.agconnect.crash.AGConnectCrash (AppGallery Connect crash service, not
// served): accepts log lines, custom keys and the user id and writes them to the device log while
// collection is enabled; nothing is uploaded. testIt crashes on purpose, as the crash test does.
package com.huawei.agconnect.crash;

import android.content.Context;
import android.util.Log;

public class AGConnectCrash {
    private static final String TAG = "AGConnectCrash";
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    private volatile boolean collectionEnabled = true;

    private AGConnectCrash() {
    }

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void enableCrashCollection(boolean enable) {
        collectionEnabled = enable;
    }

    public void log(String message) {
        if (collectionEnabled) {
            Log.i(TAG, message);
        }
    }

    public void setCustomKey(String key, int value) {
        log("custom key " + key + "=" + value);
    }

    public void setCustomKey(String key, String value) {
        log("custom key " + key + "=" + value);
    }

    public void setUserId(String userId) {
        log("user id " + userId);
    }

    public void testIt(Context context) {
        throw new RuntimeException("Test crash from " + context.getPackageName());
    }
}
