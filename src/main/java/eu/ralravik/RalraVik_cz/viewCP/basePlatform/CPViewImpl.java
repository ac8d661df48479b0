/*
 * Adapts an Android View to the shared CPView interface: it holds the view, forwards click
 * listeners and maps visibility.
 */
package eu.ralravik.RalraVik_cz.viewCP.basePlatform;

import android.view.View;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPView;

public class CPViewImpl<V extends View> implements CPView<V> {

    private final V view;

    public CPViewImpl(V view) {
        this.view = view;
    }

    @Override
    public final V getView() {
        return view;
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        // The Android View argument is dropped; the shared listener's onClick takes no parameters.
        view.setOnClickListener(view -> listener.onClick());
    }

    @Override
    public void setVisibility(Visibility visibility) {
        // Only VISIBLE and GONE are produced; every other value hides the view and frees its
        // space.
        this.view.setVisibility(
                visibility == Visibility.VISIBLE ? android.view.View.VISIBLE : android.view.View.GONE
        );
    }
}
