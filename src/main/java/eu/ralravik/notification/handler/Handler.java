package eu.ralravik.notification.handler;

import android.content.Context;

public interface Handler {
    /**
     * Tells whether notification content is accepted by this handler, not that it's valid
     */
    boolean isAccepted(NotificationConfig config);

    /**
     * Checks if data are parsed successfully and all notification content is ready to be processed
     */
    ValidatorData isValid(NotificationConfig config);

    /**
     * Expects the ValidatorData that isValid returned for the same config.
     */
    void process(Context context, NotificationConfig config, ValidatorData validatorData);
}
