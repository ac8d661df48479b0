/*
 * Binds a layout whose root is itself the text view, exposing it both as the root and as msg, with
 * no child lookup.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;

public final class SearchResultMsgBinding implements ViewBinding {
    private final AppCompatTextView rootView;
    /**
     * Refers to the same object as rootView, set from the root in bind.
     */
    public final AppCompatTextView msg;

    private SearchResultMsgBinding(AppCompatTextView rootView, AppCompatTextView msg) {
        this.rootView = rootView;
        this.msg = msg;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static SearchResultMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent of true needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.search_result_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchResultMsgBinding bind(View rootView) {
        // Rejects null before the casts, which would otherwise pass it through silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as msg, so text set on msg shows on the root view. A root of another
        // type throws ClassCastException here.
        AppCompatTextView msg = (AppCompatTextView) rootView;

        return new SearchResultMsgBinding((AppCompatTextView) rootView, msg);
    }
}
