/*
 * Declares subscribing to a set of channels given the previous full set, with a completion
 * callback that can be read and set.
 */
package eu.ralravik.multiplatform.push;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PushChannelsSubscriber {

    public void subscribeChannels(Set<String> channels, Set<String> allPreviousChannels);

    public Function0<Unit> getSubscribeCompletionHandler();

    public void setSubscribeCompletionHandler(Function0<Unit> unit);
}
