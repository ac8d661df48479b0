package eu.ralravik.sharedlib.push;

import eu.ralravik.sharedlib.SharedlibGlobal;
import eu.ralravik.sharedlib.res.Trans;
import eu.ralravik.sharedlib.utils.PHPTrans;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPToast;

import java.util.List;
import java.util.Set;

/**
 * Events whose push notifications the user has switched off.
 */
public interface NotificationsDisabled {

    boolean canDisableForMyGamesOrMyTeams(String eventId, List<String> teamIds);

    /**
     * @param isEscaped true for a duel event
     */
    boolean canDisableForSport(int sportId, boolean isEscaped);

    boolean canDisableForTime(int utime_from, int utime_to);

    void disableEvent(String eventId, int startTime, int endTime);

    void enableEvent(String eventId);

    /**
     * Push channel names of the disabled events.
     */
    Set<String> getDisabledEvents();

    boolean isDisabled(String eventId);

    /**
     * Disables or enables the event and tells the user with a toast.
     */
    default void setDisabled(String eventId, int startTime, int endTime, boolean disabled, CPToast toast) {
        String messageKey;
        if (disabled) {
            disableEvent(eventId, startTime, endTime);
            messageKey = Trans.TOAST_NOTIFICATIONS_DISABLED_FOR_MATCH;
        } else {
            enableEvent(eventId);
            messageKey = Trans.TOAST_NOTIFICATIONS_ENABLED_FOR_MATCH;
        }
        PHPTrans phpTrans = SharedlibGlobal.getInstance().getPhpTrans();
        // Before SharedlibInit.init there is no translator, and the change is made without a toast.
        if (phpTrans != null) {
            toast.show(phpTrans.get(messageKey), CPToast.Duration.SHORT);
        }
    }
}
