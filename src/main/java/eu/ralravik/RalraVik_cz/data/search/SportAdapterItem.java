/*
 * Represents a sport as a non-sticky search list row whose view building is handed entirely to
 * SportAdapterItemViewFiller.
 */
package eu.ralravik.RalraVik_cz.data.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

class SportAdapterItem implements DataAdapter.AdapterItem {

    private final Sport sport;

    public SportAdapterItem(Sport sport) {

        this.sport = sport;
    }

    @Override
    public int getViewType() {
        return SearchViewTypes.SPORT.getId();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        // The filler receives the recycled view, so any reuse decision is made there rather than
        // in this item.
        return SportAdapterItemViewFiller.fillView(inflater, convertView, parent, sport);
    }

    static class SportSectionViewHolder {
        ImageView background;
        TextView sportName;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public long getItemId() {
        // Every sport row reports id 0.
        return 0;
    }
}
