/*
 * Shows a list of push-notification settings: general rows for the two global types, sound and
 * vibration, followed by per-sport rows that a sub-list filler appends once the shared sport list
 * has loaded. Below Android O the sound and vibration switches read and write the
 * PushNotificationSettings singleton; from O on they mirror the sport notification channel and
 * open the system channel settings instead. Picking a sound first asks for storage permission and
 * copies bundled sounds to storage, then either opens the channel settings or runs the in-app
 * ringtone picker. Selections from list dialogs come back through this activity and are routed to
 * the check-item listeners by request code.
 */
package eu.ralravik.RalraVik_cz;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.GlobalTypes;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.databinding.SettingsSelectItemBinding;
import eu.ralravik.RalraVik_cz.dependency.PermissionHelper;
import eu.ralravik.RalraVik_cz.dependency.RationaleDialogFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.RalraVik_cz.view.list.CustomListView;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.settings.RingtoneModel;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItemDialogListener;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItemDialogListenerRegister;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationTypeCheckItem;
import eu.ralravik.RalraVik_cz.view.settings.notifications.SettingsSubListFiller;
import eu.ralravik.RalraVik_cz.view.settings.notifications.SettingsSubListFillerFactory;
import eu.ralravik.RalraVik_cz.view.settings.notifications.SportItem;
import eu.ralravik.RalraVik_cz.view.settings.selectItem.SelectItem;
import eu.ralravik.RalraVik_cz.view.settings.selectItem.SelectItemViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFactory;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactoryImpl;
import eu.ralravik.notification.NotificationConstants;
import eu.ralravik.notification.channel.NotificationChannelHelper;
import eu.ralravik.notification.sound.SoundRepository;
import eu.ralravik.notification.sound.SoundStorageManager;
import eu.ralravik.notification.sound.SoundsCopyListener;
import eu.ralravik.sharedlib.data.dialog.DialogItem;
import eu.ralravik.sharedlib.data.dialog.DialogItemFactory;
import eu.ralravik.sharedlib.data.dialog.PositionHolder;
import eu.ralravik.sharedlib.data.dialog.PositionHolderFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import javax.inject.Inject;

@AndroidEntryPoint
public class SettingsSportNotificationsActivity extends Hilt_SettingsSportNotificationsActivity implements ListViewDialogFragment.ListViewDialogStateListener<Void>, NotificationCheckItemDialogListenerRegister {

    /**
     * Request code for the per-sport settings screen; onActivityResult refreshes the list for any
     * request code, so this value is not checked on return.
     */
    public static final int SETTINGS_SPORT_NOTIFICATION_BY_SPORT_ACTIVITY_REQUEST_ID = 1;
    /**
     * Dialog manager
     */
    @Inject
    public eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager fragmentDialogManager;
    /**
     * Sound repository
     */
    @Inject
    SoundRepository soundRepository;
    /**
     * Manages sounds stored on the external storage
     */
    @Inject
    SoundStorageManager soundStorageManager;
    /**
     * Handles notification channel preferences
     */
    @Inject
    NotificationChannelHelper notificationChannelHelper;
    /**
     * Translation manager
     */
    @Inject
    Translate translate;
    /**
     * Stays null until the sport list has loaded, which is why every refresh elsewhere checks it
     * first.
     */
    private DataAdapter<DataAdapter.AdapterItem> sportAdapter;
    /**
     * Locks are keyed by this activity's class and a dialog type, so the same lock object is used
     * for showing and hiding its dialog.
     */
    private DialogManager.DialogLock networkErrorDialogLock = new DialogManager.DialogLock(this.getClass(), DialogManager.Types.NETWORK_ERROR);
    private DialogManager.DialogLock loadingDialogLock = new DialogManager.DialogLock(this.getClass(), DialogManager.Types.LOADING);
    private ListView sportListView;
    private SettingsListviewItems.CheckItem notificationSoundEnable;
    private SelectItem notificationSoundSelect;
    private AbstractVibrationCheckItem notificationVibration;
    private SettingsSubListFiller subListFiller;
    /**
     * Keyed by the hash code a check item registers with; registering again with the same code
     * replaces the earlier listener.
     */
    private HashMap<Integer, NotificationCheckItemDialogListener> notificationCheckItemDialogListenerCallbacks = new LinkedHashMap<>();
    private RingtoneModel ringtoneModel;
    /**
     * Supplies the translated rationale text and OK label that the permission helper shows before
     * asking for storage access.
     */
    private RationaleDialogFactory rationaleDialogFactory = new RationaleDialogFactory(
            Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_PERMISSION_RATIONALE_STORAGE_REQUEST)
            , Translate.INSTANCE.get(R.string.PHP_TRANS_OK)
    );
    private PermissionHelper permissionHelper = new PermissionHelper(rationaleDialogFactory);
    private ViewHolderFactory<SettingsSelectItemBinding> factory =
            new ClassBindingFactory<>(SettingsSelectItemBinding::bind, SettingsSelectItemBinding.class);
    private InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.settings_select_item);
    /**
     * Turns the sound-select row's model into a view, inflating settings_select_item and binding
     * it through the class binding factory.
     */
    private ConvertViewManagerImpl<SettingsSelectItemBinding, SelectItem.Model> cvm = new ConvertViewManagerImpl<>(
            new SelectItemViewHolderFiller(), factory, inflaterViewFactory);
    /**
     * Runs once the storage permission and copy steps are over, whether they succeeded or not, so
     * the user always reaches a sound chooser.
     */
    PermissionFlowCallback permissionFlowCallback = () -> {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            openSystemNotificationChannelSettings(true);
        } else {
            showNotificationSoundSelector();
        }
    };

    /**
     * The request code 54687 passed here must match the one checked in onRequestPermissionsResult,
     * where the result of the system prompt is handled.
     */
    private void startCopyFlow(PermissionFlowCallback permissionFlowCallback) {
        permissionHelper.requestPermission(this
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , 54687
                , new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Invoked by the helper when the permission is already available, so the
                        // copy starts without waiting for onRequestPermissionsResult.
                        copySoundsToExternalStorageAndRegister(permissionFlowCallback);
                        return null;
                    }
                });
    }

    /**
     * Both listener outcomes end the flow, so a failed copy still leads to the sound chooser
     * rather than leaving the user stuck.
     */
    private void copySoundsToExternalStorageAndRegister(final PermissionFlowCallback copyPermissionFlowCallback) {
        final SoundsCopyListener soundStorageCopyListener = new SoundsCopyListener() {
            @Override
            public void onCopyFinished() {
                copyPermissionFlowCallback.flowFinished();
            }

            @Override
            public void onCopyError(String error) {
                // Only the failure is logged; the flow continues with whatever sounds are already
                // available.
                Kocka.logToCrashlytics(Level.ERROR, manager -> manager.log("Error when copying sound files - " + error));

                copyPermissionFlowCallback.flowFinished();
            }
        };

        // Versions before Q copy straight to storage, while Q and later go through the MediaStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            soundStorageManager.copyRawAssetsToStorageLegacy(soundStorageCopyListener);
        } else {
            soundStorageManager.copyRawAssetsToMediaStore(soundStorageCopyListener);
        }
    }

    /**
     * Returns null when the device has no default notification sound URI, so callers must handle a
     * missing ringtone.
     */
    private Ringtone getDefaultRingtone() {
        Uri soundUri = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
        return soundUri == null ? null : RingtoneManager.getRingtone(getApplicationContext(), soundUri);
    }

    /**
     * From O on the name comes from the default channel; below O it is the saved sound name,
     * falling back to the system default's title.
     */
    private String getNotificationSoundName() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return notificationChannelHelper.getCurrentSoundNameFromDefaultChannel(this);
        } else {
            String notificationSoundUri = soundRepository.getSavedSoundName();
            // An empty saved name means the user never picked a sound, so the device default is
            // shown; with no default either, the label is an empty string.
            if (notificationSoundUri.isEmpty()) {
                Ringtone defaultSoundUri = getDefaultRingtone();
                return defaultSoundUri == null ? "" : defaultSoundUri.getTitle(this);
            } else {
                return notificationSoundUri;
            }
        }
    }

    /**
     * Below O the switch writes straight to PushNotificationSettings; from O on the value belongs
     * to the notification channel and can only be viewed here.
     */
    private SettingsListviewItems.CheckItem getSoundEnabledCheckItem() {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new AbstractSoundEnabledCheckItem() {
                @Override
                public boolean isChecked() {
                    return PushNotificationSettings.getInstance().isSoundEnabled();
                }

                @Override
                public void onCheckedChanged(boolean checked) {
                    PushNotificationSettings.getInstance().setSoundEnabled(checked);
                }
            };
        } else {
            return new AbstractSoundEnabledCheckItem() {

                // Tapping the row sends the user to the channel settings, since the app cannot
                // change a channel's sound after creation.
                private View.OnClickListener onClickListener = view -> openSystemNotificationChannelSettings(false);

                @Override
                protected View.OnClickListener getOnItemClickListener() {
                    return onClickListener;
                }

                @Override
                public boolean isChecked() {
                    return notificationChannelHelper.isChannelSoundEnabled();
                }

                // Left empty because the switch is not clickable and the state is read back from
                // the channel in onResume.
                @Override
                public void onCheckedChanged(boolean checked) {
                }

                @Override
                protected boolean switchNotClickable() {
                    return true;
                }
            };
        }
    }

    /**
     * Same split as the sound item: PushNotificationSettings below Android O, and a read-only
     * mirror of the RALRAVIK_SPORT_CHANNEL_ID channel from O on.
     */
    private AbstractVibrationCheckItem getVibrationEnabledCheckItem() {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new AbstractVibrationCheckItem() {
                // Uses the same id as the base class, 5005, so both branches give the adapter a
                // stable id for this row.
                @Override
                public long getItemId() {
                    return 5005;
                }

                @Override
                public boolean isChecked() {
                    return PushNotificationSettings.getInstance().isVibrationEnabled();
                }

                @Override
                public void onCheckedChanged(boolean checked) {
                    PushNotificationSettings.getInstance().setVibrationEnabled(checked);
                }
            };

        } else {
            return new AbstractVibrationCheckItem() {
                @Override
                public long getItemId() {
                    return 5005;
                }

                @Override
                public boolean isChecked() {
                    return notificationChannelHelper.isChannelVibrationEnabled(NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID);
                }

                @Override
                public void onCheckedChanged(boolean checked) {
                }

                @Override
                protected boolean switchNotClickable() {
                    return true;
                }

                @Override
                protected View.OnClickListener getOnItemClickListener() {
                    return view -> openSystemNotificationChannelSettings(false);
                }
            };
        }
    }

    /**
     * Called by the check items created in the sub-list filler, which receives this activity as
     * the register.
     */
    @Override
    public void registerListener(NotificationCheckItemDialogListener notificationCheckItemDialogListener, int hashCode) {
        notificationCheckItemDialogListenerCallbacks.put(hashCode, notificationCheckItemDialogListener);
    }

    /**
     * Returning from the per-sport screen may have changed which sports are allowed, so the rows
     * are redrawn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (sportAdapter != null) {
            sportAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Recreated dialog fragments lose their listener, so every ListViewDialogFragment attached
     * here points its callbacks back at this activity.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof ListViewDialogFragment) {
            ((ListViewDialogFragment) fragment).setStateListener(this);
        }

    }

    /**
     * requestCode is the key the matching check item registered with; an unknown code is ignored.
     */
    @Override
    public void onCancelListViewDialog(int requestCode) {
        NotificationCheckItemDialogListener dialogListener = notificationCheckItemDialogListenerCallbacks.get(requestCode);
        if (dialogListener != null) {
            dialogListener.onCancel();
        }
    }

    /**
     * The ringtone model needs the injected dialog manager and sound repository, so it is built
     * here after super.onCreate has injected them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ringtoneModel = new RingtoneModel(this, fragmentDialogManager, getSupportFragmentManager(), soundRepository);
    }

    /**
     * Only the group position of the selected entry is passed on; the dialog item itself is not
     * used.
     */
    @Override
    public void onListViewDialogItemSelected(PositionHolder positionHolder, DialogItem<Void> dialogItem, int rawId) {
        NotificationCheckItemDialogListener dialogListener = notificationCheckItemDialogListenerCallbacks.get(rawId);
        if (dialogListener != null) {
            dialogListener.onItemSelected(positionHolder.getGroupPosition());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 54687) {
            // An empty grantResults array, which the platform sends when the prompt is
            // interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                copySoundsToExternalStorageAndRegister(permissionFlowCallback);
            } else {
                // A denial skips the copy but still finishes the flow, so the chooser opens with
                // the sounds that are already available.
                permissionFlowCallback.flowFinished();
            }
        }
    }

    /**
     * From O on the user may have changed the channel in system settings while away, so the rows
     * are read again each time the activity returns.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // when channel is returning from open settings, everything needs to be set up by it
            setUpByChannelSettings();
        }

    }

    /**
     * Stopping detaches the ringtone loader and the shared sport-list callbacks, so a load that
     * finishes later does not reach this stopped activity.
     */
    @Override
    protected void onStop() {
        super.onStop();

        ringtoneModel.recycleLoader();
        sportListEntityCallbacks.remove();
    }

    /**
     * Updates the sound switch, sound label and vibration switch, which are created in
     * setupListView, so that method must have run before onResume.
     */
    private void setUpByChannelSettings() {
        final NotificationChannelHelper helper = notificationChannelHelper;
        notificationSoundEnable.setChecked(helper.isChannelSoundEnabled());
        notificationSoundSelect.setSelectedItemLabel(helper.getCurrentSoundNameFromDefaultChannel(this));
        if (sportAdapter != null) {
            sportAdapter.notifyDataSetChanged();
        }
        notificationVibration.setChecked(helper.isChannelVibrationEnabled(NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID));

    }

    /**
     * Starts selecting sound from a context of an activity
     *
     * <p>
     * Called when a sound should be changed
     */
    private void showNotificationSoundSelector() {
        // The loading dialog is hidden only by the second callback passed to selectSound.
        showDialog(loadingDialogLock);
        if (ringtoneModel != null) {
            // The first callback gets the chosen sound's name, shows it on the select row and
            // redraws the list.
            ringtoneModel.selectSound(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String selectedSoundName) {
                    notificationSoundSelect.setSelectedItemLabel(selectedSoundName);
                    sportAdapter.notifyDataSetChanged();
                    return null;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    hideDialog(loadingDialogLock);
                    return null;
                }
            });
        }
    }

    /**
     * The three general rows are built before prepareListView and before the sport data loads,
     * then placed into the adapter by getListItems.
     */
    @Override
    protected void setupListView() {
        sportListView = findViewById(R.id.push_notifications_listview);

        notificationSoundEnable = getSoundEnabledCheckItem();
        // Tapping the select row starts the permission-and-copy flow rather than opening a picker
        // directly.
        notificationSoundSelect = new SelectItem(5004L, cvm,
                new SelectItem.Model(translate.get(R.string.PHP_TRANS_SETTINGS_NOTIFICATION_SOUND_SELECT),
                        getNotificationSoundName(),
                        view -> startCopyFlow(permissionFlowCallback)));
        notificationVibration = getVibrationEnabledCheckItem();

        prepareListView(sportListView);

        sportListView.setOnItemClickListener((parent, view, position, id) -> {
            // Sport rows are recognised by their view holder tag and open the per-sport screen
            // with that sport's id.
            if (view.getTag() instanceof SportItem.SportItemViewHolder) {

                Intent intent = new Intent(SettingsSportNotificationsActivity.this, SettingsSportNotificationsBySportActivity.class);
                intent.putExtra("ATTRIBUTE_SPORT_ID", ((SportItem.SportItemViewHolder) view.getTag()).getSportId());
                intent.putExtra("ATTRIBUTE_SETTING_TYPE", SportSettingsDataHolderFactory.SettingsTypes.NOTIFICATIONS_BY_SPORT);
                startActivityForResult(
                        intent,
                        SETTINGS_SPORT_NOTIFICATION_BY_SPORT_ACTIVITY_REQUEST_ID);

            } else {
                // Other rows run their own click listener, which is how the O-and-later sound and
                // vibration rows open the channel settings.
                view.callOnClick();
            }
        });

        // Starts the load that builds the adapter; until it finishes the list has no adapter.
        updateSportListEntitySharedInstance();
    }

    /**
     * The loading dialog shown here is hidden in onLoadFinished.
     */
    private void updateSportListEntitySharedInstance() {
        showDialog(loadingDialogLock);
        SportListEntity.updateSharedInstance(sportListEntityCallbacks);
    }

    /**
     * Kept in a field so onStop can remove exactly this callbacks object from the shared updater.
     */
    final private SportListEntity.SharedUpdaterCallbacks sportListEntityCallbacks = new SportListEntity.SharedUpdaterCallbacks() {

        @Override
        public void onLoadFinished(SportListEntity data) {

            ListViewDialogFragmentFactoryImpl listViewDialogFragmentFactory = new ListViewDialogFragmentFactoryImpl();
            DialogItemFactory iff = new DialogItemFactory();
            PositionHolderFactory phf = new PositionHolderFactory();
            // The dialog tag names the fragment the handler shows, and the fragments it opens call
            // back into this activity through onAttachFragment.
            final SettingsSportNotificationsBySportActivity.DialogManagerHandler dialogManager = new SettingsSportNotificationsBySportActivity.DialogManagerHandler(SettingsSportNotificationsActivity.this, "list_view_dialog_tag");
            // The filler must be assigned before getListItems, which appends the per-sport rows
            // through it.
            subListFiller = SettingsSubListFillerFactory.makeInstance(data,
                    sportFilter,
                    () -> {
                        if (sportAdapter != null) {
                            // refresh list
                            sportAdapter.notifyDataSetChanged();
                        }
                    },
                    SettingsSportNotificationsActivity.this,
                    Sports.getDefaultSport(),
                    dialogManager,
                    listViewDialogFragmentFactory,
                    iff,
                    phf,
                    IconResourceResolverImpl.getInstance()
            );

            // A new adapter is built on each load, replacing any earlier one set on the list view.
            List<DataAdapter.AdapterItem> items = getListItems();

            sportAdapter = new CustomListView.Adapter<>(
                    SettingsSportNotificationsActivity.this,
                    items,
                    SettingsListviewItems.ViewTypes.getCount()
            );

            sportListView.setAdapter(sportAdapter);
            // Ends the loading dialog started in updateSportListEntitySharedInstance.
            hideDialog(loadingDialogLock);
        }

        @Override
        public void onNetworkError(final boolean hasPresenter) {
            // Shows the network error dialog, passing through whether a presenter exists.
            showNetworkErrorDialog(networkErrorDialogLock, hasPresenter);
        }

        @Override
        public void onRefresh() {
        }

        @Override
        public void onRestart() {
        }
    };

    /**
     * Used by the sub-list filler to decide which sports count as allowed, based on
     * PushNotificationSettings.
     */
    private SettingsListviewItems.SportFilter sportFilter = new SettingsListviewItems.SportFilter() {

        // The singleton is fetched once when the activity is created and reused for every check.
        PushNotificationSettings pushNotificationSettings = PushNotificationSettings.getInstance();

        @Override
        public boolean isAllowed(Sport sport) {
            return pushNotificationSettings.isAllowed(sport);
        }

    };

    /**
     * Builds the rows in display order, with ids 5999, 5009 and 5000 for the spacer, FAQ and
     * header, then 5003 to 5005 for sound and vibration; subListFiller must already be set.
     */
    public List<DataAdapter.AdapterItem> getListItems() {
        List<DataAdapter.AdapterItem> itemsList = new ArrayList<>();

        itemsList.add(SettingsListviewItems.makeEmptyRow(getApplicationContext(), 5999));
        itemsList.add(SettingsListviewItems.makeFaqRow(this, 5009));
        itemsList.add(SettingsListviewItems.makeHeader(5000,
                translate.get(R.string.PHP_TRANS_NOTIFICATION_SETTINGS_GENERAL_SETTINGS))
        );
        // These two rows cover the global MYGAMES and MYTEAMS notification types.
        itemsList.add(new NotificationTypeCheckItem(GlobalTypes.MYGAMES));
        itemsList.add(new NotificationTypeCheckItem(GlobalTypes.MYTEAMS));

        itemsList.add(notificationSoundEnable);
        itemsList.add(notificationSoundSelect);
        itemsList.add(notificationVibration);

        // Per-sport rows come last, after the general settings.
        subListFiller.fill(itemsList);

        return itemsList;
    }

    /**
     * The flag is passed straight to the helper; sound selection passes true and the check-item
     * rows pass false.
     */
    private void openSystemNotificationChannelSettings(boolean openAndroidOSVersion) {
        startActivity(notificationChannelHelper.getChannelSettingIntent(getApplicationContext(), NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID, openAndroidOSVersion));
    }

    /**
     * A one-method callback that marks the end of the permission-and-copy flow.
     */
    private interface PermissionFlowCallback {
        void flowFinished();
    }

    /**
     * Item where you can enable/disable sound for push notifications
     */
    private abstract class AbstractSoundEnabledCheckItem extends SettingsListviewItems.CheckItem {

        /**
         * Shared id for both the pre-O and O-and-later sound switches, matching the position used
         * in getListItems.
         */
        @Override
        public long getItemId() {
            return 5003;
        }

        @Override
        public String getName() {
            return translate.get(R.string.PHP_TRANS_SETTINGS_NOTIFICATION_SOUND);
        }

        @Override
        public int getNotificationIconRes() {
            return 0;
        }
    }

    /**
     * Item where you can enable/disable vibration for push notifications
     */
    private abstract class AbstractVibrationCheckItem extends SettingsListviewItems.CheckItem {
        @Override
        public long getItemId() {
            return 5005;
        }

        @Override
        public String getName() {
            return translate.get(R.string.PHP_TRANS_SETTINGS_NOTIFICATION_VIBRATION);
        }

        @Override
        public int getNotificationIconRes() {
            return 0;
        }

    }

}
