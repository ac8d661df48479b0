package eu.ralravik.RalraVik_cz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.RalraVik_cz.lsid.Storage;
import eu.ralravik.multiplatform.user.User;
import eu.ralravik.multiplatform.user.provider.UserAction;
import eu.ralravik.multiplatform.user.provider.UserLastAction;
import eu.ralravik.multiplatformnetwork.ResponseStatus;

import java.lang.reflect.Field;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A login starts the user data sync: the user's stored data is passed through the favourites' handlers, entries they
 * cannot read are dropped from it, and the favourites are loaded again from the synced data; a logout loads them again
 * from the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserDataSyncViewModelTest {

    @After
    public void endProcess() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
        Field instance = MyTeams.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void loginSyncsTheStoredFavouritesIntoMyTeamsAndLogoutTakesThemOut() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        MyTeams.getInstance().init();
        UserDataSyncViewModel viewModel = new UserDataSyncViewModel(app.userRepository, app.settings, app.oldSettings,
                app.navigator.get(), app.localUserManager, app.survicateManager.get(), app.analytics);
        app.localUserManager.getUserDataStoresManager().setUserDataStorage(
                new Storage(new JSONObject("{\"myTeams\":{\"1\":{\"1_AbCd1234\":true,\"1_short\":true}}}")));
        app.userRepository.storeUser(new User("u1", "h1", "a@b.cz", null));

        viewModel.handleAction(new UserLastAction(UserAction.LOGGED_IN, ResponseStatus.SUCCES), id -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject football = app.localUserManager.getUserDataStoresManager().getUserDataStorage().getJsonData()
                .getJSONObject("myTeams").getJSONObject("1");
        assertEquals(1, football.length());
        assertTrue(football.getBoolean("1_AbCd1234"));
        assertTrue(MyTeams.getInstance().isMyTeam("AbCd1234"));

        // A logout clears the account's data, and My teams loads the device's own (none) again.
        app.userRepository.storeUser(null);
        viewModel.handleAction(new UserLastAction(UserAction.LOGGED_OUT, ResponseStatus.SUCCES), id -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MyTeams.getInstance().isMyTeam("AbCd1234"));
    }
}
