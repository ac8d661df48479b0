// Stand-in for com.huawei.hms.analytics.HiAnalytics (HMS analytics kit, not served): hands out the
// app's one HiAnalyticsInstance.
package com.huawei.hms.analytics;

import android.content.Context;

public class HiAnalytics {
    private static HiAnalyticsInstance instance;

    public static synchronized HiAnalyticsInstance getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalyticsInstance(context.getApplicationContext());
        }
        return instance;
    }
}
