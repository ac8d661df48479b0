/*
 * Shows one sport's notification setting as a checkbox row backed by a SettingsHolder. A plain row
 * switches the holder's first type on or off with the box. A grouped SELECT row does not enable
 * anything when checked; it opens a list dialog of the holder's types instead. The dialog answers
 * through onItemSelected or onCancel, so this item registers itself under the holder id before the
 * dialog is shown. The type list is cached when the dialog opens and used to decode the callback
 * index, and every change ends with notifyDataSetChanged so the list redraws the row.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import android.view.View;

import eu.ralravik.RalraVik_cz.SettingsSportNotificationsBySportActivity;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.SettingsHolder;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Type;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactory;
import eu.ralravik.sharedlib.data.dialog.DialogItem;
import eu.ralravik.sharedlib.data.dialog.DialogItemFactory;
import eu.ralravik.sharedlib.data.dialog.PositionHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class NotificationCheckItem extends SettingsListviewItems.CheckItem implements NotificationCheckItemDialogListener {

    /**
     * Called after the holder's enabled type changes so the owning list redraws this row's checked
     * state.
     */
    public interface DataChangeListener {
        void notifyDataSetChanged();
    }

    private final SettingsHolder settingsHolder;
    private final DataChangeListener dataChangeListener;
    private final NotificationCheckItemDialogListenerRegister callbackRegister;
    private SettingsSportNotificationsBySportActivity.DialogManagerHandler dialogManagerHandler;
    private ListViewDialogFragmentFactory listViewDialogFragmentFactory;
    /**
     * Type list captured by the last openSelectDialog call; it stays null until a dialog has
     * opened, and the dialog callbacks ignore themselves while it is null.
     */
    private ArrayList<Type> typeItems;
    private final DialogItemFactory dialogItemFactory;
    private final PositionHolderFactory positionHolderFactory;
    private int incidentIcon;

    /**
     * Row click for a checked SELECT group reopens the dialog so another type can be chosen; the
     * recheck skips clicks once the holder is unchecked.
     */
    private final View.OnClickListener onItemSelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!settingsHolder.isChecked()) {
                return;
            }

            openSelectDialog(settingsHolder);
        }
    };

    /**
     * SELECT makes a grouped holder pick its type from a dialog; any other value takes the plain
     * toggle path in onCheckedChanged.
     */
    public enum ItemGroup{
        SELECT, GROUP
    }
    public NotificationCheckItem(
            SettingsHolder settingsHolder,
            DataChangeListener dataChangeListener,
            NotificationCheckItemDialogListenerRegister callbackRegister,
            SettingsSportNotificationsBySportActivity.DialogManagerHandler dialogManagerHandler,
            ListViewDialogFragmentFactory listViewDialogFragmentFactory,
            DialogItemFactory dialogItemFactory,
            PositionHolderFactory positionHolderFactory,
            int incidentIcon
    ) {
        this.settingsHolder = settingsHolder;
        this.dataChangeListener = dataChangeListener;
        this.callbackRegister = callbackRegister;
        this.dialogManagerHandler = dialogManagerHandler;
        this.listViewDialogFragmentFactory = listViewDialogFragmentFactory;
        this.dialogItemFactory = dialogItemFactory;
        this.positionHolderFactory = positionHolderFactory;
        this.incidentIcon = incidentIcon;
    }

    @Override
    public long getItemId() {
        return settingsHolder.getId();
    }

    @Override
    public String getName() {
        return settingsHolder.getName();
    }

    @Override
    public int getNotificationIconRes() { return incidentIcon; }

    @Override
    public boolean isChecked() {
        return settingsHolder.isChecked();
    }

    @Override
    protected View.OnClickListener getOnItemClickListener() {
        // Returning null leaves the row with no click action, so only a grouped, checked SELECT
        // row can be tapped.
        if (settingsHolder.isGrouped() && settingsHolder.isChecked() && settingsHolder.getItemGroup() == ItemGroup.SELECT) {
            return onItemSelectClickListener;
        }
        return null;
    }

    @Override
    public void onCancel() {
        // No dialog has been opened yet, or it had no types, so there is nothing to revert.
        if (this.typeItems == null || this.typeItems.size() == 0) {
            return;
        }
        // Checking a SELECT row enables nothing until a type is picked, so a cancel with the
        // holder still unchecked switches the first type off and refreshes the list so the box
        // drops back.
        if (!settingsHolder.isChecked()) {
            settingsHolder.setEnabled(typeItems.get(0), false);
            dataChangeListener.notifyDataSetChanged();
        }
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // For SELECT groups the checkbox only starts the choice; the enabled type is set later in
        // onItemSelected.
        if (settingsHolder.isGrouped() && settingsHolder.getItemGroup() == ItemGroup.SELECT) {
            if (isChecked) {
                openSelectDialog(settingsHolder);
            } else {
                // Holder items must be non-empty here, since get(0) on an empty ArrayList throws
                // IndexOutOfBoundsException.
                settingsHolder.setEnabled(settingsHolder.getItems().get(0), false);
                dataChangeListener.notifyDataSetChanged();
            }
        } else {
            // Plain rows mirror the checkbox onto the first type and do not notify the list.
            settingsHolder.setEnabled(settingsHolder.getItems().get(0), isChecked);
        }
    }

    /**
     * Caches the types for the callbacks, marks the enabled one as preselected and shows the
     * dialog titled with the group name.
     */
    private void openSelectDialog(SettingsHolder settingsHolder) {
        final ArrayList<Type> typeItems = settingsHolder.getItems();
        this.typeItems = typeItems;
        final Type enabledType = settingsHolder.getEnabled();
        final DialogItems dialogItems = getDialogItems(typeItems, enabledType);

        // Registration comes before showing, so a quick selection still reaches this item by the
        // holder id.
        callbackRegister.registerListener(this, settingsHolder.getId());

        ListViewDialogFragment dialog = listViewDialogFragmentFactory.createForActivity(
                positionHolderFactory.makePositionHolder(dialogItems.selected),
                0,
                settingsHolder.getGroupName(),
                dialogItems.items,
                true,
                false,
                settingsHolder.getId()
        );
        dialogManagerHandler.showDialog(dialog);
    }

    public class DialogItems {
        public List<DialogItem<Void>> items;
        public int selected;
    }

    /**
     * Types are matched by identity, so the enabled type must be the same instance held in the
     * list. For example, with items [A, B, C] and B enabled, selected is 1; with null or an
     * unlisted type it stays -1. If an instance appears twice, the last match wins. Labels use
     * each type's name for the holder's sport.
     */
    DialogItems getDialogItems(
            ArrayList<Type> typeItems,
            Type enabled
    ) {
        DialogItems output = new DialogItems();
        output.items = new ArrayList<>(typeItems.size());
        output.selected = -1;

        int i = 0;
        for (Type type : typeItems) {
            if (type == enabled) {
                output.selected = i;
            }
            output.items.add(dialogItemFactory.makeDialogItem(type.getTypeName(settingsHolder.getSport())));
            i++;
        }
        return output;
    }

    @Override
    public void onItemSelected(int index) {
        if (this.typeItems == null) {
            return;
        }

        // The index must fall within the list that was shown in the dialog.
        Type selectedType = this.typeItems.get(index);
        settingsHolder.setEnabled(selectedType, true);
        dataChangeListener.notifyDataSetChanged();
    }

}
