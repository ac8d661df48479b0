package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.view.MotionEventCompat;

/**
 * Use this view to wrap Fragment with ListView that would consume touch events and passed them to
 * WrappedFragment for scrolling this (ListView inside of WrappedFragment)
 */
public class FragmentScrollWrapperView extends LinearLayout {

    private int startXPosition;
    private int startYPosition;
    /**
     * -1 means the slop has not been read yet; onInterceptTouchEvent loads it on the first touch.
     */
    private int scaledTouchSlop = -1;
    protected boolean hasDelegated = false;

    // hold the down event to pass it later to the fragment when passing the choice that
    // the event is not consumed by this view
    protected MotionEvent downEvent;

    /**
     * get value from here {@link android.view.ViewConfiguration#getScaledTouchSlop()}
     */
    public int getScaledTouchSlop() {
        // Each call re-reads the slop from ViewConfiguration and caches it in the field.
        scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return scaledTouchSlop;
    }

    public interface WrappedFragment {
        /**
         * Method that would called from this view for passing touch event to the wrapped fragment
         */
        public boolean delegateTouchToList(MotionEvent e);

        /**
         * Maximum distance this view can scroll.
         */
        public int getMaxScroll();

        /**
         * Passes on the scroll state of the wrapped list.
         */
        public void notifyScrollStateChanged(int state);
    }

    protected WrappedFragment fragment;

    public WrappedFragment getFragment() {
        return this.fragment;
    }

    public void setFragment(WrappedFragment fragment) {
        this.fragment = fragment;
    }

    public FragmentScrollWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FragmentScrollWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentScrollWrapperView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scaledTouchSlop == -1) {
            getScaledTouchSlop();
        }
        final int X = (int) ev.getRawX();
        final int Y = (int) ev.getRawY();
        // lets differentiate between Fragment scrolling and ListFragment scrolling
        // this code catch the down event
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                startXPosition = X;
                startYPosition = Y;
                // A copy is kept because the framework may reuse the original event object once
                // dispatch ends, and this down event is replayed later.
                downEvent = MotionEvent.obtain(ev);
                // Reset on every new gesture, so a drag that is not vertical stays with the
                // children.
                hasDelegated = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int changXPosition = X - startXPosition;
                int changYPosition = Y - startYPosition;
                // Takes over only on a mostly vertical move beyond the slop. Example: slop 8, dy
                // -12, dx 5 intercepts; dy 6 does not.
                if (!hasDelegated
                        // moved further than the touch slop
                        && Math.abs(changYPosition) > scaledTouchSlop
                        // check direction
                        && Math.abs(changYPosition) > Math.abs(changXPosition)) {
                    hasDelegated = true;
                    // send down event here as it was not catch by the delegate
                    fragment.delegateTouchToList(downEvent);
                    // Returning true sends the rest of the gesture to onTouchEvent, which forwards
                    // a copy of each event while hasDelegated is true.
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(hasDelegated) {
            MotionEvent e = MotionEvent.obtain(event);
            fragment.delegateTouchToList(e);
            e.recycle();
            return true;
        }
        return false;
    }

    private ListView listView;
    /**
     * y is the top offset of the list item, zero or negative. Within getMaxScroll the content
     * follows it; beyond that it stays at the maximum. Example: with max 200, y -50 gives scrollY
     * 50 and y -260 gives scrollY 200.
     */
    protected void scrollWithView(final int y) {
        if(y >= -fragment.getMaxScroll()){
            translateHeaderPosition(y);
        } else {
            scrollFullWithView();
        }
    }

    public void setListView(ListView listView) {
        // Clears the listener on a previously set list so that list no longer drives this view.
        if(this.listView != null) {
            this.listView.setOnScrollListener(null);
        }
        this.listView = listView;
        // fragment must be set before the list scrolls, since both callbacks use it without a
        // check.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                fragment.notifyScrollStateChanged(scrollState);
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The offset follows the list only while item 1 is first visible and a second
                // child exists. Past item 1 the content stays fully scrolled. Otherwise, including
                // item 1 with no second child, it returns to 0.
                View c = view.getChildAt(1);
                if (c != null && firstVisibleItem == 1) {
                    int diff = view.getChildAt(0).getTop();
                    scrollWithView(diff);
                } else if(firstVisibleItem > 1) {
                    scrollFullWithView();
                } else if (firstVisibleItem <= 1) {
                    scrollWithView(0);
                }
            }
        });
    }

    protected void scrollFullWithView() {
        translateHeaderPosition(-fragment.getMaxScroll());
    }

    /**
     * Negated because y is an item offset: y -50 scrolls the content up by 50.
     */
    protected void translateHeaderPosition(final int y) {
        // this view moves its content via scrollY
        setScrollY(-y);
    }
}
