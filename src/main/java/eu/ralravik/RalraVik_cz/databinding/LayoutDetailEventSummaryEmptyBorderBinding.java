/*
 * Binds the layout_detail_event_summary_empty_border layout, whose single root view has no
 * children to resolve. inflate creates the view and bind wraps it after a null check.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.ralravik.RalraVik_cz.R;

public final class LayoutDetailEventSummaryEmptyBorderBinding implements ViewBinding {
    /**
     * Typed as plain View, so getRoot gives no more specific type than View.
     */
    @NonNull
    private final View rootView;

    private LayoutDetailEventSummaryEmptyBorderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDetailEventSummaryEmptyBorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDetailEventSummaryEmptyBorderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated unattached and added to parent only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_detail_event_summary_empty_border, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDetailEventSummaryEmptyBorderBinding bind(@NonNull View rootView) {
        // A null root is rejected explicitly, since the annotation alone does not stop null at run
        // time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No cast is made, so a root of any View subclass is accepted.
        return new LayoutDetailEventSummaryEmptyBorderBinding(rootView);
    }
}
