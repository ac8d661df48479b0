/*
 * Declares the contract for one dialog area, where requesters queue dialogs and the
 * highest-priority type is shown. Each caller identifies itself with a DialogLock that ties a
 * requesting class to a dialog type, and passes that lock to show and hide; hideAll drops every
 * lock of one type. Callbacks subclasses override only the events they need and are told when a
 * dialog type appears or disappears.
 */
package eu.ralravik.RalraVik_cz.view.dialog;

import android.view.View;

import eu.ralravik.RalraVik_cz.R;

public interface DialogManager {

    enum Types {

        /**
         * A higher priority wins the queue: NETWORK_ERROR (10) beats USER_TERMS_ACCEPT (9), which
         * beats LOADING (5), and all help screens sit at 0.
         */
        LOADING(5),
        NETWORK_ERROR(10),
        USER_TERMS_ACCEPT(9),
        HELP_SCREEN(0, R.id.btn_skip, new OnHideHelpScreenClickListener("MAIN")),
        HELP_SCREEN_DETAIL(0, R.id.btn_skip, new OnHideHelpScreenClickListener("DETAIL")),
        HELP_SCREEN_NEW_FEATURE(0),
        HELP_SCREEN_MY_FS(0, R.id.btn_skip, new OnHideHelpScreenClickListener("MY_FS")),
        HELP_SCREEN_MY_FS_WITHOUT_NEWS(0, R.id.btn_skip, new OnHideHelpScreenClickListener("MY_FS_WITHOUT_NEWS")),
        HELP_SCREEN_EVENT_LIST(0, R.id.btn_skip, new OnHideHelpScreenClickListener("EVENT_LIST"));

        int priority;
        int skipButtonId;
        View.OnClickListener hideDialogButtonListener;

        /**
         * This constructor leaves skipButtonId at 0 and the listener null; HELP_SCREEN_NEW_FEATURE
         * is the help screen that uses it.
         */
        Types(int priority){
            this.priority = priority;
        }

        Types(int priority, int skipButtonId, View.OnClickListener hideDialogButtonListener){
            this.priority = priority;
            this.skipButtonId = skipButtonId;
            this.hideDialogButtonListener = hideDialogButtonListener;
        }
    }

    abstract class Callbacks
    {
        public void onShowDialog(DialogManager.Types type){}
        public void onHideDialog(DialogManager.Types type){}
    }

    void show(DialogLock dialog);

    void hide(DialogLock dialog);

    void hideAll(Types dialogType);

    void addCallbacks(Callbacks callbacks);

    void removeCallbacks(Callbacks callbacks);

    Types getVisibleDialog();

    /**
     * DialogLock does not override equals or hashCode, so queue lookups match by identity, and
     * hide must receive the same instance that was passed to show.
     */
    class DialogLock {
        final Types dialogType;
        final Class classIdent;

        public DialogLock(Class<?> classIdent, Types dialogType){
            this.classIdent = classIdent;
            this.dialogType = dialogType;
        }

        @Override
        public String toString() {
            return "DialogLock{" + "dialogType=" + dialogType + ", classIdent=" + classIdent.getSimpleName() + '}';
        }

        /**
         * The manager calls this hook with the current dialog view after a show; subclasses
         * override it to wire up that view.
         */
        public void onViewCreated(View view){}

    }

}
