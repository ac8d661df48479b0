package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list view that can hand its rows to a {@link ListViewStickyItem}: it finds the on-screen view
 * of an item by id and renders a row into a bitmap for the sticky header drawn on top.
 */
public abstract class AbstractStickyListView extends ListView implements ListViewStickyItem.ListView {

    public AbstractStickyListView(Context context) {
        super(context);
    }

    public AbstractStickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractStickyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewGroup getParentForItem() {
        return this;
    }

    /**
     * The visible row whose adapter item has this id, or null when that row is not on screen.
     */
    @Override
    public View getViewForID(long id) {
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return null;
        }
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            int position = first + i;
            if (position < adapter.getCount() && adapter.getItemId(position) == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public Bitmap getBitmapFromView(ListViewStickyItem.AdapterItem item, View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
