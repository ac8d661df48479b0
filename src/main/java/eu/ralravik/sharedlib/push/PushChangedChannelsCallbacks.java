package eu.ralravik.sharedlib.push;

import java.util.Set;

public interface PushChangedChannelsCallbacks {

    /**
     * Sends the changed disabled-notification channels to the push server.
     */
    void subscribeChannels(Set<String> unsubscribe, Set<String> subscribe);
}
