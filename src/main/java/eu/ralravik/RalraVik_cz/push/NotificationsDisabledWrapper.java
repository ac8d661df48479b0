/*
 * Holds the process-wide objects for disabling push channels and hands them out through two static
 * getters. Both objects are built together on first use from app callbacks. Channel names get the
 * app language as a prefix, match, team and day checks go to MyGames and MyTeams, and subscription
 * changes go to the shared push instance. State is kept in its own preferences storage, and the
 * icon-sync object wraps the main instance.
 */
package eu.ralravik.RalraVik_cz.push;

import android.content.Context;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.PHPTransImpl;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.utils.storage.DataStoragePlatformPreferences;
import eu.ralravik.RalraVik_cz.view.ToastImpl;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Resolver;
import eu.ralravik.sharedlib.push.NotificationsDisabledCallbacks;
import eu.ralravik.sharedlib.push.NotificationsDisabledIconSyncImpl;
import eu.ralravik.sharedlib.push.NotificationsDisabledImpl;
import eu.ralravik.sharedlib.push.PushChangedChannelsCallbacks;
import eu.ralravik.sharedlib.utils.storage.DataStorageImpl;

import java.util.Set;

public class NotificationsDisabledWrapper {

    /**
     * Returns instance
     */
    public static NotificationsDisabledImpl getInstance() {
        return InstanceThreadSafeHolder.getInstance();
    }

    public static NotificationsDisabledIconSyncImpl getInstanceIconSync() {
        return InstanceThreadSafeHolder.getInstanceIconSync();
    }

    /**
     * Uses the holder idiom: the JVM runs this static block only when a getter first touches the
     * class. Class initialization is thread-safe, so both instances are built exactly once without
     * locking.
     */
    private static class InstanceThreadSafeHolder {

        private static final NotificationsDisabledImpl INSTANCE;
        private static final NotificationsDisabledIconSyncImpl INSTANCE_ICON_SYNC;

        static {
            final NotificationsDisabledCallbacks notificationsDisabledCallbacks
                    = new NotificationsDisabledCallbacks() {

                @Override
                public String getChannelNameForEvent(String channel) {
                    // For example, language "en" and channel "goal" give "en_goal".
                    return Config.INSTANCE.getApp().getLanguage() + "_" + channel;
                }

                @Override
                public boolean isInMyGames(String matchId) {
                    return MyGames.check(matchId);
                }

                @Override
                public boolean isInMyTeams(String teamId) {
                    return MyTeams.getInstance().isMyTeam(teamId);
                }

                @Override
                public boolean isValidDay(int day, int month) {
                    return MyGames.checkDay(day, month);
                }
            };

            final PushChangedChannelsCallbacks callbacks = new PushChangedChannelsCallbacks() {

                @Override
                public void subscribeChannels(Set<String> unsubscribe, Set<String> subscribe) {
                    // PushFactory.shared() stays null until some PushFactory has been constructed,
                    // so this call requires one to exist first.
                    PushFactory.shared().subscribeDisabledChannels(unsubscribe, subscribe);
                }
            };

            Context context = App.getContext();
            // PREFS_STORAGE_NAME is declared further down, but it is a compile-time constant and
            // gets inlined, so its value is already available here.
            DataStoragePlatformPreferences prefsTokens = new DataStoragePlatformPreferences(
                    context,
                    PREFS_STORAGE_NAME
            );

            DataStorageImpl dataStorage = new DataStorageImpl(prefsTokens);
            Resolver configResolver = ConfigResolver.getInstance();

            INSTANCE = new NotificationsDisabledImpl(notificationsDisabledCallbacks, callbacks, dataStorage, configResolver);
            // Must come after INSTANCE is assigned, because it wraps that instance; reading the
            // blank final field any earlier would not compile.
            INSTANCE_ICON_SYNC = new NotificationsDisabledIconSyncImpl(
                    INSTANCE,
                    new ToastImpl(),
                    PHPTransImpl.getInstance()
            );
        }

        static NotificationsDisabledImpl getInstance() {
            return INSTANCE;
        }

        static NotificationsDisabledIconSyncImpl getInstanceIconSync() {
            return INSTANCE_ICON_SYNC;
        }
    }

    private static final String PREFS_STORAGE_NAME = "pushChannelsDisabled";
}
