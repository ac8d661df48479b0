package eu.ralravik.sharedlib.push;

import java.util.Set;

public interface PushChangedChannelsCallbacks {

    /**
     * Sends the changed disabled-notification channels to the push server: unsubscribe holds the
     * channels added to the disabled ones (their notifications stop), subscribe those removed.
     */
    void subscribeChannels(Set<String> unsubscribe, Set<String> subscribe);
}
