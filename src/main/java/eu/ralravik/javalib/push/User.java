package eu.ralravik.javalib.push;

import java.util.Set;

/**
 * The push user's channels: the committed set plus pending additions and removals that wait
 * until the server has been told (notifyPublishFinished).
 */
public interface User {

    /**
     * Persists the committed channel set.
     */
    interface DataStorage {
        Set<Channel> getChannels();

        void setChannels(Set<Channel> channels);
    }

    void addChannel(Channel channel);

    void removeChannel(Channel channel);

    void removeAllChannelByTag(String tag);

    void notifyPublishFinished();

    void setChannels(Set<Channel> channels);

    Set<Channel> getChannels();

    Set<Channel> getAddedChannels();

    Set<Channel> getRemovedChannels();

    boolean hasChannel(String channel);
}
