// Stand-in for com.huawei.hms.push.RemoteMessage (HMS push, not served): one push message, read
// from a Bundle. Keys are the getter names below (collapseKey, messageId, ttl, ...); "data" is a
// Bundle of string values and "notification" a Bundle with the Notification's keys.
package com.huawei.hms.push;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> data = new HashMap<>();
        Bundle dataBundle = bundle.getBundle("data");
        if (dataBundle != null) {
            for (String key : dataBundle.keySet()) {
                data.put(key, dataBundle.getString(key));
            }
        }
        return data;
    }

    public String getCollapseKey() {
        return bundle.getString("collapseKey");
    }

    public String getMessageId() {
        return bundle.getString("messageId");
    }

    public String getMessageType() {
        return bundle.getString("messageType");
    }

    public int getTtl() {
        return bundle.getInt("ttl");
    }

    public String getTo() {
        return bundle.getString("to");
    }

    public long getSentTime() {
        return bundle.getLong("sentTime");
    }

    public int getUrgency() {
        return bundle.getInt("urgency");
    }

    public int getOriginalUrgency() {
        return bundle.getInt("originalUrgency");
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    /** Null when the message carries data only. */
    public Notification getNotification() {
        Bundle notification = bundle.getBundle("notification");
        return notification == null ? null : new Notification(notification);
    }

    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() {
            return bundle.getString("title");
        }

        public String getIcon() {
            return bundle.getString("icon");
        }

        public String getColor() {
            return bundle.getString("color");
        }

        public String getBody() {
            return bundle.getString("body");
        }

        public String getChannelId() {
            return bundle.getString("channelId");
        }

        public String getTag() {
            return bundle.getString("tag");
        }

        public Uri getImageUrl() {
            return uri("imageUrl");
        }

        public Uri getLink() {
            return uri("link");
        }

        public String getSound() {
            return bundle.getString("sound");
        }

        public String getClickAction() {
            return bundle.getString("clickAction");
        }

        private Uri uri(String key) {
            String value = bundle.getString(key);
            return value == null ? null : Uri.parse(value);
        }
    }
}
