package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * Takes the name from the sport's own texts: textId is a Translates key (e.g.
 * TRANS_NOTIFICATION_DETAILED_SETTINGS_RACE_START), resolved with Sport.getTrans. A resolver built
 * with NotificationNameResolverImpl.NO_ICON returns null.
 */
public class NotificationNameBySportResolverImpl implements NotificationNameResolver {

    private final int textId;

    public NotificationNameBySportResolverImpl(int textId) {
        this.textId = textId;
    }

    @Override
    public String get(Sport sport) {
        return textId != NotificationNameResolverImpl.NO_ICON ? sport.getTrans(textId) : null;
    }
}
