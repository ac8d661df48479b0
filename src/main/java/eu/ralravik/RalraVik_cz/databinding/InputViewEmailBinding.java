/*
 * Binds the input_view_email layout: a TextInputLayout root with a TextInputEditText child.
 * inflate produces the view tree and passes it to bind. bind casts the root, looks up input_text,
 * and throws a NullPointerException naming that id if it is absent.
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

public final class InputViewEmailBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;

    /**
     * Points to the root itself rather than to a separate child, so emailLabel and getRoot return
     * the same TextInputLayout.
     */
    @NonNull
    public final TextInputLayout emailLabel;

    @NonNull
    public final TextInputEditText inputText;

    private InputViewEmailBinding(@NonNull TextInputLayout rootView,
                                  @NonNull TextInputLayout emailLabel,
                                  @NonNull TextInputEditText inputText) {
        this.rootView = rootView;
        this.emailLabel = emailLabel;
        this.inputText = inputText;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputViewEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, and then parent must be
     * non-null. Inflating with attachToRoot false keeps the returned view the layout root.
     */
    @NonNull
    public static InputViewEmailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_view_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputViewEmailBinding bind(@NonNull View rootView) {
        // Cast before the lookup, so a root that is not a TextInputLayout throws
        // ClassCastException first.
        TextInputLayout emailLabel = (TextInputLayout) rootView;
        int id = R.id.input_text;
        TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
        // A missing input_text is reported by its resource name, not its integer id.
        if (inputText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.input_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new InputViewEmailBinding((TextInputLayout) rootView, emailLabel, inputText);
    }
}
