/*
 * A list view that draws a sticky header bitmap over its rows, paired with an adapter whose items
 * build their own views. Each constructor calls init, which creates the ListViewStickyItem helper
 * with this view as its list source.
 */
package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CustomListView extends AbstractStickyListView {

    private ListViewStickyItem stickyItem;

    public CustomListView(Context context) {
        super(context);

        init(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Drawing after super.dispatchDraw puts the sticky bitmap on top of the rows that were
        // just drawn.
        stickyItem.draw(canvas);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public void init(Context context) {

        stickyItem = new ListViewStickyItem(this, context.getResources());

    }

    public static final class Adapter<T extends DataAdapter.AdapterItem> extends DataAdapter<T> {

        public Adapter(Context context, List<T> items, int viewTypeCount) {
            super(context, items, viewTypeCount);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each item inflates or reuses its own row view, so this adapter holds no layout
            // logic.
            T o = items.get(position);
            return o.getView(layoutInflater, convertView, parent);
        }
    }
}
