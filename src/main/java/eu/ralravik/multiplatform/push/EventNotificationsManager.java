/*
 * Declares push notification control per event: disable, enable or toggle one, test whether an id
 * is disabled, list disabled ids, check whether disabling is allowed, and register a completion
 * callback.
 */
package eu.ralravik.multiplatform.push;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EventNotificationsManager {

    public void disableEvent(PushEventEntity pushEventEntity);

    public void enableEvent(String string);

    public void togglePushNotifications(PushEventEntity pushEventEntity);

    public boolean isDisabled(String string);

    public boolean canDisableForTime(int day, int hour);

    public boolean canDisableForMyGamesOrMyTeams(String string, List<String> list);

    public void setCompletionHandler(Function0<Unit> completionHandler);

    Set<String> disabledEvents();
}
