package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.view.MotionEvent;

import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;

/**
 * Connects the league page's scroll wrapper to its header: the header scrolls away by its full
 * measured height. Touches on the header are not passed to the list.
 */
public class ScrollWrapperCallback implements FragmentScrollWrapperView.WrappedFragment {
    private final ListAdapterFactoryImpl.HeaderHeightProvider headerHeightProvider;

    public ScrollWrapperCallback(ListAdapterFactoryImpl.HeaderHeightProvider headerHeightProvider) {
        this.headerHeightProvider = headerHeightProvider;
    }

    @Override
    public boolean delegateTouchToList(MotionEvent e) {
        return false;
    }

    @Override
    public int getMaxScroll() {
        return headerHeightProvider.getHeaderHeight();
    }

    @Override
    public void notifyScrollStateChanged(int state) {
    }
}
