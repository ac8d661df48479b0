/*
 * Wraps a layout whose root is a single ProgressBar, so the binding exposes only that root and
 * checks no child ids.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;

public final class SearchResultLoadingBinding implements ViewBinding {
    private final ProgressBar rootView;

    private SearchResultLoadingBinding(ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    public ProgressBar getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static SearchResultLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A parent is used only for layout params here; attachToParent of true requires a non-null
        // parent because addView is called on it.
        View root = inflater.inflate(R.layout.search_result_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchResultLoadingBinding bind(View rootView) {
        // Without this check the cast below would let null through and the binding would hold a
        // null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ProgressBar throws ClassCastException here.
        return new SearchResultLoadingBinding((ProgressBar) rootView);
    }
}
