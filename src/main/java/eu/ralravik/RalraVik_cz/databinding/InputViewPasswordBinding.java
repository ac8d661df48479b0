/*
 * Binds the input_view_password layout: a TextInputLayout root holding a TextInputEditText.
 * inflate creates the tree and calls bind. bind looks up input_password first, then casts the root
 * and stores it under two names.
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

public final class InputViewPasswordBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;

    /**
     * The editable field found under the root by the input_password id.
     */
    @NonNull
    public final TextInputEditText inputPassword;

    @NonNull
    public final TextInputLayout passwordLabel;

    private InputViewPasswordBinding(@NonNull TextInputLayout rootView,
                                     @NonNull TextInputEditText inputPassword,
                                     @NonNull TextInputLayout passwordLabel) {
        this.rootView = rootView;
        this.inputPassword = inputPassword;
        this.passwordLabel = passwordLabel;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputViewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters while the tree is inflated unattached. attachToParent true
     * then adds the root with addView, which needs parent to be non-null.
     */
    @NonNull
    public static InputViewPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_view_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputViewPasswordBinding bind(@NonNull View rootView) {
        // The lookup comes before the cast, so a missing input_password is reported before the
        // root's type is checked.
        int id = R.id.input_password;
        TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
        if (inputPassword == null) {
            String missingId =rootView.getResources().getResourceName(R.id.input_password);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // passwordLabel is the root itself, not a separate child, so it and getRoot return the
        // same TextInputLayout.
        TextInputLayout passwordLabel = (TextInputLayout) rootView;
        return new InputViewPasswordBinding((TextInputLayout) rootView, inputPassword, passwordLabel);
    }
}
