/*
 * Shows one dialog at a time inside a given ViewGroup, picking it from a priority queue of
 * DialogLock requests. show enqueues a lock; if the head's type differs from the visible one, it
 * replaces the layout contents with a view from DialogTypeFactory and notifies callbacks. hide
 * removes a lock and either switches to the new head or clears the layout. visibleDialog and
 * dialogView must stay in step with the queue head, and locks of one type share a view, so that
 * dialog stays up until its last lock is released.
 */
package eu.ralravik.RalraVik_cz.view.dialog;

import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.view.dialog.type.DialogView;
import eu.ralravik.RalraVik_cz.view.dialog.type.NetworkErrorDialogView;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;

import java.util.Comparator;
import java.util.HashSet;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DialogManagerImpl implements DialogManager {

    private final LsFragmentActivity context;
    private final ViewGroup layout;
    private final DialogTypeFactory dialogTypeFactory;
    /**
     * Capacity 30 is only a size hint; CallbackQueueComparator puts the highest priority at the
     * head, and locks of equal priority come out in unspecified order.
     */
    private PriorityQueue<DialogLock> dialogQueue = new PriorityQueue<>(30, new CallbackQueueComparator());
    /**
     * Each loop over this list walks a snapshot, so a callback may add or remove callbacks while
     * being notified.
     */
    private CopyOnWriteArrayList<Callbacks> callbacks = new CopyOnWriteArrayList<>();
        private View dialogView;
    private DialogManager.Types visibleDialog;
    private final NetworkErrorDialogView.OnButtonClickListener networkErrorDialogListener;
    private final NetworkErrorLogger networkErrorLogger;

    DialogManagerImpl(
        LsFragmentActivity context,
        ViewGroup layout,
        NetworkErrorDialogView.OnButtonClickListener networkErrorDialogListener,
        NetworkErrorLogger networkErrorLogger,
        DialogTypeFactory dialogTypeFactory
    ) {
            this.networkErrorDialogListener = networkErrorDialogListener;


            this.context = context;
        this.layout = layout;
        this.networkErrorLogger = networkErrorLogger;
        this.dialogTypeFactory = dialogTypeFactory;
    }

    /**
     * Clearing the layout first keeps a single dialog view in it. A NetworkErrorDialogView gets
     * its button listener before it is attached, and every NETWORK_ERROR view built is reported to
     * the logger.
     */
    private void addDialogView(DialogManager.Types type){

        layout.removeAllViews();
            DialogView dialogView = dialogTypeFactory.create(type, context);
        if (dialogView instanceof NetworkErrorDialogView) {
            NetworkErrorDialogView networkErrorDialogView = (NetworkErrorDialogView) dialogView;
            networkErrorDialogView.setOnButtonClickListener(networkErrorDialogListener);
        }
            layout.addView(dialogView);
            this.dialogView = dialogView;
        if (type == Types.NETWORK_ERROR) {
            networkErrorLogger.onShow();
        }

    }

    /**
     * Locks are collected first and removed afterwards, because removing from the queue inside its
     * for-each loop would fail. Matching is by type alone, so the locks of every requesting class
     * go.
     */
    private void removeCallbacksForDialogType(DialogManager.Types type){
        Set<DialogManager.DialogLock> removed = new HashSet<>();
        for(DialogManager.DialogLock dialogLock : dialogQueue) {
            if (dialogLock.dialogType == type) {
                removed.add(dialogLock);
            }
        }
        for(DialogManager.DialogLock dialogLock : removed) {
            dialogQueue.remove(dialogLock);
        }
    }

    private void removeDialogView(DialogManager.Types type){
        // Every child of the layout is removed, not only the dialog view.
        layout.removeAllViews();
            dialogView = null;
        switch(type){
        }
    }

    private void runDialogHiddenCallbacks(DialogManager.Types type){
        for(DialogManager.Callbacks callback : callbacks)
            callback.onHideDialog(type);
    }

    private void runShowDialogCallbacks(DialogManager.Types type){
        for(DialogManager.Callbacks callback : callbacks)
            callback.onShowDialog(type);
    }

    /**
     * Runs only when the queue is non-empty and a dialog is visible. It returns true and changes
     * nothing if the head has the visible type. For example, with LOADING lock A queued and
     * USER_TERMS_ACCEPT visible, the head A differs, so A is polled, the terms view removed,
     * onHideDialog(USER_TERMS_ACCEPT) fired, and A re-added by show, which builds the LOADING
     * view.
     */
    private boolean showNextDialog(){
        DialogManager.DialogLock dialog = dialogQueue.peek();
        if(this.visibleDialog == dialog.dialogType)
            return true;
        else {
            dialogQueue.poll();
            Kocka.log(Level.DEBUG, manager -> manager.log("Dialog '" + this.visibleDialog + "' hidden by next dialog '" + dialog.dialogType + "' " + dialog.classIdent));
            removeDialogView(this.visibleDialog);
            runDialogHiddenCallbacks(this.visibleDialog);
            // Clearing this first makes show's type comparison fail, so show builds a new view.
            this.visibleDialog = null;
            show(dialog);
        }
        return false;
    }

    @Override
    public void addCallbacks(Callbacks callbacks) {
        // Duplicates are ignored, so each callback object runs once per event.
        if(!this.callbacks.contains(callbacks)) {
            Kocka.log(Level.DEBUG, manager -> manager.log("'" + callbacks + "' callbacks added"));
            this.callbacks.add(callbacks);
        }
    }

    @Override
    public void hide(DialogManager.DialogLock dialog) {
        // Removal is by identity; a lock not in the queue leaves the queue unchanged.
        this.dialogQueue.remove(dialog);
        // With nothing visible, only the queue is updated.
        if(this.visibleDialog == null)
            return;
        if(!dialogQueue.isEmpty())
            showNextDialog();
        else {
            Kocka.log(Level.DEBUG, manager -> manager.log("Dialog '" + this.visibleDialog + "' hidden by '" + dialog.classIdent));
            removeDialogView(this.visibleDialog);
            this.visibleDialog = null;
            runDialogHiddenCallbacks(dialog.dialogType);
        }
    }

    @Override
    public void hideAll(DialogManager.Types dialogType) {
        // The throwaway lock is not in the queue, so hide only re-evaluates the head: it switches
        // to the next dialog or clears the view. Its null class shows as "null" in the log.
        removeCallbacksForDialogType(dialogType);
        hide(new DialogLock(null, dialogType));
    }

    @Override
    public void removeCallbacks(Callbacks callbacks) {
        Kocka.log(Level.DEBUG, manager -> manager.log("'" + callbacks + "' callbacks removed"));
        this.callbacks.remove(callbacks);
    }

    @Override
    public void show(DialogManager.DialogLock dialog) {
        // Showing the same lock again does not add a second entry.
        if(!this.dialogQueue.contains(dialog))
            this.dialogQueue.add(dialog);
        DialogLock peekDialog = dialogQueue.peek();
        // When the head's type is already visible, the existing view is reused. The caller's
        // onViewCreated then gets that view even when its own lock ranks below the head.
        if(this.visibleDialog == peekDialog.dialogType)
            dialog.onViewCreated(dialogView);
        else {
            // The view built is for the head's type, and the head may be a different lock than
            // dialog.
            this.visibleDialog = peekDialog.dialogType;
            Kocka.log(Level.DEBUG, manager -> manager.log("Dialog '" + this.visibleDialog + "' shown by '" + dialog.classIdent));
            addDialogView(peekDialog.dialogType);
            dialog.onViewCreated(dialogView);
            runShowDialogCallbacks(peekDialog.dialogType);
        }
    }

    private void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public Types getVisibleDialog()
    {
        return  this.visibleDialog;
    }

    class CallbackQueueComparator implements Comparator<DialogManager.DialogLock> {

        @Override
        public int compare(DialogManager.DialogLock o1, DialogManager.DialogLock o2) {
            // Reverse numeric order: comparing NETWORK_ERROR (10) with LOADING (5) returns -1, so
            // the network error comes out of the queue first.
            int dialogPower1 = o1.dialogType.priority;
            int dialogPower2 = o2.dialogType.priority;
            return dialogPower1 > dialogPower2 ? -1 : (dialogPower1 < dialogPower2 ? 1 : 0);
        }
    }

}
