// Stand-in for com.huawei.hms.aaid.HmsInstanceId (HMS push, not served): hands out a push token for
// an app id and scope. The token is made on this device the first time it is asked for and kept in
// shared preferences until deleteToken, as the push service would keep it; nothing goes remote.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    private static final String PREFERENCES = "hms_stand_in_tokens";

    private final SharedPreferences preferences;

    private HmsInstanceId(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        // One token per app id and scope, also when several callers ask at once.
        synchronized (HmsInstanceId.class) {
            return token(appId + "/" + scope);
        }
    }

    private String token(String key) {
        String token = preferences.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(key, token).apply();
        }
        return token;
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        synchronized (HmsInstanceId.class) {
            preferences.edit().remove(appId + "/" + scope).apply();
        }
    }
}
