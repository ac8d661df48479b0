/*
 * Binds the input_view_password_confirm layout: a TextInputLayout root with a TextInputEditText
 * child under the cnf_input_text id. inflate builds the tree and defers to bind. bind finds the
 * child, then casts the root, which serves both as rootView and as cnfPasswordLabel.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.ralravik.RalraVik_cz.R;

public final class InputViewPasswordConfirmBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;

    /**
     * Non-null after construction, because bind throws before constructing if cnf_input_text is
     * absent.
     */
    @NonNull
    public final TextInputEditText cnfInputText;

    @NonNull
    public final TextInputLayout cnfPasswordLabel;

    private InputViewPasswordConfirmBinding(@NonNull TextInputLayout rootView,
                                            @NonNull TextInputEditText cnfInputText,
                                            @NonNull TextInputLayout cnfPasswordLabel) {
        this.rootView = rootView;
        this.cnfInputText = cnfInputText;
        this.cnfPasswordLabel = cnfPasswordLabel;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputViewPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view tree is inflated without attaching, so the returned view is the layout root. It is
     * then added to parent only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static InputViewPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_view_password_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputViewPasswordConfirmBinding bind(@NonNull View rootView) {
        // Looked up before the root is cast, so a missing cnf_input_text is reported with a
        // NullPointerException ahead of any ClassCastException from a wrongly typed root.
        int id = R.id.cnf_input_text;
        TextInputEditText cnfInputText = ViewBindings.findChildViewById(rootView, id);
        if (cnfInputText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cnf_input_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root doubles as the label, so cnfPasswordLabel and getRoot return the same object.
        TextInputLayout cnfPasswordLabel = (TextInputLayout) rootView;
        return new InputViewPasswordConfirmBinding((TextInputLayout) rootView, cnfInputText,
                cnfPasswordLabel);
    }
}
