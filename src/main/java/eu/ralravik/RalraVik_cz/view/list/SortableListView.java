package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows can be reordered by dragging their handle. Touching a row's handle starts the
 * drag; while the finger moves, the row swaps places with the row under it, as long as that row
 * is sortable and no delimiter stands in the way; lifting the finger ends the drag. The items
 * passed to {@link #setItems} are reordered in place, so an adapter sharing that list shows the
 * new order.
 */
public class SortableListView extends CustomListView {

    /**
     * Told when a drag starts (with the dragged row's view) and when it ends.
     */
    public interface SortListener {
        void onStart(View startItemView);

        void onFinish();
    }

    /**
     * A row that can be dragged; it puts the drag listener on its handle view.
     */
    public interface CustomSortHandlerView {
        void setOnTouchView(View view, View.OnTouchListener listener);
    }

    /**
     * A row that can neither be dragged nor take a dragged row's place.
     */
    public interface NotSortable {
    }

    /**
     * A row that bounds the sort area: a dragged row coming from above stops at it when
     * hitFromTop is true, one coming from below when hitFromBottom is true.
     */
    public interface SortAreaDelimiter {
        boolean hitFromTop();

        boolean hitFromBottom();
    }

    public static final class Adapter<T extends DataAdapter.AdapterItem> extends DataAdapter<T> {

        public Adapter(Context context, List<T> items, int viewTypeCount) {
            super(context, items, viewTypeCount);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            T item = items.get(position);
            final View view = item.getView(layoutInflater, convertView, parent);
            if (item instanceof CustomSortHandlerView && !(item instanceof NotSortable) && parent instanceof SortableListView) {
                final SortableListView listView = (SortableListView) parent;
                ((CustomSortHandlerView) item).setOnTouchView(view, (v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        listView.startDrag(view);
                        return true;
                    }
                    return false;
                });
            }
            return view;
        }
    }

    private List<DataAdapter.AdapterItem> items = new ArrayList<>();
    private SortListener sortListener;
    private boolean dragging;
    private int dragPosition = INVALID_POSITION;

    public SortableListView(Context context) {
        super(context);
    }

    public SortableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SortableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    public void setItems(List<DataAdapter.AdapterItem> items) {
        this.items = items;
    }

    public List<DataAdapter.AdapterItem> getItems() {
        return items;
    }

    void startDrag(View rowView) {
        int position = getPositionForView(rowView);
        if (position == INVALID_POSITION) {
            return;
        }
        dragging = true;
        dragPosition = position;
        if (sortListener != null) {
            sortListener.onStart(rowView);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While dragging, every further event comes to this list rather than the handle.
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (target != INVALID_POSITION && target != dragPosition && canMove(dragPosition, target)) {
                    DataAdapter.AdapterItem moved = items.remove(dragPosition);
                    items.add(target, moved);
                    dragPosition = target;
                    ListAdapter adapter = getAdapter();
                    if (adapter instanceof BaseAdapter) {
                        ((BaseAdapter) adapter).notifyDataSetChanged();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                dragPosition = INVALID_POSITION;
                if (sortListener != null) {
                    sortListener.onFinish();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Whether the row at from may move to target: the target row must be sortable, and no
     * delimiter between them (the target included) may be hit from the side the row comes from.
     */
    private boolean canMove(int from, int target) {
        if (from < 0 || from >= items.size() || target < 0 || target >= items.size()) {
            return false;
        }
        if (items.get(target) instanceof NotSortable) {
            return false;
        }
        int step = target > from ? 1 : -1;
        for (int i = from + step; i != target + step; i += step) {
            DataAdapter.AdapterItem item = items.get(i);
            if (item instanceof SortAreaDelimiter) {
                SortAreaDelimiter delimiter = (SortAreaDelimiter) item;
                if (step > 0 ? delimiter.hitFromTop() : delimiter.hitFromBottom()) {
                    return false;
                }
            }
        }
        return true;
    }
}
