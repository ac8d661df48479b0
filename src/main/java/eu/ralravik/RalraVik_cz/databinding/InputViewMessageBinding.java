/*
 * Binds the input_view_message layout: a TextInputLayout root that wraps a TextInputEditText. Both
 * inflate overloads go through bind. bind casts the root, finds message_text, and builds the
 * binding only when that child exists.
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

public final class InputViewMessageBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;

    /**
     * Refers to the root view itself; bind assigns messageLabel and rootView from the same cast.
     */
    @NonNull
    public final TextInputLayout messageLabel;

    @NonNull
    public final TextInputEditText messageText;

    private InputViewMessageBinding(@NonNull TextInputLayout rootView,
                                    @NonNull TextInputLayout messageLabel,
                                    @NonNull TextInputEditText messageText) {
        this.rootView = rootView;
        this.messageLabel = messageLabel;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating unattached returns the layout root itself. The manual addView runs only for
     * attachToParent true, and it needs a non-null parent.
     */
    @NonNull
    public static InputViewMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_view_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputViewMessageBinding bind(@NonNull View rootView) {
        // The root type is checked before the child, so a root that is not a TextInputLayout fails
        // with ClassCastException even if message_text is present.
        TextInputLayout messageLabel = (TextInputLayout) rootView;
        int id = R.id.message_text;
        TextInputEditText messageText = ViewBindings.findChildViewById(rootView, id);
        // Null means message_text is not under the root. The exception text gives that id's
        // resource name so the broken layout can be found.
        if (messageText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.message_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new InputViewMessageBinding((TextInputLayout) rootView, messageLabel, messageText);
    }
}
