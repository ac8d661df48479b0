package eu.ralravik.RalraVik_cz.lsid;

import android.os.Handler;
import android.os.Looper;

import dagger.hilt.android.EntryPointAccessors;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.hilt.AggregatorEntryPoint;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import javax.inject.Inject;

/**
 * The signed-in user's synced data (favourites, settings): the data handlers of each scope
 * register here, and callbacks of a scope hear when synced data of that scope changes. The
 * process has one instance; the last one constructed is the one getInstance returns. The config
 * is taken for the DI module's sake; the user needs nothing from it.
 */
public class User {

    private static volatile User instance;

    private final Push push;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Set<DataCallback>> dataCallbacks = new ConcurrentHashMap<>();

    @Inject
    Translate translate;
    @Inject
    public UserRepository userRepository;
    @Inject
    DataSyncRepository dataSyncRepository;
    @Inject
    Dispatchers dispatchers;
    @Inject
    LocalUserManager userManager;

    public User(Push push, Config config) {
        this.push = push;
        EntryPointAccessors.fromApplication(App.getContext(), AggregatorEntryPoint.class).inject(this);
        instance = this;
    }

    public static User getInstance() {
        User user = instance;
        if (user == null) {
            synchronized (User.class) {
                if (instance == null) {
                    new User(PushFactory.shared(), eu.ralravik.RalraVik_cz.config.core.Config.INSTANCE);
                }
                user = instance;
            }
        }
        return user;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    /**
     * The callback hears about changes of the synced data under the given top-level key.
     */
    public void addDataCallback(DataCallback callback, String key) {
        Set<DataCallback> callbacks = dataCallbacks.computeIfAbsent(key, k -> new CopyOnWriteArraySet<>());
        callbacks.add(callback);
    }

    public void removeDataCallback(DataCallback callback, String key) {
        Set<DataCallback> callbacks = dataCallbacks.get(key);
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /**
     * Tells the callbacks of the key, on the main thread, that its synced data changed.
     */
    public void runOnDataChangedCallbacks(String key) {
        final Set<DataCallback> callbacks = dataCallbacks.get(key);
        if (callbacks == null) {
            return;
        }
        for (final DataCallback callback : callbacks) {
            mainHandler.post(callback::dataChanged);
        }
    }

    public void registerDataHandler(LsidDataHandler<?, ?> lsidDataHandler, LsidDataHandler<?, ?> dummyHandlerForFilter) {
        userManager.registerDataHandler(lsidDataHandler, dummyHandlerForFilter);
    }

    public void unregisterDataHandler(LsidDataHandler<?, ?> lsidDataHandler) {
        userManager.unregisterDataHandler(lsidDataHandler);
    }

    /**
     * A push telling that the user's data changed elsewhere: a signed-in user fetches it again,
     * then the push subscriptions follow the new favourites. Returns whether a fetch started.
     */
    public boolean processNotification(String hash) {
        if (!userRepository.isUserLoggedIn()) {
            return false;
        }
        userManager.getDataSyncManager().doDataRequest(userManager.getUserDataStoresManager(), () -> {
            push.updateSubscribes();
            return kotlin.Unit.INSTANCE;
        });
        return true;
    }

    /**
     * The favourites synced with the user's account (LSID). For a logged-in user they are loaded
     * from and saved to the account, kept in the user's local storage, and each local save is sent
     * to the account; without a login they stay in the plain local storage.
     */
    public enum LsidDataSync {
        MY_GAMES,
        MY_TEAMS,
        MY_LEAGUES;

        private static boolean isUserLoggedIn() {
            return getInstance().userRepository.isUserLoggedIn();
        }

        public boolean canLoadFromLsid() {
            return isUserLoggedIn();
        }

        public boolean canSaveToLsid() {
            return isUserLoggedIn();
        }

        public boolean isDataLoggedUserToSync() {
            return isUserLoggedIn();
        }

        public void doAfterSaveToLocal() {
            if (isUserLoggedIn()) {
                getInstance().userManager.storeData();
            }
        }
    }

    /**
     * Hears that synced data changed; subclasses call super and then reload what they show.
     */
    public static class DataCallback {

        public void dataChanged() {
            Kocka.log(Level.DEBUG, manager -> manager.log("LSID data changed: " + this));
        }
    }

    /**
     * The user data handler behind every scope: reads and writes go to the local user manager.
     */
    public static class BasicUserDataHandler implements UserDataHandler {
        private final LocalUserManager localUserManager;

        public BasicUserDataHandler(LocalUserManager localUserManager) {
            this.localUserManager = localUserManager;
        }

        @Override
        public Object getData(String entryKey) {
            return localUserManager.loadData(entryKey);
        }

        @Override
        public void updateData(StorageEntry data, String key) {
            localUserManager.updateData(data, key);
        }

        @Override
        public boolean removeOutOfDateGames(List<String> gamesToRemove) {
            if (gamesToRemove.isEmpty()) {
                return false;
            }
            localUserManager.getDataSyncManager().removeOutOfDateGames(gamesToRemove);
            return true;
        }

        @Override
        public void storeData() {
            localUserManager.storeData();
        }
    }
}
