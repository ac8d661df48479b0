package eu.ralravik.RalraVik_cz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Wraps a real adapter and hides its first {@code fakeItemsCount} items: positions passed in
 * are shifted by {@code fakeItemsCount} before they reach the real adapter.
 */
public class FakeAdapter {

    protected BaseAdapter realAdapter;
    protected int fakeItemsCount = 0;

    public FakeAdapter(BaseAdapter realAdapter) {
        this.realAdapter = realAdapter;
    }

    /**
     * Returns null past the end of the real adapter. Positions are not checked below zero.
     */
    public Object getItem(int position) {
        int realPosition = getRealPosition(position);
        if (realPosition >= realAdapter.getCount()) {
            return null;
        }
        return realAdapter.getItem(realPosition);
    }

    public int getCount() {
        // Example: 10 real items and fakeItemsCount 3 give 7. The result is negative when
        // fakeItemsCount exceeds the real count.
        return realAdapter.getCount() - fakeItemsCount;
    }

    /**
     *
     * @param position position in the real adapter
     * @return position in this adapter
     */
    public int getFakePosition(int position) {
        return position - fakeItemsCount;
    }

    /**
     *
     * @param position position in this adapter
     * @return position in the real adapter
     */
    public int getRealPosition(int position) {
        return position + fakeItemsCount;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return realAdapter.getView(getRealPosition(position), convertView, parent);
    }

    public void setFakeItemsCount(int fakeItemsCount) {
        this.fakeItemsCount = fakeItemsCount;
    }

    /**
     * fakeItemsCount is kept when the real adapter is replaced.
     */
    public void setRealAdapter(BaseAdapter realAdapter) {
        this.realAdapter = realAdapter;
    }
}
