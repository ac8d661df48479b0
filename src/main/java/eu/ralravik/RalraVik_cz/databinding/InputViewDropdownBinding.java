/*
 * Binds the input_view_dropdown layout, whose root is a TextInputLayout that holds an
 * AutoCompleteTextView. inflate creates the tree and calls bind. bind casts the root, requires the
 * subject_type child, and builds the binding with the root stored under two names.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import eu.ralravik.RalraVik_cz.R;

public final class InputViewDropdownBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;

    /**
     * The same object as rootView, since bind fills both from one cast of the root.
     */
    @NonNull
    public final TextInputLayout subjectSelector;

    @NonNull
    public final AutoCompleteTextView subjectType;

    private InputViewDropdownBinding(@NonNull TextInputLayout rootView,
                                     @NonNull TextInputLayout subjectSelector,
                                     @NonNull AutoCompleteTextView subjectType) {
        this.rootView = rootView;
        this.subjectSelector = subjectSelector;
        this.subjectType = subjectType;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputViewDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the layout root is returned. When attachToParent is true, a non-null
     * parent is required, because the root is added to it directly.
     */
    @NonNull
    public static InputViewDropdownBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_view_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputViewDropdownBinding bind(@NonNull View rootView) {

        // The cast runs before the child lookup, so a root of the wrong type fails with
        // ClassCastException before a missing subject_type is ever checked.
        TextInputLayout subjectSelector = (TextInputLayout) rootView;
        int id = R.id.subject_type;
        AutoCompleteTextView subjectType = ViewBindings.findChildViewById(rootView, id);
        // A null here means no view with subject_type exists under the root. The exception carries
        // that id's full resource name.
        if (subjectType == null) {
            String missingId = rootView.getResources().getResourceName(R.id.subject_type);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new InputViewDropdownBinding((TextInputLayout) rootView, subjectSelector,
                subjectType);
    }
}
