/*
 * Builds the rows of the settings list views as DataAdapter items. fillListWithSports walks a
 * SportListEntity's ordered sports and asks a caller-supplied ListItemGetters for a main header, a
 * row for each popular sport, then a single "other" header and rows for the remaining sports, with
 * an optional SportFilter to drop sports. Static helpers make placeholder, FAQ and header rows.
 * CheckItem is a reusable switch row whose subclasses supply name, state, icon and change
 * handling, and ViewTypes maps each row kind to an adapter view-type id.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.ActivityStarter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.SportEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.databinding.SettingsTextMultilineBinding;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.SpanFactory;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.list.SortableListView;
import eu.ralravik.core.translate.Translate;

import androidx.core.content.ContextCompat;

import java.util.List;

public class SettingsListviewItems {

    /**
     * Same as the four-argument overload with no filter, so every sport in the entity's list gets
     * a row.
     */
    public static void fillListWithSports(List<DataAdapter.AdapterItem> items,
                                          SportListEntity sportEntity,
                                          ListItemGetters getters) {
        fillListWithSports(items, sportEntity, getters, null);
    }

    public static void fillListWithSports(List<DataAdapter.AdapterItem> items,
                                          SportListEntity sportEntity,
                                          ListItemGetters getters,
                                          SportFilter filter) {
        // With popular sports present the menu ordering is used; otherwise the list comes from
        // setAndGetDefaultSortedSports.
        final List<SportEntity> allSports = sportEntity.hasPopularSports() ?
                sportEntity.getSortedSportsForMenu() : sportEntity.setAndGetDefaultSortedSports();

        // Flips to true at the first non-popular sport that passes the filter and never flips
        // back, so any later sport lands in the "other" section even if it is popular. For
        // example, popular A, B then non-popular C, D gives: header, A, B, other header, C, D.
        boolean other = false;
        // The main header is added even when the list is empty or the filter rejects every sport.
        items.add(getters.getHeader());

        for (SportEntity sport : allSports) {

            // Filtering happens before the section check, so a rejected non-popular sport does not
            // open the "other" section; if all non-popular sports are rejected, no "other" header
            // appears.
            if (filter != null && !filter.isAllowed(sport.getSport())) {
                continue;
            }

            // Runs at most once per call because other stays true afterwards, so at most one
            // "other" header is added.
            if(!other && sport.isPopular() == false) {
                items.add(getters.getOtherHeader());
                other = true;
            }

            if(!other) {
                items.add(getters.getItem(sport));
            } else {
                items.add(getters.getOtherItem(sport));
            }
        }
    }

    /**
     * Placeholder row that ignores convertView and returns a new blank View on each call, with no
     * layout or data.
     */
    public static DataAdapter.AdapterItem makeEmptyRow(final Context context, final long id) {
        return new DataAdapter.AdapterItem() {
            @Override
            public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                return new View(context);
            }

            @Override
            public long getItemId() {
                return id;
            }

            @Override
            public int getViewType() {
                return 0;
            }

            @Override
            public boolean isSticky() {
                return false;
            }
        };
    }

    public static DataAdapter.AdapterItem makeFaqRow(final Context context, final long id) {
        return new DataAdapter.AdapterItem() {

            // Each FAQ row owns its own filler, built from the shared Config and Translate
            // instances.
            private FaqTextFiller faqTextFiller = new FaqTextFiller(
                    Config.INSTANCE,
                    Translate.INSTANCE,
                    new SpanFactory(),
                    new ActivityStarter()
            );

            @Override
            public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                // A fresh binding is inflated on every call and convertView is not reused; the
                // returned view is binding.faq after the filler has populated it.
                SettingsTextMultilineBinding binding = SettingsTextMultilineBinding.inflate(inflater, parent, false);
                faqTextFiller.fill(binding, true);
                return binding.faq;
            }

            @Override
            public long getItemId() {
                return id;
            }

            @Override
            public int getViewType() {
                return ViewTypes.FAQ.getId();
            }

            @Override
            public boolean isSticky() {
                return false;
            }
        };
    }

    public static Header makeHeader(long id, String label) {
        return new Header(id, label);
    }

    /**
     * Each constant's id is its ordinal, so FAQ is 0 through SORTABLE_SPORT_ITEM at 5, and
     * getCount returns 6; reordering or inserting constants changes the ids the adapter sees.
     */
    public enum ViewTypes {
        FAQ, SECTION_HEADER,
        CHECK_ITEM,
        SELECT_ITEM,
        SPORT_ITEM,
        SORTABLE_SPORT_ITEM

        ;

        private static final int count = values().length;
        final int id;

        ViewTypes() {
            this.id = this.ordinal();
        }

        public static int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }
    }


    /**
     * Remembers the switch of the view it was last bound to and that view's holder, so setChecked
     * can tell whether the row has since been recycled for another item.
     */
    public abstract static class CheckItem implements DataAdapter.AdapterItem {
        private CompoundButton switchButton;
        private CompoundButton.OnCheckedChangeListener onCheckedChangedListener;
        private ViewHolder boundHolder;

        /**
         * The listener passes only the new state on to onCheckedChanged.
         */
        public CheckItem() {
            onCheckedChangedListener = (compoundButton, isChecked) -> onCheckedChanged(isChecked);
        }

        @Override
        public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            View view;
            ViewHolder viewHolder;

            // convertView is reused only if its tag is a CheckItem ViewHolder; any other recycled
            // view, such as a header, is discarded and the layout inflated again.
            if (convertView != null && convertView.getTag() instanceof ViewHolder) {
                view = convertView;
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                view = inflater.inflate(R.layout.settings_sport_notification_by_sport_list_item, parent, false);
                viewHolder = new ViewHolder();
                view.setTag(viewHolder);
            }

            View.OnClickListener onClickListener = getOnItemClickListener();

            if (onClickListener == null) {
                final ViewHolder finalViewHolder = viewHolder;
                onClickListener = view1 -> finalViewHolder.switchButton.setChecked(!finalViewHolder.switchButton.isChecked());
            }

            viewHolder.switchButton = view.findViewById(R.id.switchCompat);
            viewHolder.switchLabel = view.findViewById(R.id.switchLabel);
            viewHolder.switchButton.setOnCheckedChangeListener(null);

            viewHolder.switchLabel.setText(getName());

            if (viewHolder.switchButton.isChecked() != isChecked()) {
                viewHolder.switchButton.setChecked(isChecked());
            }

            int notificationIconRes = getNotificationIconRes();

            // An icon id of 0 means no icon, and the drawable is cleared so a recycled row does
            // not keep the previous item's icon; if getDrawable returns null, whatever drawable
            // was there stays.
            if (notificationIconRes != 0) {

                Drawable sportIcon = ContextCompat.getDrawable(view.getContext(), notificationIconRes);

                if (sportIcon != null) {
                    viewHolder.switchLabel.setCompoundDrawablesWithIntrinsicBounds(sportIcon, null, null, null);
                }
            } else {
                viewHolder.switchLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // Both branches set clickable and focusable, so a recycled view never keeps a setting
            // from another item.
            if (switchNotClickable()) {
                viewHolder.switchButton.setClickable(false);
                viewHolder.switchButton.setFocusable(false);
            } else {
                viewHolder.switchButton.setClickable(true);
                viewHolder.switchButton.setFocusable(true);
            }

            viewHolder.switchButton.setOnCheckedChangeListener(onCheckedChangedListener);
            switchButton = viewHolder.switchButton;
            // The holder now points at this item; when the view is later bound to another
            // CheckItem, the holder's item changes and this item's setChecked stops acting on it.
            viewHolder.item = this;
            boundHolder = viewHolder;

            view.setOnClickListener(onClickListener);

            return view;
        }


        /**
         * Acts only while this item still owns its bound row. Because the listener is attached, a
         * real change of state also calls onCheckedChanged.
         */
        public void setChecked(boolean state){
            if (switchButton != null && boundHolder != null && boundHolder.item == this) {
                switchButton.setChecked(state);
            }
        }

        @Override
        public boolean isSticky() {
            return false;
        }

        protected boolean switchNotClickable() {
            return false;
        }

        public abstract String getName();

        public abstract boolean isChecked();

        public abstract void onCheckedChanged(boolean isChecked);

        public abstract int getNotificationIconRes();

        @Override
        public int getViewType() {
            return ViewTypes.CHECK_ITEM.getId();
        }

        /**
         * Toggles the switch of the most recently bound view, which through the listener calls
         * onCheckedChanged with the new state.
         */
        protected View.OnClickListener getOnItemClickListener() {
            return view -> switchButton.setChecked(!switchButton.isChecked());
        }

        private static class ViewHolder {
            CompoundButton switchButton;
            TextView switchLabel;
            CheckItem item;
        }
    }


    /**
     * Returning false removes the sport from fillListWithSports' output.
     */
    public interface SportFilter {
        boolean isAllowed(Sport sport);
    }

    /**
     * getItem builds rows for the popular section and getOtherItem builds rows for sports after
     * the "other" header.
     */
    public abstract static class ListItemGetters {
        public abstract DataAdapter.AdapterItem getHeader();

        public abstract DataAdapter.AdapterItem getOtherHeader();

        public abstract DataAdapter.AdapterItem getItem(SportEntity sport);

        public abstract DataAdapter.AdapterItem getOtherItem(SportEntity sport);
    }


    /**
     * Sticky section row carrying a fixed id and label; it reports true for both hitFromTop and
     * hitFromBottom, so SortableListView treats it as a delimiter from either side.
     */
    public static class Header implements DataAdapter.AdapterItem, SortableListView.SortAreaDelimiter {

        final String label;
        final long id;

        /**
         * The constructor is protected, so code outside the package and its subclasses creates
         * headers through makeHeader.
         */
        protected Header(long id, String label) {
            this.id = id;
            this.label = label;
        }

        @Override
        public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            final View view;
            final HeaderViewHolder holder;

            // A new layout is inflated when there is no convertView or its tag is not a
            // HeaderViewHolder; the label view is looked up once at inflation and cached in the
            // holder.
            if (convertView == null || !(convertView.getTag() instanceof HeaderViewHolder)) {
                view = inflater.inflate(R.layout.settings_sport_list_header, parent, false);
                holder = new HeaderViewHolder();
                holder.headerLabel = view.findViewById(R.id.header_label);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (HeaderViewHolder) convertView.getTag();
            }

            holder.headerLabel.setText(label);

            return view;
        }

        @Override
        public long getItemId() {
            return id;
        }

        @Override
        public boolean isSticky() {
            return true;
        }

        @Override
        public int getViewType() {
            return ViewTypes.SECTION_HEADER.id;
        }

        @Override
        public boolean hitFromBottom() {
            return true;
        }

        @Override
        public boolean hitFromTop() {
            return true;
        }

        public static class HeaderViewHolder {
            TextView headerLabel;
        }
    }
}
