/*
 * Stand-in for the AppsFlyer attribution SDK (an ad-attribution service, not rebuilt here; the served SDK needs vendor
 * referrer libraries that are not served and calls its own servers). It takes the app's calls, reports no conversion
 * and sends nothing anywhere; the install id exists once the SDK is started.
 */
package com.appsflyer;

import android.content.Context;

import java.util.UUID;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final String uid = UUID.randomUUID().toString();
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context, String devKey) {
        started = true;
    }

    public String getAppsFlyerUID(Context context) {
        return started ? uid : null;
    }

    public void setCustomerUserId(String customerUserId) {
    }

    public void setDebugLog(boolean debugLog) {
    }

    public void updateServerUninstallToken(Context context, String token) {
    }
}
