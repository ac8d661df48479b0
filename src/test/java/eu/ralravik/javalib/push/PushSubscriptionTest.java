/*
 * Wires PushImpl to test doubles and records what it sends. The URL loader logs every request and
 * answers success or failure according to serverFails. The token manager holds one token, and its
 * loadToken reports a changed token when tokenReloaded is set. The scheduler logs schedule and
 * cancel, channels live in an in-memory set, and a proxy supplies one disabled event. Tests call
 * Push methods and then check the recorded URLs and post data, the scheduler log and the stored
 * channels. The last test builds a request directly to show that a missing required field stops
 * build.
 */
package eu.ralravik.javalib.push;

import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.javalib.dependency.json.JSONWrapper;
import eu.ralravik.sharedlib.push.NotificationsDisabled;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Push subscription requests built from the user's channels and the settings, sent under the
 * stored token, and what a failed request leads to.
 */
public class PushSubscriptionTest {

    /**
     * Every request handed to the loader, in order, so a test can check both the count and the
     * sequence.
     */
    private final List<RequestProvider> sent = new ArrayList<>();
    private final List<String> scheduler = new ArrayList<>();
    /**
     * Read by the loader on every call, so setting it before a Push call makes each of that call's
     * requests fail.
     */
    private boolean serverFails;
    /**
     * When true, loadToken reports the token through onTokenChanged instead of onFinished.
     */
    private boolean tokenReloaded;
    private Push push;
    private User user;

    /**
     * Only JSONFromCollection works: it writes a JSON array of quoted strings in iteration order,
     * and sb.length() greater than 1 means an item is already there, so a comma goes before every
     * item after the first. For one channel en_E1 this gives ["en_E1"]. Both parse methods throw.
     */
    private final JSONWrapper jsonWrapper = new JSONWrapper() {
        @Override
        public String JSONFromCollection(Collection<String> collection) {
            StringBuilder sb = new StringBuilder("[");
            for (String one : collection) {
                sb.append(sb.length() > 1 ? "," : "").append('"').append(one).append('"');
            }
            return sb.append(']').toString();
        }

        @Override
        public JSONObject parseObject(String json) {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<JSONObject> parseObjectList(String json) {
            throw new UnsupportedOperationException();
        }
    };

    @Before
    public void setUp() {
        SubscriberFactory.UrlLoader loader = new SubscriberFactory.UrlLoader() {
            @Override
            public void load(RequestProvider requestProvider, Subscriber.Listener listener) {
                sent.add(requestProvider);
                // The loader answers synchronously, so listener callbacks run before load returns
                // and tests can assert right after the Push call.
                if (serverFails) {
                    listener.onFailed();
                } else {
                    listener.onSuccess();
                }
            }
        };
        // Each request URL is the base joined to one of the UrlProvider's paths, as the expected
        // URLs show; the settings provider always returns the same JSON.
        Subscriber subscriber = new SubscriberFactory("https://push.test/", jsonWrapper, "eu.test.app", "5.5.4", loader,
                new PushSettingsProvider() {
                    @Override
                    public String getSettings() {
                        return "{\"goal\":true}";
                    }
                })
                .make(new SubscriberFactory.UrlProvider("subscribe/", "unsubscribe/", "subscribe-token/",
                        "unsubscribe-token/", "subscribe-all/", "subscribe-disable/", "unsubscribe-disable/", "settings/"));

        // Channels are kept in this insertion-ordered set; getChannels hands out a copy, and
        // setChannels replaces the whole content.
        final Set<Channel> stored = new LinkedHashSet<>();
        user = new UserImpl(new User.DataStorage() {
            @Override
            public Set<Channel> getChannels() {
                return new LinkedHashSet<>(stored);
            }

            @Override
            public void setChannels(Set<Channel> channels) {
                stored.clear();
                stored.addAll(channels);
            }
        });
        // A one-slot holder lets the token manager's methods change the token; invalidateToken
        // sets it to null.
        final String[] token = {"token-1"};
        UserTokenManager tokenManager = new UserTokenManager() {
            @Override
            public void loadToken(LoadTokenListener listener) {
                if (tokenReloaded) {
                    listener.onTokenChanged(token[0]);
                } else {
                    listener.onFinished(token[0]);
                }
            }

            @Override
            public void setToken(String newToken) {
                token[0] = newToken;
            }

            @Override
            public String getToken() {
                return token[0];
            }

            @Override
            public void invalidateToken() {
                token[0] = null;
            }
        };
        ReSubscribeScheduler reSubscribeScheduler = new ReSubscribeScheduler() {
            @Override
            public void scheduleResubscribe() {
                scheduler.add("schedule");
            }

            @Override
            public void cancelScheduledResubscribe() {
                scheduler.add("cancel");
            }
        };
        // only the disabled events are read when subscribing
        NotificationsDisabled disabled = (NotificationsDisabled) Proxy.newProxyInstance(
                NotificationsDisabled.class.getClassLoader(), new Class<?>[]{NotificationsDisabled.class},
                (proxy, method, args) -> method.getName().equals("getDisabledEvents") ? Collections.singleton("en_E2") : null);
        push = new PushImpl(user, subscriber, tokenManager, reSubscribeScheduler, disabled);
    }

    @Test
    public void subscribeAllSendsTokenChannelsAndDisabledEvents() {
        push.addChannel(new Channel("en_E1", "MG"));
        final boolean[] finished = {false};

        push.subscribeAll(new OnJobFinishedCallback() {
            @Override
            public void onFinished() {
                finished[0] = true;
            }
        });

        // A single subscribe-all request carries exactly five fields. Its success logs one cancel
        // in the scheduler, and the channel added earlier stays stored.
        assertEquals(1, sent.size());
        RequestProvider request = sent.get(0);
        assertEquals("https://push.test/subscribe-all/", request.getUrl());
        assertEquals("token-1", request.getPostData().get("token"));
        assertEquals("[\"en_E1\"]", request.getPostData().get("channels"));
        assertEquals("[\"en_E2\"]", request.getPostData().get("channelsDisabled"));
        assertEquals("eu.test.app", request.getPostData().get("appId"));
        assertEquals("5.5.4", request.getPostData().get("appVersion"));
        assertEquals(5, request.getPostData().size());
        assertTrue(finished[0]);
        assertEquals(Collections.singletonList("cancel"), scheduler);
        assertTrue(user.hasChannel("en_E1"));
    }

    @Test
    public void settingsAndChannelChangesGoOutAsTheirOwnRequests() {
        // Settings go out as their own request first; adding a channel sends nothing, and the
        // channel goes out only with updateSubscribes on the subscribe path.
        push.updateSettings();
        push.addChannel(new Channel("en_E1", "MG"));
        push.updateSubscribes();

        assertEquals("https://push.test/settings/", sent.get(0).getUrl());
        assertEquals("{\"goal\":true}", sent.get(0).getPostData().get("settings"));
        assertEquals("https://push.test/subscribe/", sent.get(1).getUrl());
        assertEquals("[\"en_E1\"]", sent.get(1).getPostData().get("channels"));
        assertEquals(2, sent.size());
    }

    @Test
    public void aFailedRequestSchedulesAResubscribeAndStillFinishesTheJob() {
        // With no channels stored and every request failing, subscribeAll's first request uses the
        // subscribe-token path, the failure logs one schedule, and the callback still runs.
        serverFails = true;
        final boolean[] finished = {false};

        push.subscribeAll(new OnJobFinishedCallback() {
            @Override
            public void onFinished() {
                finished[0] = true;
            }
        });

        assertEquals("https://push.test/subscribe-token/", sent.get(0).getUrl());
        assertEquals(Collections.singletonList("schedule"), scheduler);
        assertTrue(finished[0]);
    }

    @Test
    public void turningPushOffUnderAFreshTokenDropsTheTokensSubscription() {
        // loadToken now reports a changed token, and with one channel stored, unSubscribeAll sends
        // only the unsubscribe-token request.
        tokenReloaded = true;
        push.addChannel(new Channel("en_E1", "MG"));

        push.unSubscribeAll(OnJobFinishedCallback.Dummy);

        assertEquals("https://push.test/unsubscribe-token/", sent.get(0).getUrl());
        assertEquals(1, sent.size());
    }

    @Test
    public void aRequestMissingARequiredFieldIsNotBuilt() {
        // The builder for the settings path requires token and settings; only the token is set, so
        // build throws a RuntimeException whose message contains "required".
        RequestProviderBuilder builder = RequestProviderBuilderFactory.INSTANCE
                .create("https://push.test/", jsonWrapper, "eu.test.app", "5.5.4")
                .invoke("settings/", new HashSet<>(java.util.Arrays.asList("token", "settings")));
        builder.setToken("token-1");
        try {
            builder.build();
            fail("built without settings");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("required"));
        }
    }
}
