/*
 * Ties a loading dialog to the activity's lifecycle. When state is saved, it records whether the
 * loading dialog is the visible one, and on restore it shows the dialog again. It hides the dialog
 * whenever the activity stops. showLoading and hideLoading share one DialogManager.DialogLock
 * field, and showLoading hides the lock stored earlier before replacing it.
 */
package eu.ralravik.RalraVik_cz;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.view.dialog.DialogDecorator;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.core.translate.Translate;

/**
 * prida auto hide loadingu
 */
public abstract class LsidLoadingAbstractActivity extends LsFragmentActivity {

    private DialogManager.DialogLock loadingDialogLock;

    private static final String isLoadingVisibleKey = "isLoadingVisibleKey";

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getBoolean returns false for a missing key, so a bundle saved without the flag leaves
        // the loading dialog hidden.
        if(savedInstanceState.getBoolean(isLoadingVisibleKey)){
            showLoading();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores true only when the dialog manager reports LOADING as the visible dialog type.
        outState.putBoolean(isLoadingVisibleKey, getDialogManager().getVisibleDialog() == DialogManager.Types.LOADING);
    }

    @Override
    protected void onStop() {
        // The dialog is hidden before super.onStop. Across a restart, the saved flag carries the
        // loading state, not the dialog itself.
        hideLoading();
        super.onStop();
    }

    protected void showLoading() {
        if(loadingDialogLock != null){
            hideDialog(loadingDialogLock);
        }
        loadingDialogLock = DialogDecorator.makeLoading(getClass(), Translate.INSTANCE.get(R.string.PHP_TRANS_LOADING));
        showDialog(loadingDialogLock);
    }

    protected void hideLoading() {
        hideDialog(loadingDialogLock);
    }

    @Override
    public boolean actionBarAccessPermitted(Object caller) {
        return true;
    }
}
