/*
 * Binds the layout_event_summary_border layout, whose single root view has no children to resolve.
 * inflate creates the view and bind wraps it after rejecting a null root.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.ralravik.RalraVik_cz.R;

public final class LayoutEventSummaryBorderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutEventSummaryBorderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEventSummaryBorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEventSummaryBorderBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated without attaching so the layout root is returned. When attachToParent is true,
        // it is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.layout_event_summary_border, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEventSummaryBorderBinding bind(@NonNull View rootView) {
        // Guards against a null argument at run time, which the @NonNull annotation does not
        // prevent.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is stored as a plain View without a cast, so a root of any view type is
        // accepted.
        return new LayoutEventSummaryBorderBinding(rootView);
    }
}
