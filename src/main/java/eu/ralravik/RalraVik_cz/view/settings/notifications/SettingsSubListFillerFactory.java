/*
 * Counting walks the shared sport-list fill with getters that only count, so the count follows the
 * same rules as a real list of sports; the count then picks between SettingsSubListFillerImpl and
 * an inline filler. The inline filler reads the default sport's settings and configs only when
 * fill runs, not when the factory runs, and each fill appends a header plus one check item per
 * allowed setting.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import java.util.ArrayList;
import java.util.List;

import eu.ralravik.RalraVik_cz.SettingsSportNotificationsBySportActivity;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.SettingsHolder;
import eu.ralravik.RalraVik_cz.multiplatform.MultiPlatformMediatorKt;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactory;
import eu.ralravik.sharedlib.config.Config;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.data.dialog.DialogItemFactory;
import eu.ralravik.sharedlib.data.dialog.PositionHolderFactory;

/**
 * Picks how the notification settings list shows the sports: with more than one sport allowed,
 * one row per sport (each opening that sport's settings); with one sport or none, the default
 * sport's notification switches right in the list, under the sport's name.
 */
public final class SettingsSubListFillerFactory {

    /**
     * Holds only static methods, so no instance is made.
     */
    private SettingsSubListFillerFactory() {
    }

    public static SettingsSubListFiller makeInstance(
            SportListEntity sportListEntity,
            SettingsListviewItems.SportFilter sportFilter,
            NotificationCheckItem.DataChangeListener dataChangeListener,
            NotificationCheckItemDialogListenerRegister callbackRegister,
            Sport defaultSport,
            SettingsSportNotificationsBySportActivity.DialogManagerHandler dialogManagerHandler,
            ListViewDialogFragmentFactory listViewDialogFragmentFactory,
            DialogItemFactory dialogItemFactory,
            PositionHolderFactory positionHolderFactory,
            IconResourceResolver iconResourceResolver
    ) {
        // Example: two allowed sports give a count of 2 and the per-sport rows; a count of 1 or 0
        // takes the inline path built on defaultSport.
        if (countAllowedSports(sportListEntity, sportFilter) > 1) {
            return new SettingsSubListFillerImpl(sportListEntity, sportFilter);
        }
        // The lambda keeps the arguments and reads defaultSport on each fill, so defaultSport must
        // be non-null by then, even when the count was zero.
        return list -> {
            // The header has the fixed id 1001, and its text is the menu name from the
            // multiplatform config for the default sport's settings.
            list.add(SettingsListviewItems.makeHeader(1001L, MultiPlatformMediatorKt.asString(
                    eu.ralravik.multiplatform.config.ConfigResolver.INSTANCE
                            .forSettings(eu.ralravik.multiplatform.config.Settings.Companion.getDefault(defaultSport.getId()))
                            .getNames().getMenuName())));
            // A second config, from the sharedlib resolver, supplies the notification icons.
            Config config = ConfigResolver.getInstance()
                    .forSettings(eu.ralravik.sharedlib.config.Settings.getDefaultFor(defaultSport.getId()));
            for (SettingsHolder settings : PushNotificationSettings.getInstance().getAllowed(defaultSport)) {
                // The icon id stays 0 when the config is not valid, and the check item is then
                // given 0 as its icon.
                int iconId = 0;
                if (ConfigResolver.getInstance().isValid(config)) {
                    iconId = iconResourceResolver.resolve(config.notifications().getNotificationIcon(settings.getIconType()));
                }
                list.add(new NotificationCheckItem(settings, dataChangeListener, callbackRegister, dialogManagerHandler,
                        listViewDialogFragmentFactory, dialogItemFactory, positionHolderFactory, iconId));
            }
        };
    }

    /**
     * Runs fillListWithSports with getters that return null and add one for each sport item or
     * other item; headers are not counted.
     */
    private static int countAllowedSports(SportListEntity sportListEntity, SettingsListviewItems.SportFilter sportFilter) {
        List<DataAdapter.AdapterItem> rows = new ArrayList<>();
        // A one-element array, because the anonymous class can only capture effectively final
        // locals yet must change the count.
        final int[] count = {0};
        SettingsListviewItems.fillListWithSports(rows, sportListEntity, new SettingsListviewItems.ListItemGetters() {
            @Override
            public DataAdapter.AdapterItem getHeader() {
                return null;
            }

            @Override
            public DataAdapter.AdapterItem getItem(SportEntity sport) {
                count[0]++;
                return null;
            }

            @Override
            public DataAdapter.AdapterItem getOtherHeader() {
                return null;
            }

            @Override
            public DataAdapter.AdapterItem getOtherItem(SportEntity sport) {
                count[0]++;
                return null;
            }
        }, sportFilter);
        return count[0];
    }
}
