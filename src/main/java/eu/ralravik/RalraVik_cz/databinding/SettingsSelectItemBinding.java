/*
 * Binds a selectable settings row: a ConstraintLayout root holding a label and a selected-value
 * label. bind finds the two labels by id and exposes the root a second time as
 * selectNotificationSound. The first label that is missing is reported by resource name in a
 * NullPointerException.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsSelectItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView label;
    /**
     * The same object as rootView, taken by casting the root rather than by lookup.
     */
    public final ConstraintLayout selectNotificationSound;
    public final AppCompatTextView selectedItemLabel;

    private SettingsSelectItemBinding(ConstraintLayout rootView, AppCompatTextView label, ConstraintLayout selectNotificationSound, AppCompatTextView selectedItemLabel) {
        this.rootView = rootView;
        this.label = label;
        this.selectNotificationSound = selectNotificationSound;
        this.selectedItemLabel = selectedItemLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached.
     */
    public static SettingsSelectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent of true requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.settings_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run label first, then selected_item_label. A root that is not a ConstraintLayout
     * throws ClassCastException once label has been found.
     */
    public static SettingsSelectItemBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.label;
            AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // No lookup and no change to id, since findChildViewById never matches the root
            // itself.
            ConstraintLayout selectNotificationSound = (ConstraintLayout) rootView;

            id = R.id.selected_item_label;
            AppCompatTextView selectedItemLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedItemLabel == null) {
                break missingId;
            }

            return new SettingsSelectItemBinding((ConstraintLayout) rootView, label,
                    selectNotificationSound, selectedItemLabel);
        }
        // id is R.id.label if the first lookup failed, or R.id.selected_item_label if the second
        // did.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
