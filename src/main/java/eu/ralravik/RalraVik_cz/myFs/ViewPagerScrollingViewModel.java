/*
 * Holds a scroll state integer as LiveData starting at 0; observers read it through
 * getScrollState, and setScrollState publishes each new value to them.
 */
package eu.ralravik.RalraVik_cz.myFs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ViewPagerScrollingViewModel extends ViewModel {
    private final MutableLiveData<Integer> _scrollState = new MutableLiveData<>(0);
    public static final int $stable = 8;

    public final LiveData<Integer> getScrollState() {
        return _scrollState;
    }

    public final void setScrollState(int scrollState) {
        // LiveData.setValue must be called on the main thread.
        _scrollState.setValue(scrollState);
    }
}
