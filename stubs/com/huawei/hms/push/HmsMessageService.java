// Stand-in for com.huawei.hms.push.HmsMessageService (HMS push, not served): the service that push
// messages and new tokens are delivered to. Whoever delivers (a test, a debug tool) starts the
// service with an Intent of ACTION_MESSAGING_EVENT carrying EXTRA_MESSAGE (a Bundle as read by
// RemoteMessage) or EXTRA_TOKEN; a subclass receives them in onMessageReceived / onNewToken.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle message = intent.getBundleExtra(EXTRA_MESSAGE);
            if (message != null) {
                onMessageReceived(new RemoteMessage(message));
            }
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null) {
                onNewToken(token);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Delivery is started, never bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** For the subclass; the base class has nothing of its own to do with a message. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** For the subclass; the base class has nothing of its own to do with a token. */
    public void onNewToken(String token) {
    }
}
