/*
 * Shows a single text message as a non-sticky list row, such as the no-results notice that
 * SearchResultListImpl adds when it has no results.
 */
package eu.ralravik.RalraVik_cz.data.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

public class SearchMsgAdapterItem implements DataAdapter.AdapterItem {
    private final String msg;

    public SearchMsgAdapterItem(String msg) {

        this.msg = msg;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v;
        // Reuses the recycled view only when its tag is this class's ViewHolder; otherwise it
        // inflates search_result_msg and caches the TextView in the tag. Either way, the message
        // text is rebound on every call.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            v = convertView;
            viewHolder = (ViewHolder) v.getTag();
        } else {
            v = inflater.inflate(R.layout.search_result_msg, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.msg = ((TextView) v.findViewById(R.id.msg));
            v.setTag(viewHolder);
        }

        viewHolder.msg.setText(msg);

        return v;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public long getItemId() {
        // Every message row reports id 0, so the id does not tell such rows apart.
        return 0;
    }

    @Override
    public String toString() {
        // Returns the message itself, so string conversion yields the text shown in the row.
        return msg;
    }

    @Override
    public int getViewType() {
        return SearchViewTypes.MESSAGE.getId();
    }

    private class ViewHolder {
        public TextView msg;
    }
}
