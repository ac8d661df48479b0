/*
 * Keeps a header row pinned to the top of a list by drawing a cached bitmap of it over the rows.
 * On each draw, the code checks for an adapter and finds the nearest sticky item at or above the
 * first visible position. registerStickyItem fetches or builds the bitmap for that item, and
 * moveStickyItem shifts it upward as the next sticky row arrives. The list is reached only through
 * the ListView interface, and both the current drawable and the ID-keyed cache persist between
 * draws.
 */
package eu.ralravik.RalraVik_cz.view.list;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;

import java.util.HashMap;
import java.util.Map;

/** Creates, caches and draws a bitmap of the current sticky item on top of the list view.
 */
public class ListViewStickyItem {

    private final ListView listView;
    private final Resources resources;

    // sticky item
    private BitmapDrawable stickyItem;
    /**
     * Bitmap drawables keyed by item ID; the bitmap for each ID is built once and reused on later
     * draws.
     */
    private Map<Long, BitmapDrawable> stickyItemsById = new HashMap<>();

    public ListViewStickyItem(ListView listView, Resources resources) {
        this.listView = listView;
        this.resources = resources;
    }

    /**
     * Runs on every draw. With an empty adapter it clears the current sticky bitmap and returns.
     */
    private void dispatchStickyItemDraw() {
        int first = listView.getFirstVisiblePosition();
        Adapter adapter = listView.getAdapter();
        if(adapter.getCount() == 0) {
            stickyItem = null;
            return; // no items
        }
        AdapterItem adapterItem = (AdapterItem) adapter.getItem(first);
        if (!adapterItem.isSticky()) {
            stickyItem = null; // recycle
            // find first sticky item above the first visible one
            AdapterItem potentialSticky;
            // Example: with items [H0, a, b, H1] and first visible position 2, the scan checks
            // positions 2, 1 and 0 and registers H0. If no sticky item is found, stickyItem stays
            // null and nothing is drawn.
            for (int i = first; i >= 0; i--) {
                potentialSticky = (AdapterItem) adapter.getItem(i);
                if (potentialSticky.isSticky()) {
                    registerStickyItem(i, potentialSticky);
                    break;
                }
            }
            if (stickyItem != null) {
                moveStickyItem(adapterItem);
            }
            return;
        }

        // When the first visible row is itself sticky, it is shown at the origin and the push-up
        // step is skipped.
        registerStickyItem(first, adapterItem);
    }

    private View getViewFromAdapter(int first) {

        // create view
        ViewGroup parentForView = listView.getParentForItem();
        Adapter adapter = listView.getAdapter();

        View view = adapter.getView(first, null, parentForView);

        // A view built fresh from the adapter has no size yet. Measuring it to the parent's exact
        // width with free height, then laying it out, gives it dimensions before it is turned into
        // a bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(parentForView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, parentForView.getWidth(), view.getMeasuredHeight());

        return view;
    }

    private void moveStickyItem(AdapterItem adapterStickyItem) {
        // push the sticky item up when the next sticky item reaches it
        int firstVisibleItem = listView.getFirstVisiblePosition();
        int lastVisibleItem = listView.getLastVisiblePosition();
        int offset = 0;


        Adapter adapterView = listView.getAdapter();
        for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
            AdapterItem iAdapterItem = (AdapterItem) adapterView.getItem(i);
            // The view is looked up by the ID of row i, so each non-sticky row adds its own
            // height.
            View viewItem = listView.getViewForID(iAdapterItem.getItemId());
            if (!iAdapterItem.isSticky()) {
                offset += viewItem.getHeight();
                if (i == firstVisibleItem) {
                    offset += viewItem.getTop();
                }
            } else {
                int stickyHeight = stickyItem.getIntrinsicHeight();
                // Example: with a sticky height of 40 and a first row whose top is -10 and height
                // is 30, offset is 20. That makes y equal -20, so the header is drawn from -20 to
                // 20, pushed up 20 pixels by the next sticky row. If offset exceeds the height,
                // the origin bounds set by registerStickyItem stay in place.
                if (offset <= stickyHeight) {
                    int y = offset - stickyHeight;
                    stickyItem.setBounds(0, y, stickyItem.getIntrinsicWidth(), y + stickyHeight);
                }
                break;
            }
        }
    }

    private void registerStickyItem(int i, AdapterItem adapterItem) {
        // register sticky item to map
        if (!stickyItemsById.containsKey(adapterItem.getItemId())) {
            Bitmap bmp;
            long key = adapterItem.getItemId();
            View view = listView.getViewForID(adapterItem.getItemId());
            // An item that is off screen has no live view for its ID, so a view is built from the
            // adapter at position i.
            if(view == null) view = getViewFromAdapter(i);
            bmp = listView.getBitmapFromView(adapterItem, view);
            BitmapDrawable bd = new BitmapDrawable(resources, bmp);
            stickyItemsById.put(key, bd);
        }

        if(stickyItemsById.containsKey(adapterItem.getItemId())) {
            stickyItem = stickyItemsById.get(adapterItem.getItemId());
        }

        // Bounds are reset to the origin on every registration so a push-up offset from the
        // previous draw does not carry over.
        if(stickyItem != null) {
            stickyItem.setBounds(0, 0, stickyItem.getIntrinsicWidth(),
                    stickyItem.getIntrinsicHeight());
        }
    }

    public void  draw(Canvas canvas) {
        if (listView.getAdapter() == null) {
            return;
        }

        dispatchStickyItemDraw();
        if (stickyItem != null) {
            stickyItem.draw(canvas);
        }
    }

    /** List view operations needed to render the sticky item.
     */
    public interface ListView {

        ListAdapter getAdapter();

        ViewGroup getParentForItem();

        int getFirstVisiblePosition();

        int getLastVisiblePosition();

        View getViewForID(long id);

        Bitmap getBitmapFromView(ListViewStickyItem.AdapterItem item, View view);
    }

    public interface AdapterItem {

        boolean isSticky();

        long getItemId();
    }
}
