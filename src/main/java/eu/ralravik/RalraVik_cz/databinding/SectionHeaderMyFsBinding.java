/*
 * Binds an expandable section header: a ConstraintLayout root with an expand icon, expand text,
 * header text and a number badge. Both inflate overloads funnel into bind, which fetches the four
 * ids in order and returns the binding only when each is found. The first missing one skips the
 * rest and is reported by resource name in a NullPointerException.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionHeaderMyFsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView expandIcon;
    public final AppCompatTextView expandText;
    public final AppCompatTextView headerText;
    public final AppCompatTextView numberBadge;

    private SectionHeaderMyFsBinding(ConstraintLayout rootView, ImageView expandIcon, AppCompatTextView expandText, AppCompatTextView headerText, AppCompatTextView numberBadge) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.expandText = expandText;
        this.headerText = headerText;
        this.numberBadge = numberBadge;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached.
     */
    public static SectionHeaderMyFsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionHeaderMyFsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent of true needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.section_header_my_fs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if expandIcon and expandText are found but headerText is not, id equals
     * R.id.headerText when the block is left. The message names headerText, and numberBadge is
     * never looked up.
     */
    public static SectionHeaderMyFsBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.expandIcon;
            // The cast follows the lookup, so a view with the right id but the wrong class throws
            // ClassCastException rather than the missing-view exception.
            ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }
            id = R.id.expandText;
            AppCompatTextView expandText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (expandText == null) {
                break missingId;
            }
            id = R.id.headerText;
            AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.numberBadge;
            AppCompatTextView numberBadge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (numberBadge == null) {
                break missingId;
            }

            // Root is cast only after all four children are found, so a wrong root type is
            // reported after, not before, any missing child.
            return new SectionHeaderMyFsBinding((ConstraintLayout) rootView, expandIcon, expandText,
                    headerText, numberBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
