package eu.ralravik.RalraVik_cz.view.settings.notifications;

/**
 * The screen that shows the pickers and hands their outcome to the check item registered under
 * the dialog's request code.
 */
public interface NotificationCheckItemDialogListenerRegister {

    void registerListener(NotificationCheckItemDialogListener listener, int requestCode);
}
