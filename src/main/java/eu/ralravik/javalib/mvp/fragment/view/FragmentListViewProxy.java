/*
 * Turns a list view's click listener off while a fragment animation runs and back on when the
 * animation ends or none runs. The flag keeps the listener from being set twice in a row.
 */
package eu.ralravik.javalib.mvp.fragment.view;

import eu.ralravik.javalib.mvp.utils.ListViewProxyListener;

public abstract class FragmentListViewProxy implements FragmentAnimationListener, ListViewProxyListener {

    private boolean isListViewClickListenerSet = false;

    @Override
    public void onAnimationStart() {
        if (hasListView()){
            isListViewClickListenerSet = false;
            unsetListViewClickListener();
        }
    }

    public void trySetListViewClickListener() {
        if (hasListView() && !isListViewClickListenerSet){
            isListViewClickListenerSet = true;
            setListViewClickListener();
        }
    }

    @Override
    public void onAnimationEnd() {
        trySetListViewClickListener();
    }

    @Override
    public void onNoAnimation() {
        trySetListViewClickListener();
    }
}
