// Stand-in for com.huawei.hms.analytics.HiAnalyticsInstance (HMS analytics kit, not served): accepts
// events, user id and user profile values and writes them to the device log while analytics is
// enabled; nothing goes remote. The anonymous application id (AAID) is made on this device once
// and kept in shared preferences.
package com.huawei.hms.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hmf.tasks.Task;

import java.util.UUID;

public class HiAnalyticsInstance {
    private static final String TAG = "HiAnalytics";
    private static final String PREFERENCES = "hms_stand_in_analytics";
    private static final String KEY_AAID = "aaid";

    private final SharedPreferences preferences;
    private boolean enabled = true;

    HiAnalyticsInstance(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public synchronized Task<String> getAAID() {
        String aaid = preferences.getString(KEY_AAID, null);
        if (aaid == null) {
            aaid = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_AAID, aaid).apply();
        }
        return new Task<>(aaid, null);
    }

    public void onEvent(String eventId, Bundle params) {
        if (enabled) {
            Log.d(TAG, "event " + eventId + " " + params);
        }
    }

    public void setAnalyticsEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUserId(String userId) {
        if (enabled) {
            Log.d(TAG, "user id " + userId);
        }
    }

    public void setUserProfile(String name, String value) {
        if (enabled) {
            Log.d(TAG, "user profile " + name + "=" + value);
        }
    }
}
