package eu.ralravik.RalraVik_cz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.multiplatform.user.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Favourite teams of a user who is not signed in: a team added is kept in the app's storage and is there again when
 * the teams are loaded anew (as after a restart); a removed team stays removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MyTeamsTest {

    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    private static MyTeams reloaded() {
        MyTeams teams = new MyTeams();
        teams.init();
        teams.postLoad();
        shadowOf(Looper.getMainLooper()).idle();
        return teams;
    }

    @Test
    public void addedTeamIsReadBackAfterReloadAndRemovedTeamIsNot() {
        MyTeams teams = reloaded();
        teams.toggleMyTeam(MyTeams.Entry.makeEntry("AbCd1234", 1));
        shadowOf(Looper.getMainLooper()).idle();

        MyTeams afterAdd = reloaded();
        assertTrue(afterAdd.isMyTeam("AbCd1234"));

        afterAdd.toggleMyTeam(MyTeams.Entry.makeEntry("AbCd1234", 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(reloaded().isMyTeam("AbCd1234"));
    }

    /** The hundredth team fills my teams: a further one is refused (the limit dialog's case), removing one makes room. */
    @Test
    public void teamPastTheLimitIsRefusedUntilOneIsRemoved() {
        MyTeams teams = reloaded();
        for (int i = 0; i < 100; i++) {
            teams.toggleMyTeam(MyTeams.Entry.makeEntry(String.format("Team%04d", i), 1));
        }
        assertTrue(teams.isLimitReached());
        teams.toggleMyTeam(MyTeams.Entry.makeEntry("Team0100", 1));
        assertFalse(teams.isMyTeam("Team0100"));

        teams.toggleMyTeam(MyTeams.Entry.makeEntry("Team0000", 1));
        assertFalse(teams.isLimitReached());
        teams.toggleMyTeam(MyTeams.Entry.makeEntry("Team0100", 1));
        assertTrue(teams.isMyTeam("Team0100"));
    }

    /** A signed-in user's teams go to the user's synced data instead, and are read back from there. */
    @Test
    public void signedInUsersTeamIsReadBackFromTheSyncedData() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.userRepository.storeUser(new User("u1", "h1", "a@b.cz", null));
        reloaded().toggleMyTeam(MyTeams.Entry.makeEntry("AbCd1234", 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(reloaded().isMyTeam("AbCd1234"));
        assertFalse(app.getSharedPreferences("myTeamsStorrage2", 0).contains("containerKeyJson"));
    }
}
