/*
 * Fills an adapter list with one row per sport for the per-sport notification settings. Section
 * layout and filtering are left to SettingsListviewItems.fillListWithSports, and an anonymous
 * ListItemGetters tells it what to build for each part. The popular section and the other A to Z
 * section each get a translated header. Both sections use SportItem rows that share one icon
 * resolver.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolverImpl;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.core.translate.Translate;

import java.util.List;

public class SettingsSubListFillerImpl implements SettingsSubListFiller {
    private final SportListEntity sportListEntity;
    private final SettingsListviewItems.SportFilter sportFilter;
    private final IconResourceResolver iconResourceResolver;

    public SettingsSubListFillerImpl(SportListEntity sportListEntity, SettingsListviewItems.SportFilter sportFilter) {
        this.sportListEntity = sportListEntity;
        this.sportFilter = sportFilter;
        // The resolver singleton is fetched once and handed to every SportItem this filler
        // creates.
        this.iconResourceResolver = IconResourceResolverImpl.getInstance();
    }

    @Override
    public void fill(List<DataAdapter.AdapterItem> list) {
        SettingsListviewItems.fillListWithSports(list, sportListEntity, new SettingsListviewItems.ListItemGetters() {
            @Override
            public DataAdapter.AdapterItem getHeader() {
                // Header ids are fixed and differ from each other (1001 and 1002), so the two
                // headers keep distinct, stable ids in the adapter.
                return SettingsListviewItems.makeHeader(1001L, Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_POPULAR_SPORTS));
            }

            @Override
            public DataAdapter.AdapterItem getItem(SportEntity sport) {
                return new SportItem(sport, iconResourceResolver);
            }

            @Override
            public DataAdapter.AdapterItem getOtherHeader() {
                return SettingsListviewItems.makeHeader(1002L, Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_OTHER_SPORTS_AZ));
            }

            // Sports in the other section get the same row type as popular ones; only their header
            // differs.
            @Override
            public DataAdapter.AdapterItem getOtherItem(SportEntity sport) {
                return new SportItem(sport, iconResourceResolver);
            }
        }, sportFilter);
    }
}
