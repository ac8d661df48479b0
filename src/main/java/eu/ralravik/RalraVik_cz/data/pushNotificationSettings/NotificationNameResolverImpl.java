/*
 * Gives the translation of a fixed resource id for every sport, or null when built with NO_ICON
 * (-1).
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.core.translate.Translate;

public class NotificationNameResolverImpl implements NotificationNameResolver {

    static public final int NO_ICON = -1;

    private final int transRes;

    public NotificationNameResolverImpl(int transRes) {
        this.transRes = transRes;
    }

    @Override
    public String get(Sport sport) {
        return transRes != NO_ICON ? Translate.INSTANCE.get(transRes) : null;
    }

}
