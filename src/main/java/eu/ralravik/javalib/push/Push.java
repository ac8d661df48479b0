package eu.ralravik.javalib.push;

import java.util.Set;

/**
 * The user's push subscription: channel changes are kept locally and sent to the push server
 * under the current token.
 */
public interface Push {

    void addChannel(Channel channel);

    void removeChannel(Channel channel);

    void removeAllChannelByTag(String tag);

    boolean hasChannel(String channel);

    void checkToken(UserTokenManager.LoadTokenListener listener);

    String getUserToken();

    void invalidateUserToken();

    void subscribeAll(OnJobFinishedCallback onJobFinishedCallback);

    void unSubscribeAll(OnJobFinishedCallback onJobFinishedCallback);

    void subscribeDisabledChannels(Set<String> channelsAdded, Set<String> channelsRemoved);

    void updateSettings();

    void updateSubscribes();
}
