package eu.ralravik.sharedlib.push;

import eu.ralravik.sharedlib.res.Trans;
import eu.ralravik.sharedlib.utils.PHPTrans;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPToast;

import java.util.Collections;

public final class NotificationsDisabledIconSyncImpl implements NotificationsDisabledIconSync {

    private final NotificationsDisabled notificationsDisabled;
    private final CPToast toast;
    private final PHPTrans phpTrans;

    public NotificationsDisabledIconSyncImpl(NotificationsDisabled notificationsDisabled, CPToast toast, PHPTrans phpTrans) {
        this.notificationsDisabled = notificationsDisabled;
        this.toast = toast;
        this.phpTrans = phpTrans;
    }

    /**
     * A disabled event that has left my games can no longer be switched back on from its icon, so
     * its notifications are enabled again and the user is told.
     */
    @Override
    public void onMyGamesChanged(String eventId) {
        if (notificationsDisabled.isDisabled(eventId)
                && !notificationsDisabled.canDisableForMyGamesOrMyTeams(eventId, Collections.<String>emptyList())) {
            notificationsDisabled.enableEvent(eventId);
            toast.show(phpTrans.get(Trans.TOAST_NOTIFICATIONS_ENABLED_FOR_MATCH), CPToast.Duration.SHORT);
        }
    }

    /**
     * Disabled entries are kept by event id only, so a team change cannot be matched to them;
     * they end with their event's time window (see NotificationsDisabledImpl).
     */
    @Override
    public void onMyTeamsChanged(String teamId) {
        // nothing to re-check, see above
    }
}
