package eu.ralravik.sharedlib.push;

/**
 * Collects channel changes and sends them in one call.
 */
public interface PushChangedChannels {

    void addChannel(String channel);

    void removeChannel(String channel);

    /**
     * Sends the changes collected since the last call; nothing is sent when there are none.
     */
    void subscribeChangedChannels();
}
