/*
 * Shows the notification settings for one sport as a list. onCreate resolves the sport from an
 * intent extra and loads its config. setupListView then builds the adapter from getListItems: a
 * spacer, a header with the sport's menu name, and one NotificationCheckItem per setting allowed
 * for that sport. Each item gets the activity as its listener register and a shared
 * DialogManagerHandler. List-dialog cancel and selection events arriving here are routed to the
 * listener registered under the event's request code, and item changes call back into the adapter
 * to refresh the list.
 */
package eu.ralravik.RalraVik_cz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.SettingsHolder;
import eu.ralravik.RalraVik_cz.multiplatform.MultiPlatformMediatorKt;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.list.CustomListView;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItemDialogListener;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItemDialogListenerRegister;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactoryImpl;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;
import eu.ralravik.sharedlib.config.Config;
import eu.ralravik.sharedlib.data.dialog.DialogItem;
import eu.ralravik.sharedlib.data.dialog.DialogItemFactory;
import eu.ralravik.sharedlib.data.dialog.PositionHolder;
import eu.ralravik.sharedlib.data.dialog.PositionHolderFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SettingsSportNotificationsBySportActivity extends SettingsSportAbstractActivity implements ListViewDialogFragment.ListViewDialogStateListener<Void>, NotificationCheckItemDialogListenerRegister {

    private Sport sport;
    private Config config;
    private CustomListView.Adapter<DataAdapter.AdapterItem> sportAdapter;
    /**
     * Keyed by dialog request code; a later registration under the same code replaces the earlier
     * one. The map exists only for this activity instance.
     */
    private HashMap<Integer, NotificationCheckItemDialogListener> notificationCheckItemDialogListenerCallbacks = new LinkedHashMap<Integer, NotificationCheckItemDialogListener>();

    public SettingsSportNotificationsBySportActivity() {
        super();
    }


    /**
     * Builds the whole list anew on each call from PushNotificationSettings. It reads sport and
     * config, so it must run after onCreate has assigned them. The factories, dialog handler and
     * icon resolver are created once and shared by every item.
     */
    public List<DataAdapter.AdapterItem> getListItems() {
        List<DataAdapter.AdapterItem> items = new ArrayList<DataAdapter.AdapterItem>();

        PushNotificationSettings pushSettings = PushNotificationSettings.getInstance();

        final DialogItemFactory dialogItemFactory = new DialogItemFactory();
        final PositionHolderFactory positionHolderFactory = new PositionHolderFactory();

        String subTitle = MultiPlatformMediatorKt
                .asString(ConfigResolver.INSTANCE.forSettings(Settings.Companion.getDefault(sport.getId())).getNames().getMenuName());
        items.add(SettingsListviewItems.makeEmptyRow(getApplicationContext(), 5999));
        items.add(SettingsListviewItems.makeHeader(5000, subTitle));
        final SettingsSportNotificationsBySportActivity activity = this;
        // The listener reads activity.sportAdapter when it fires, not when it is created. This is
        // why it works even though sportAdapter is assigned only after getListItems returns. Items
        // must not report a change before setupListView has stored the adapter.
        final NotificationCheckItem.DataChangeListener dataChangeListener = new NotificationCheckItem.DataChangeListener() {
            @Override
            public void notifyDataSetChanged() {
                activity.sportAdapter.notifyDataSetChanged();
            }
        };
        final DialogManagerHandler dmHandler = new DialogManagerHandler(this, "list_view_dialog_tag");
        final ListViewDialogFragmentFactoryImpl listViewDialogFragmentFactory = new ListViewDialogFragmentFactoryImpl();
        final IconResourceResolver iconResourceResolver = IconResourceResolverImpl.getInstance();
        // Items keep the order getAllowed returns. An empty result leaves only the spacer and the
        // header.
        for (SettingsHolder settings : pushSettings.getAllowed(sport)) {
            // Stays 0 when the config fails validation, so the item is still added, just without a
            // resolved icon.
            int iconId = 0;
            if (eu.ralravik.sharedlib.config.ConfigResolver.getInstance().isValid(config)) {
                iconId = iconResourceResolver.resolve(config.notifications().getNotificationIcon(settings.getIconType()));
            }
            items.add(new NotificationCheckItem(settings, dataChangeListener, this, dmHandler, listViewDialogFragmentFactory, dialogItemFactory, positionHolderFactory, iconId));
        }

        return items;
    }

    /**
     * Static wrapper class for dialog manager invoked via activity
     */
    public static class DialogManagerHandler {

        /**
         * The nested class is static and has no outer reference, so it holds the activity
         * explicitly. The handler must not outlive that activity.
         */
        private AppCompatActivity activity;
        private String tag;
        private DialogManager dialogManager = new DialogManager();

        public DialogManagerHandler(AppCompatActivity activity, String tag) {
            this.activity = activity;
            this.tag = tag;
        }

        /**
         * Fetches the support fragment manager on each call, so the dialog goes to the activity's
         * current manager. Every dialog shown through one handler uses the same tag, and here all
         * items share list_view_dialog_tag.
         */
        public void showDialog(DialogFragment fragmentDialog) {
            this.dialogManager.showDialog(this.activity.getSupportFragmentManager(), fragmentDialog, this.tag);
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ListViewDialogFragment) {
            ((ListViewDialogFragment) fragment).setStateListener(this);
        }
    }


    @Override
    public void onCancelListViewDialog(int requestCode) {
        NotificationCheckItemDialogListener nDLC = this.notificationCheckItemDialogListenerCallbacks.get(requestCode);
        if (nDLC != null) {
            nDLC.onCancel();
        }
    }

    @Override
    public void onListViewDialogItemSelected(PositionHolder position, DialogItem<Void> item, int requestCode) {
        NotificationCheckItemDialogListener nDLC = this.notificationCheckItemDialogListenerCallbacks.get(requestCode);
        if (nDLC != null) {
            nDLC.onItemSelected(position.getGroupPosition());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent must carry extras, since getExtras returns null without them and this line
        // then throws. sport and config are set before super.onCreate, so they are already in
        // place if the base class builds the list during its own onCreate.
        sport = Sports.getById(getIntent().getExtras().getInt("ATTRIBUTE_SPORT_ID"));
        this.config = eu.ralravik.sharedlib.config.ConfigResolver.getInstance()
                .forSettings(eu.ralravik.sharedlib.config.Settings.getDefaultFor(this.sport.getId()));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupListView() {
        // prepareListView runs before any adapter is attached. The adapter gets the number of
        // settings view types so it can recycle rows of each kind.
        CustomListView lv = (CustomListView) findViewById(R.id.push_notifications_listview);
        prepareListView(lv);
        List<DataAdapter.AdapterItem> itemsForList = getListItems();
        CustomListView.Adapter<DataAdapter.AdapterItem> adapter = new CustomListView.Adapter<>(this, itemsForList, SettingsListviewItems.ViewTypes.getCount());
        // Stored in the field so the DataChangeListener created in getListItems can reach it when
        // items change.
        sportAdapter = adapter;
        lv.setAdapter(adapter);
    }

    @Override
    public void registerListener(NotificationCheckItemDialogListener callbacks, int requestCode) {
        this.notificationCheckItemDialogListenerCallbacks.put(requestCode, callbacks);
    }
}
