package eu.ralravik.sharedlib.push;

import eu.ralravik.sharedlib.res.Trans;
import eu.ralravik.sharedlib.utils.PHPTrans;
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPToast;

/**
 * Click on the disable-notifications icon of one event.
 */
public final class NotificationsDisabledIconCallbacksImpl {

    private static final int DUEL_PARTICIPANTS_COUNT = 2;

    private final String eventId;
    private final int sportId;
    private final int participantsCount;
    private final NotificationsDisabled notificationsDisabled;
    private final CPToast toast;
    private final PHPTrans phpTrans;

    public NotificationsDisabledIconCallbacksImpl(String eventId, int sportId, int participantsCount,
                                                  NotificationsDisabled notificationsDisabled,
                                                  CPToast toast, PHPTrans phpTrans) {
        this.eventId = eventId;
        this.sportId = sportId;
        this.participantsCount = participantsCount;
        this.notificationsDisabled = notificationsDisabled;
        this.toast = toast;
        this.phpTrans = phpTrans;
    }

    /**
     * @param isIn whether the event is in the disabled list now; the click toggles it. An event
     *             whose sport variant does not allow muting is not disabled.
     */
    public void onClickButton(boolean isIn) {
        if (isIn) {
            notificationsDisabled.enableEvent(eventId);
            toast.show(phpTrans.get(Trans.TOAST_NOTIFICATIONS_ENABLED_FOR_MATCH), CPToast.Duration.SHORT);
            return;
        }
        if (!notificationsDisabled.canDisableForSport(sportId, participantsCount == DUEL_PARTICIPANTS_COUNT)) {
            return;
        }
        // The icon knows no start and end of the event, so the current time stands for both.
        int now = (int) (TimeFactoryImpl.getInstance().currentTimeUTC().getMillisUTC() / 1000L);
        notificationsDisabled.disableEvent(eventId, now, now);
        toast.show(phpTrans.get(Trans.TOAST_NOTIFICATIONS_DISABLED_FOR_MATCH), CPToast.Duration.SHORT);
    }
}
