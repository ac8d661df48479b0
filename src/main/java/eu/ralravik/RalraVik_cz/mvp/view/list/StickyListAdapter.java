/*
 * Adapts a DataProvider whose rows mix headers and ordinary items to StickyListHeadersListView.
 * Only non-header rows become list rows, and each header serves as the sticky header for the rows
 * that follow it. setDataProvider builds the position maps once, so a provider whose contents
 * change afterwards has to be set again.
 */
package eu.ralravik.RalraVik_cz.mvp.view.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public final class StickyListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private int[] headerPositions;
    private int[] headerIds;
    private int[] rowPositions;
    private DataProvider dataProvider;
    private int headersCount;
    /**
     * Marks rows that come before any header; those rows get a blank header view.
     */
    private static final int EMPTY_HEADER_POSITION = -1;

    public StickyListAdapter(DataProvider provider) {
        setDataProvider(provider);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        // position here is a list row index, which headerPositions maps to the provider index of
        // its header.
        int headerPosition = headerPositions[position];

        if (headerPosition == EMPTY_HEADER_POSITION) {
            return new View(parent.getContext());
        } else {
            return dataProvider.getView(headerPosition, convertView, parent);
        }
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        final int count = dataProvider.count();
        headerPositions = new int[count];
        rowPositions = new int[count];
        headerIds = new int[count];
        headersCount = 0;
        int currentHeaderPosition = EMPTY_HEADER_POSITION;
        int currentHeaderId = 0;
        int rowCounter = 0;
        // Maps each non-header row to its position and to the nearest preceding header
        for (int i = 0; i < count; i++) {
            if (dataProvider.isHeader(i)) {
                currentHeaderPosition = i;
                // The header's provider index doubles as its id, so rows under one header share an
                // id, and rows before any header get id 0. For provider rows H,a,b,H,c, rows a and
                // b map to header 0, c maps to header 3, rowPositions starts {1,2,4}, and getCount
                // is 3.
                currentHeaderId = i;
                headersCount++;
            } else {
                headerPositions[rowCounter] = currentHeaderPosition;
                headerIds[rowCounter] = currentHeaderId;
                rowPositions[rowCounter] = i;
                rowCounter++;
            }
        }
    }

    @Override
    public int getCount() {
        // Rows left after removing headers, matching rowCounter while the provider is unchanged
        // since setDataProvider.
        return dataProvider.count() - headersCount;
    }

    @Override
    public long getHeaderId(int position) {
        return headerIds[position];
    }

    @Override
    public Object getItem(int i) {
        return dataProvider.getItem(rowPositions[i]);
    }

    @Override
    public long getItemId(int i) {
        // The row index serves as the id, so ids shift whenever rows before them are added or
        // removed.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        return dataProvider.getItemViewType(rowPositions[position]);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return dataProvider.getView(rowPositions[position], convertView, parent);
    }
}
