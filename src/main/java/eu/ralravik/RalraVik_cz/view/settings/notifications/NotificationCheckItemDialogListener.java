package eu.ralravik.RalraVik_cz.view.settings.notifications;

/**
 * Receives the outcome of the notification type picker a check item opened.
 */
public interface NotificationCheckItemDialogListener {

    void onCancel();

    /**
     * @param position the position of the picked type in the dialog
     */
    void onItemSelected(int position);
}
