// Stand-in for com.huawei.hms.push.HmsMessaging (HMS push, not served): topic subscriptions. The
// subscribed topics are kept on this device in shared preferences; each call answers with a
// finished Task, nothing goes remote.
package com.huawei.hms.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;

import java.util.HashSet;
import java.util.Set;

public class HmsMessaging {
    private static final String PREFERENCES = "hms_stand_in_topics";
    private static final String KEY_TOPICS = "topics";

    private final SharedPreferences preferences;

    private HmsMessaging(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public Task<Void> subscribe(String topic) {
        return update(topic, true);
    }

    public Task<Void> unsubscribe(String topic) {
        return update(topic, false);
    }

    private synchronized Task<Void> update(String topic, boolean subscribe) {
        Set<String> topics = new HashSet<>(preferences.getStringSet(KEY_TOPICS, new HashSet<>()));
        if (subscribe) {
            topics.add(topic);
        } else {
            topics.remove(topic);
        }
        preferences.edit().putStringSet(KEY_TOPICS, topics).apply();
        return new Task<>(null, null);
    }
}
