/*
 * Decides whether each help overlay may appear, and queues its display on the current activity.
 * Each Type pairs a dialog lock with a show counter stored in a private SharedPreferences file.
 * The static initializer loads all counters once, and later changes go back through one shared
 * editor. show() checks a per-process flag, the global skip switch and the counter limit, then
 * hands a task to LsFragmentActivity.ActivityTaskQueue. That task counts a display only after it
 * asks the DialogManager to show the lock. hide() queues the matching hide, and
 * skipDisplayHelpScreens() and setToShowCountLimit() raise counters so that later show() calls
 * refuse.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;

public class HelpScreen {

    private static final int MIN_HEIGHT_FOR_HELP_SCREEN_DP = 400;

    private static final String storageKey = "helpscreenStorrage";
    /**
     * One editor is kept for the whole process, and every counter change writes through it and
     * commits at once.
     */
    private static final SharedPreferences.Editor editor;
    /**
     * Once skipDisplay() sets this, show() refuses every type until the process restarts.
     */
    private static boolean skipDisplay = false;
    static {
        SharedPreferences sharedPreferences = App.getContext().getSharedPreferences(
                storageKey, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        for (Type type : Type.values()) {
            type.loadShowCount(sharedPreferences);
        }
    }

    /**
     * getIdentifier returns 0 when the drawable is not in the package, and showNewFeature() relies
     * on that to skip NEW_FEATURE.
     */
    public static int getNewFeatureImageId() {
        Context c = App.getContext();
        return c
                .getResources()
                .getIdentifier("help_screen_new_feature", "drawable",
                        c.getPackageName());
    }

    /**
     * True only in landscape with less than 400dp of height: a landscape screen 360dp tall hides
     * help, while the same device in portrait does not.
     */
    private static boolean isHidden(Context context){
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                configuration.screenHeightDp < MIN_HEIGHT_FOR_HELP_SCREEN_DP;
    }

    public static boolean show(final Type type) {
        // Returns true as soon as the task is queued, even if the task later bails out because the
        // screen is too short.
        if (!type.showed && !skipDisplay && type.showCountInt < type.showCountLimit) {
            LsFragmentActivity.ActivityTaskQueue.addTask(activity -> {
                // Bailing out leaves showed false and the counter unchanged, so a later show() can
                // try again.
                if(isHidden(activity)){
                    return;
                }
                activity.getDialogManager().show(type.dialogLock);
                type.incrementShowCount(editor);
                type.showed = true;
            });
            return true;
        }
        return false;
    }

    public static void showNewFeature(boolean forceOpen) {
        // Forcing only raises the counter to the limit, so nothing is shown here and later
        // show(NEW_FEATURE) calls return false.
        if (forceOpen) {
            setToShowCountLimit(Type.NEW_FEATURE);
        } else if (getNewFeatureImageId() > 0) {
            HelpScreen.show(Type.NEW_FEATURE);
        }
    }

    public static void skipDisplayHelpScreens() {
        // NEW_FEATURE is left out, so it can still appear; with a limit of 1, one increment from 0
        // reaches the limit.
        Type.MAIN.incrementShowCount(editor);
        Type.DETAIL.incrementShowCount(editor);
        Type.MY_FS.incrementShowCount(editor);
        Type.MY_FS_WITHOUT_NEWS.incrementShowCount(editor);
        Type.EVENT_LIST.incrementShowCount(editor);
    }

    public static void hide(final Type type) {
        LsFragmentActivity.ActivityTaskQueue.addTask(activity -> {
            DialogManager dm = activity.getDialogManager();
            if (dm == null) {
                return;
            }
            dm.hide(type.dialogLock);
        });
    }

    static private void setToShowCountLimit(Type type) {
        type.setToShowCountLimit(editor);
    }

    public enum Type {
        MAIN(DialogManager.Types.HELP_SCREEN, "showCount", 1),
        DETAIL(DialogManager.Types.HELP_SCREEN_DETAIL, "showCountDetail", 1),
        NEW_FEATURE(DialogManager.Types.HELP_SCREEN_NEW_FEATURE, "showCountFeatureNew5.5", 1),
        MY_FS(DialogManager.Types.HELP_SCREEN_MY_FS, "showCountMyFS", 1),
        /**
         * Shares its stored key with MY_FS, so both load the same value at startup. Their
         * in-memory counters stay separate within one process.
         */
        MY_FS_WITHOUT_NEWS(DialogManager.Types.HELP_SCREEN_MY_FS_WITHOUT_NEWS, "showCountMyFS", 1),
        EVENT_LIST(DialogManager.Types.HELP_SCREEN_EVENT_LIST, "showCountEventList", 1)
        ;


        DialogManager.Types dialogManagerType;
        public DialogManager.DialogLock dialogLock;
        String showCount;
        /**
         * Per-process guard against showing a type twice; resetShowFlag() clears it for every
         * type.
         */
        boolean showed = false;
        int showCountLimit;
        int showCountInt;

        Type(DialogManager.Types dType, String key, int showCountLimit) {
            dialogManagerType = dType;
            showCount = key;
            this.showCountLimit = showCountLimit;
            // show() and hide() both pass this same lock instance to the DialogManager, so a hide
            // matches the earlier show.
            dialogLock = new DialogManager.DialogLock(HelpScreen.class, dType);
        }

        public static void resetShowFlag() {
            for (Type type : Type.values()) {
                type.showed = false;
            }
        }

        void incrementShowCount(SharedPreferences.Editor e) {
            showCountInt++;
            e.putInt(showCount, showCountInt);
            // commit() writes synchronously on the calling thread, so the count is already stored
            // when this returns.
            e.commit();
        }

        void setToShowCountLimit(SharedPreferences.Editor e) {
            showCountInt = showCountLimit;
            e.putInt(showCount, showCountInt);
            e.commit();
        }

        void loadShowCount(SharedPreferences sharedPreferences) {
            showCountInt = sharedPreferences.getInt(showCount, 0);
        }
    }

    public static void skipDisplay() {
        skipDisplay = true;
    }
}
