/*
 * Wraps another Push so that each call changing state is posted as a Runnable and runs later on
 * the handler's thread. hasChannel and getUserToken call straight through on the caller's thread.
 * Posted calls return before the work is done, so results come back only through the listener or
 * callback passed in. Because the queries are not posted, a query made right after a posted change
 * may still see the old state.
 */
package eu.ralravik.javalib.push;

import eu.ralravik.javalib.dependency.HandlerWrapper;

import java.util.Set;

/**
 * Moves every push operation onto the handler's thread, so channel changes and subscriptions run
 * in call order on one thread. Queries answer at once.
 */
public class HandlerPushWrapper implements Push {

    private final HandlerWrapper handler;
    private final Push push;

    public HandlerPushWrapper(HandlerWrapper handler, Push push) {
        this.handler = handler;
        this.push = push;
    }

    @Override
    public void addChannel(final Channel channel) {
        // The argument is captured as a final local, so the Runnable can still use it when it runs
        // later.
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.addChannel(channel);
            }
        });
    }

    @Override
    public void removeChannel(final Channel channel) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.removeChannel(channel);
            }
        });
    }

    @Override
    public void removeAllChannelByTag(final String tag) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.removeAllChannelByTag(tag);
            }
        });
    }

    @Override
    public boolean hasChannel(String channel) {
        // This call is not posted. It reads the wrapped Push directly, possibly before earlier
        // posted channel changes have run.
        return push.hasChannel(channel);
    }

    @Override
    public void checkToken(final UserTokenManager.LoadTokenListener listener) {
        // The listener hears nothing until the posted task has run the wrapped checkToken.
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.checkToken(listener);
            }
        });
    }

    @Override
    public String getUserToken() {
        // The token is returned straight away, so it may still be the old one while a posted
        // invalidateUserToken waits to run.
        return push.getUserToken();
    }

    @Override
    public void invalidateUserToken() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.invalidateUserToken();
            }
        });
    }

    @Override
    public void subscribeAll(final OnJobFinishedCallback onJobFinishedCallback) {
        // The callback is passed through unchanged. Callers that need no notice can pass
        // OnJobFinishedCallback.Dummy.
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.subscribeAll(onJobFinishedCallback);
            }
        });
    }

    @Override
    public void unSubscribeAll(final OnJobFinishedCallback onJobFinishedCallback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.unSubscribeAll(onJobFinishedCallback);
            }
        });
    }

    @Override
    public void subscribeDisabledChannels(final Set<String> channelsAdded, final Set<String> channelsRemoved) {
        // Both sets are captured by reference, not copied. If the caller changes them before the
        // task runs, the wrapped call sees those changes.
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.subscribeDisabledChannels(channelsAdded, channelsRemoved);
            }
        });
    }

    @Override
    public void updateSettings() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.updateSettings();
            }
        });
    }

    @Override
    public void updateSubscribes() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                push.updateSubscribes();
            }
        });
    }
}
