/*
 * Manages push registration for one user. Each public operation first gets a device token from the
 * token manager, then sends the user's channel state to the subscriber. Each server result either
 * schedules a resubscribe or cancels a pending one. Channel edits are held on the user object as
 * pending additions and removals, and are committed locally with notifyPublishFinished before the
 * matching server call, so a failed call relies on the scheduled resubscribe rather than on any
 * rollback. Inner listener classes route the four token-manager outcomes: loaded, changed, failed
 * and service unavailable.
 */
package eu.ralravik.javalib.push;

import eu.ralravik.sharedlib.push.NotificationsDisabled;

import java.util.HashSet;
import java.util.Set;

public class PushImpl implements Push {

    private final ReSubscribeScheduler reSubscribeScheduler;
    private final Subscriber subscriber;
    private final User user;
    /**
     * Token last delivered through a listener's onFinished (the stored-token path). It is null
     * until then and after invalidateUserToken; the onTokenChanged paths do not update it.
     */
    private String lastUsedToken;
    private final UserTokenManager tokenManager;
    /**
     * Source of the disabled events sent with a full subscribe.
     */
    private NotificationsDisabled notificationsDisabled;

    public PushImpl(
            User usr,
            Subscriber subscr,
            UserTokenManager utm,
            ReSubscribeScheduler reScheduler,
            NotificationsDisabled notificationsDisabled) {

        this.user = usr;
        this.subscriber = subscr;
        tokenManager = utm;
        reSubscribeScheduler = reScheduler;
        this.notificationsDisabled = notificationsDisabled;
    }

    /**
     * Full resync: commits pending edits, then registers the token with the whole merged channel
     * set, or registers only the token when no channels exist. Either server outcome adjusts the
     * retry schedule and then ends the job through the callback.
     */
    private void subscribeAllWithToken(final String token, final OnJobFinishedCallback onJobFinishedCallback) {
        Subscriber.Listener listener = new Subscriber.Listener() {
            @Override
            public void onFailed() {
                scheduleResubscribe();
                onJobFinishedCallback.onFinished();
            }

            @Override
            public void onSuccess() {
                cancelScheduledResubscribe();
                onJobFinishedCallback.onFinished();
            }
        };

        // Must run before getChannels so the sent set already includes pending additions and
        // excludes pending removals.
        user.notifyPublishFinished();
        Set<Channel> channels = user.getChannels();
        if (channels.isEmpty()) {
            subscriber.subscribeToken(token, listener);
        } else {
            subscriber.subscribeAll(token, channels, notificationsDisabled.getDisabledEvents(), listener);
        }
    }

    /**
     * The same listener is passed to both calls, so when both sets are non-empty it can be
     * reported to twice. An empty set skips its call.
     */
    private void subscribeDisabledWithToken(final String token, final Set<String> channelsAdded, final Set<String> channelsRemoved) {
        Subscriber.Listener listener = new Subscriber.Listener() {
            @Override
            public void onFailed() {
                scheduleResubscribe();
            }

            @Override
            public void onSuccess() {
                cancelScheduledResubscribe();
            }
        };

        if (!channelsAdded.isEmpty()) {
            subscriber.subscribeDisable(token, channelsAdded, listener);
        }
        if (!channelsRemoved.isEmpty()) {
            subscriber.unSubscribeDisable(token, channelsRemoved, listener);
        }

    }

    /**
     * Sends only the delta. The copies are read before the commit because notifyPublishFinished
     * clears the pending sets, and committing first would leave nothing to send. Example:
     * committed {A}, pending add {B}, pending remove {A} gives subscribe(B) and unSubscribe(A),
     * while the local set is already {B}.
     */
    private void subscribeWithToken(final String token, boolean commitLocallyFirst) {
        Set<Channel> addedChannels = user.getAddedChannels();
        Set<Channel> removedChannels = user.getRemovedChannels();

        if (commitLocallyFirst) {
            user.notifyPublishFinished();
        }

        Subscriber.Listener listener = new Subscriber.Listener() {
            @Override
            public void onFailed() {
                scheduleResubscribe();
            }

            @Override
            public void onSuccess() {
                cancelScheduledResubscribe();
            }
        };

        if (!addedChannels.isEmpty()) {
            subscriber.subscribe(token, addedChannels, listener);
        }

        if (!removedChannels.isEmpty()) {
            subscriber.unSubscribe(token, removedChannels, listener);
        }
    }

    /**
     * Commits pending edits, then replaces the local set with only its permanent channels. If none
     * remain, the token is unsubscribed entirely. Otherwise the permanent channels are fully
     * re-subscribed with an empty disabled-event set.
     */
    private void unSubscribeAllWithToken(final String token, final OnJobFinishedCallback onJobFinishedCallback) {
        Subscriber.Listener listener = new Subscriber.Listener() {
            @Override
            public void onFailed() {
                scheduleResubscribe();
                onJobFinishedCallback.onFinished();
            }

            @Override
            public void onSuccess() {
                cancelScheduledResubscribe();
                onJobFinishedCallback.onFinished();
            }
        };

        user.notifyPublishFinished();
        final Set<Channel> channels = user.getChannels();
        final Set<Channel> permanentChannels = new HashSet<>();

        for (Channel ch : channels) {
            if (ch.isPermanent()) {
                permanentChannels.add(ch);
            }
        }
        user.setChannels(permanentChannels);

        if (permanentChannels.isEmpty()) {
            subscriber.unSubscribeAll(token, listener);
        } else {
            subscriber.subscribeAll(token, permanentChannels, new HashSet<>(), listener);
        }
    }

    @Override
    public void invalidateUserToken() {
        // After this, getUserToken returns null until a listener's onFinished delivers a token
        // again.
        lastUsedToken = null;
        tokenManager.invalidateToken();
    }

    private void subscribeSettingsWithToken(final String token) {
        subscriber.subscribeSettings(token, new Subscriber.Listener() {
            @Override
            public void onFailed() {
                scheduleResubscribe();
            }

            @Override
            public void onSuccess() {
                cancelScheduledResubscribe();
            }
        });
    }

    @Override
    public void addChannel(Channel channel) {
        user.addChannel(channel);
    }

    void cancelScheduledResubscribe() {
        reSubscribeScheduler.cancelScheduledResubscribe();
    }

    @Override
    public void checkToken(UserTokenManager.LoadTokenListener utmListener) {
        tokenManager.loadToken(utmListener);
    }

    @Override
    public String getUserToken() {
        return lastUsedToken;
    }

    @Override
    public boolean hasChannel(String strCh) {
        return user.hasChannel(strCh);
    }

    @Override
    public void removeAllChannelByTag(String tag) {
        user.removeAllChannelByTag(tag);
    }

    @Override
    public void removeChannel(Channel channel) {
        user.removeChannel(channel);
    }

    void scheduleResubscribe() {
        reSubscribeScheduler.scheduleResubscribe();
    }

    /**
     * The callback is invoked on every outcome, including token failure and service unavailable.
     */
    @Override
    public void subscribeAll(OnJobFinishedCallback onJobFinishedCallback) {
        tokenManager.loadToken(new SubscribeAllUTMListener(onJobFinishedCallback));
    }

    @Override
    public void subscribeDisabledChannels(final Set<String> channelsAdded, final Set<String> channelsRemoved) {
        tokenManager.loadToken(new UserTokenManagerListener() {
            @Override
            public void onFinishedImpl(String token) {
                subscribeDisabledWithToken(token, channelsAdded, channelsRemoved);
            }

        });
    }

    @Override
    public void unSubscribeAll(OnJobFinishedCallback onJobFinishedCallback) {
        tokenManager.loadToken(new UnSubscribeAllUTMListener(onJobFinishedCallback));
    }

    @Override
    public void updateSettings() {
        tokenManager.loadToken(new UserTokenManagerListener() {
            @Override
            public void onFinishedImpl(String token) {
                subscribeSettingsWithToken(token);
            }
        });
    }

    /**
     * Commits and sends pending channel edits. If the token had to be freshly loaded, the base
     * listener's onTokenChanged runs a full subscribeAll instead of the delta.
     */
    @Override
    public void updateSubscribes() {
        tokenManager.loadToken(new UserTokenManagerListener() {
            @Override
            public void onFinishedImpl(String token) {
                subscribeWithToken(token, true);
            }
        });
    }

    // region inner classes

    private final class SubscribeAllUTMListener implements UserTokenManager.LoadTokenListener {

        /**
         * Callback passed through to subscribeAllWithToken so the job ends once the server
         * answers.
         */
        private final OnJobFinishedCallback onJobFinishedCallback;

        private SubscribeAllUTMListener(OnJobFinishedCallback onJobFinishedCallback) {
            this.onJobFinishedCallback = onJobFinishedCallback;
        }

        @Override
        public final void onFailed() {
            scheduleResubscribe();
            onJobFinishedCallback.onFinished();
        }

        @Override
        public final void onFinished(String token) {
            // Stored token reused, so it is cached here before subscribing.
            lastUsedToken = token;
            subscribeAllWithToken(token, onJobFinishedCallback);
        }

        @Override
        public final void serviceNotAvailable() {
            // With no token service, pending edits are still committed locally and the job is
            // ended.
            user.notifyPublishFinished();
            onJobFinishedCallback.onFinished();
        }

        @Override
        public final void onTokenChanged(String newToken) {
            // A freshly loaded token gets the same full subscribe, but lastUsedToken is not set on
            // this path.
            subscribeAllWithToken(newToken, onJobFinishedCallback);
        }
    }

    private final class UnSubscribeAllUTMListener implements UserTokenManager.LoadTokenListener {

        private final OnJobFinishedCallback onJobFinishedCallback;

        private UnSubscribeAllUTMListener(OnJobFinishedCallback onJobFinishedCallback) {
            this.onJobFinishedCallback = onJobFinishedCallback;
        }

        @Override
        public final void onFailed() {
            scheduleResubscribe();
            onJobFinishedCallback.onFinished();
        }

        @Override
        public final void onFinished(String token) {
            lastUsedToken = token;
            unSubscribeAllWithToken(token, onJobFinishedCallback);
        }

        @Override
        public final void serviceNotAvailable() {
            user.notifyPublishFinished();
            onJobFinishedCallback.onFinished();
        }

        @Override
        public final void onTokenChanged(String newToken) {
            unSubscribeAllWithToken(newToken, onJobFinishedCallback);
        }
    }

    /**
     * Base listener for the operations with no completion callback: onFinished caches the token
     * and delegates to onFinishedImpl, a failure only schedules a resubscribe, and an unavailable
     * service only commits pending edits.
     */
    private abstract class UserTokenManagerListener implements UserTokenManager.LoadTokenListener {

        @Override
        public final void onFinished(String usrToken) {
            lastUsedToken = usrToken;
            onFinishedImpl(usrToken);
        }

        protected abstract void onFinishedImpl(String usrToken);

        @Override
        public final void onFailed() {
            scheduleResubscribe();
        }

        @Override
        public final void serviceNotAvailable() {
            user.notifyPublishFinished();
        }

        @Override
        public final void onTokenChanged(String newToken) {
            // A freshly loaded token triggers a full subscribeAll whatever operation was
            // requested, with a no-op callback.
            subscribeAllWithToken(newToken, OnJobFinishedCallback.Dummy);
        }
    }

    // endregion
}
