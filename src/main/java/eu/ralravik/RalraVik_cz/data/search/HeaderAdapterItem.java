/*
 * Renders a sticky section header row in the search result list, reusing a recycled view when it
 * already carries this header's view holder.
 */
package eu.ralravik.RalraVik_cz.data.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

class HeaderAdapterItem implements DataAdapter.AdapterItem {

    private final int id;
    private final String headerText;

    public HeaderAdapterItem(int id, String headerText) {
        this.id = id;
        this.headerText = headerText;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        View v;
        HeaderSectionViewHolder hv;
        // The instanceof check rejects recycled views from other row types, whose tags hold
        // different holders; only then is the cached TextView reused instead of inflating
        // section_header again.
        if (convertView != null && convertView.getTag() instanceof HeaderSectionViewHolder) {
            v = convertView;
            hv = (HeaderSectionViewHolder) v.getTag();
        } else {
            v = inflater.inflate(R.layout.section_header, parent, false);
            // The background and holder are set only on a fresh inflation; a reused view keeps
            // them, and only the text is rebound below.
            v.setBackgroundResource(R.color.surface_bg);
            hv = new HeaderSectionViewHolder();
            hv.head = (TextView) v.findViewById(R.id.header);
            v.setTag(hv);
        }
        hv.head.setText(headerText);
        return v;
    }

    @Override
    public boolean isSticky() {
        return true;
    }

    @Override
    public long getItemId() {
        // The caller supplies the id; SearchResultListImpl uses 2 for its popular searches header.
        return id;
    }

    @Override
    public int getViewType() {
        return SearchViewTypes.HEADER.getId();
    }

    static class HeaderSectionViewHolder {

        TextView head;
    }
}
