/*
 * Declares adding and removing channel names, a subscribe step for the changed channels, and a
 * completion callback.
 */
package eu.ralravik.multiplatform.push;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PushChangedChannels {
    public void addChannel(String channel);

    public void removeChannel(String channel);

    public void subscribeChangedChannels();

    public void setCompletionHandler(Function0<Unit> unit);
}
