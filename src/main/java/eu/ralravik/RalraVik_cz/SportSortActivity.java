/*
 * Lets the user reorder sports by dragging and mark sports as popular on a sortable list screen.
 * setupListView registers a drag listener, shows a loading dialog and asks for the shared
 * SportListEntity; once it arrives, onLoadFinished builds the rows and adapter and hides the
 * dialog. A finished drag or a popularity toggle both lead to updateItemsSort, which numbers the
 * sports in their on-screen order, rebuilds the entity and refills the list view and adapter with
 * one new list. onStop writes the resulting order back to the shared SportListEntity instance.
 */
package eu.ralravik.RalraVik_cz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.list.SortableListView;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.sharedlib.config.Resolver;
import eu.ralravik.sharedlib.config.Settings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SportSortActivity extends Hilt_SportSortActivity {

    /**
     * Each lock is keyed by this class plus a dialog type, so the loading and network-error
     * dialogs are shown and hidden independently.
     */
    private final DialogManager.DialogLock loadingDialogLock = new DialogManager.DialogLock(this.getClass(), DialogManager.Types.LOADING);
    private final DialogManager.DialogLock networkErrorDialogLock = new DialogManager.DialogLock(this.getClass(), DialogManager.Types.NETWORK_ERROR);

    private SortableListView sportSortListView;
    private DataAdapter<DataAdapter.AdapterItem> sportAdapter;

    /**
     * Starts as whatever updateSharedInstance returns and is then replaced by the loaded object in
     * onLoadFinished.
     */
    private SportListEntity sportListEntity;

    @Inject
    Resolver configResolver;
    @Inject
    IconResourceResolver iconResourceResolver;
    @Inject
    SharedToast sharedToast;

    @SuppressWarnings("unchecked")
    private List<DataAdapter.AdapterItem> getListItems() {
        final List<DataAdapter.AdapterItem> itemList = new ArrayList<DataAdapter.AdapterItem>();

        itemList.add(SettingsListviewItems.makeEmptyRow(this.getApplicationContext(), 999L));
        SettingsListviewItems.fillListWithSports(itemList,sportListEntity, new SettingsListviewItems.ListItemGetters() {
            @Override
            public DataAdapter.AdapterItem getHeader() {
                return SettingsListviewItems.makeHeader(1000L, Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_POPULAR_SPORTS));

            }

            @Override
            public DataAdapter.AdapterItem getItem(SportEntity sport) {
                return new SportItem(sport);
            }

            @Override
            public DataAdapter.AdapterItem getOtherHeader() {
                return SettingsListviewItems.makeHeader(1001L, Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_OTHER_SPORTS_AZ));
            }

            @Override
            public DataAdapter.AdapterItem getOtherItem(SportEntity sport) {
                return new OtherSportItem(sport);
            }
        });

        return itemList;
    }

    /**
     * Runs only after onLoadFinished has created sportAdapter, since drags and toggles come from
     * rows that exist only then. The order of steps matters: the current on-screen order is saved
     * into the entities before requestRebuild and getListItems read them back.
     */
    private void updateItemsSort() {
        updateSportOrder(sportSortListView.getItems());

        sportListEntity.requestRebuild();
        List<DataAdapter.AdapterItem> sportListItems = getListItems();
        sportSortListView.setItems(sportListItems);
        // The list view and the adapter are given the same list object so drag positions and
        // rendered rows stay in step.
        sportAdapter.setItems(sportListItems);

        sportAdapter.notifyDataSetChanged();
    }

    /**
     * Numbers every SportItem in display order and skips the empty row and the headers.
     * OtherSportItem extends SportItem, so those rows are numbered too. For example [empty,
     * header, A, B, header, C] gives A=0, B=1, C=2.
     */
    private void updateSportOrder(List<? extends DataAdapter.AdapterItem> sportList) {
        int order = 0;

        for (final DataAdapter.AdapterItem item : sportList) {
            if (item instanceof SportItem) {
                ((SportItem) item).sport.setOrderInList(order++);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // super.onStop runs first, then event lists are restored and the local sort is copied into
        // the shared SportListEntity so other screens see the new order.
        EventListEntity.restoreAll();

        SportListEntity.getSharedInstance().saveSportSort(sportListEntity);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setupListView() {
        // The layout must contain a SortableListView with this id, or the cast fails.
        sportSortListView = (SortableListView) findViewById(R.id.sortable_listview);

        prepareListView(sportSortListView);

        sportSortListView.setSortListener(new SortableListView.SortListener() {

            @Override
            public void onStart(View startItemView) {
                ((SportSortItemViewHolder) startItemView.getTag()).sortHandler.setPressed(true);
            }

            @Override
            public void onFinish() {
                updateItemsSort();
            }
        });

        showDialog(loadingDialogLock);
        // The callback replaces sportListEntity when loading finishes; until then the list has no
        // adapter. onRefresh and onRestart are deliberately empty.
        sportListEntity = SportListEntity.updateSharedInstance(new SportListEntity.SharedUpdaterCallbacks() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRestart() {

            }

            @Override
            public void onLoadFinished(SportListEntity object) {
                sportListEntity = object;

                List<DataAdapter.AdapterItem> sportListItems = getListItems();
                // The adapter needs the total number of view types so that sortable and plain
                // sport rows are recycled separately.
                int typeCount = SettingsListviewItems.ViewTypes.getCount();
                sportAdapter = new SortableListView.Adapter<>(SportSortActivity.this, sportListItems, typeCount);
                sportSortListView.setItems(sportListItems);
                sportSortListView.setAdapter(sportAdapter);
                hideDialog(loadingDialogLock);
            }

            @Override
            public void onNetworkError(boolean dataExists) {
                // dataExists is passed through so the dialog can reflect whether earlier data is
                // still available.
                showNetworkErrorDialog(networkErrorDialogLock, dataExists);
            }
        });
    }

    private class SportItem implements DataAdapter.AdapterItem, SortableListView.CustomSortHandlerView {

        private final SportEntity sport;

        SportItem(SportEntity sport) {
            this.sport = sport;
        }

        @Override
        public boolean isSticky() {
            return false;
        }

        @Override
        public int getViewType() {
            return SettingsListviewItems.ViewTypes.SORTABLE_SPORT_ITEM.getId();
        }

        @Override
        public long getItemId() {
            // The sport id doubles as the adapter item id; the header and empty rows use the fixed
            // ids given in getListItems.
            return this.sport.getId();
        }

        @Override
        public void setOnTouchView(View view, View.OnTouchListener listener) {
            ((SportSortItemViewHolder) view.getTag()).sortHandler.setOnTouchListener(listener);
        }

        @Override
        public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            SportSortItemViewHolder sportViewHolder;

            // A recycled view is reused only if it carries this holder as its tag; otherwise a
            // fresh row is inflated and the holder is attached.
            if (convertView == null || !(convertView.getTag() instanceof SportSortItemViewHolder)) {
                convertView = inflater.inflate(R.layout.settings_sport_list_item, parent, false);
                sportViewHolder = new SportSortItemViewHolder();

                sportViewHolder.sportImage = (ImageView) convertView.findViewById(R.id.sport_image);
                sportViewHolder.sportName = (TextView) convertView.findViewById(R.id.sport_name);
                sportViewHolder.popularSortToggle = (ToggleButton) convertView.findViewById(R.id.top_league_toggle);
                sportViewHolder.sortHandler = convertView.findViewById(R.id.sort_handler);

                convertView.setTag(sportViewHolder);
            } else {
                sportViewHolder = (SportSortItemViewHolder) convertView.getTag();
            }

            // Recycled views may come from an OtherSportItem that hid the handle, or from a row
            // left pressed by a drag, so both states are reset.
            sportViewHolder.sortHandler.setVisibility(View.VISIBLE);
            sportViewHolder.sortHandler.setPressed(false);

            sportViewHolder.sportName.setText(sport.getMenuName());

            // The icon comes from the sport's default settings: its menu icon id is read from the
            // config resolver and then mapped through iconResourceResolver to a drawable id.
            int iconResId = configResolver.forSettings(Settings.getDefaultFor(sport.getId())).menu().iconResId();
            int id = iconResourceResolver.resolve(iconResId);

            sportViewHolder.sportImage.setImageResource(id);
            sportViewHolder.popularSortToggle.setTextOn("");
            sportViewHolder.popularSortToggle.setTextOff("");
            // The old listener is removed before setChecked; otherwise a recycled toggle would
            // fire its previous row's listener and flip that sport's popularity.
            sportViewHolder.popularSortToggle.setOnCheckedChangeListener(null);
            sportViewHolder.popularSortToggle.setChecked(sport.isPopular());
            sportViewHolder.popularSortToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                sport.setPopular(isChecked);
                String value = isChecked
                        ? Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_ADDED_TO_POPULAR_SPORTS)
                        : Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_TOOLTIP_REMOVED_FROM_POPULAR_SPORTS);
                sharedToast.showToast(value);
                // Rebuilds the whole list so fillListWithSports sees the changed popular flag.
                updateItemsSort();
            });

            return convertView;
        }
    }

    /**
     * Shows a sport that cannot be dragged: it keeps the popularity toggle but uses its own view
     * type and hides the drag handle.
     */
    private class OtherSportItem extends SportItem implements SortableListView.NotSortable {

        OtherSportItem(SportEntity sport) {
            super(sport);
        }

        @Override
        public boolean isSticky() {
            return false;
        }

        @Override
        public int getViewType() {
            return SettingsListviewItems.ViewTypes.SPORT_ITEM.getId();
        }

        @Override
        public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            // Reuses the parent's binding, which makes the handle visible, then hides it again for
            // this row.
            convertView = super.getView(inflater, convertView, parent);

            ((SportSortItemViewHolder) convertView.getTag()).sortHandler.setVisibility(View.GONE);

            return convertView;
        }

    }


    /**
     * Cached child views of one row, stored as the row view's tag so getView can skip findViewById
     * on recycled rows.
     */
    private static class SportSortItemViewHolder {
        ImageView sportImage;
        TextView sportName;
        ToggleButton popularSortToggle;
        View sortHandler;
    }
}
