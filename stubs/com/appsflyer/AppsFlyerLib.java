/*
 * Stand-in for the AppsFlyer attribution SDK (an ad-attribution service, not rebuilt here; the served SDK needs
 * vendor referrer libraries that are not served and calls its own servers). It keeps what the app hands it (dev key,
 * listener, customer id, uninstall token), reports no conversion and sends nothing anywhere.
 */
package com.appsflyer;

import android.content.Context;

import java.util.UUID;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final String uid = UUID.randomUUID().toString();
    private String devKey;
    private AppsFlyerConversionListener listener;
    private String customerUserId;
    private String uninstallToken;
    private boolean debugLog;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void start(Context context, String devKey) {
        this.devKey = devKey;
        started = true;
    }

    public String getAppsFlyerUID(Context context) {
        return started ? uid : null;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }
}
