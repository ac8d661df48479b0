/*
 * Abstract BaseAdapter over a caller-supplied list of AdapterItem objects, where each item reports
 * its own ID, view type and view. Counts, IDs and view types are read straight from the list, and
 * subclasses supply getView. setItems replaces the list contents in place instead of swapping the
 * reference.
 */
package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import eu.ralravik.RalraVik_cz.view.ViewFiller;

import java.util.List;

public abstract class DataAdapter<T extends DataAdapter.AdapterItem> extends BaseAdapter {

    final int INVALID_ID = -1;

    protected final List<T> items;
    protected final LayoutInflater layoutInflater;
    private final int viewTypeCount;

    public DataAdapter(Context context, List<T> items, int viewTypeCount) {

        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.items = items;
        // ListView requires getViewTypeCount() to be at least one, so 0 and negative values become
        // 1. Item view types must still fall in the range 0 to count minus one.
        if(viewTypeCount < 1) {
            this.viewTypeCount = 1;
        } else {
            this.viewTypeCount = viewTypeCount;
        }

    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        // Positions outside 0 to size minus one, such as -1 or size, return INVALID_ID instead of
        // throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position).getItemId();
        }
        return INVALID_ID;
    }

    public void setItems(final List<T> items) {
        // Passing the adapter's own list would clear it before addAll copies from it, leaving it
        // empty, so that case returns early. The held list must support clear and addAll.
        if (items == this.items) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    public int getCount() {
        return items.size();
    }

    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public abstract View getView(int position, View convertView, ViewGroup parent);

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    public interface AdapterItem extends ListViewStickyItem.AdapterItem {

        public final static int ID_PUSH_NOTIFICATIONS_MAIN_HEADER = 5000;
        public final static int ID_PUSH_NOTIFICATIONS_SOUND_ENABLE = 5003;
        public final static int ID_PUSH_NOTIFICATIONS_SOUND_SELECT = 5004;
        public final static int ID_PUSH_NOTIFICATIONS_VIBRATION = 5005;
        public final static int ID_PUSH_NOTIFICATIONS_FAQ = 5009;
        public final static int ID_PUSH_NOTIFICATIONS_MYGAMES = 5010;
        public final static int ID_PUSH_NOTIFICATIONS_MYTEAMS = 5011;
        public final static int ID_PUSH_NOTIFICATIONS_EMPTY_ROW = 5999;

        long getItemId();

        View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent);

        int getViewType();
    }

    public interface FakeRowPlaceHolder extends ViewFiller.ViewFill {

    }
}
