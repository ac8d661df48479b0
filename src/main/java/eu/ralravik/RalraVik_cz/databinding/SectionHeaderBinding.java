/*
 * Binds a header layout with a LinearLayout root and one required text child, header. bind looks
 * the child up by id and throws a NullPointerException naming the id when it is absent, so a built
 * binding always has a non-null header.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView header;

    private SectionHeaderBinding(LinearLayout rootView, AppCompatTextView header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params come from a container and nothing is attached.
     */
    public static SectionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; attaching with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout with the header id somewhere below it; a wrong root type
     * gives ClassCastException and a missing child gives the NullPointerException.
     */
    public static SectionHeaderBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.header;
            // The lookup searches the root's descendants, not the root itself.
            AppCompatTextView header = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            return new SectionHeaderBinding((LinearLayout) rootView, header);
        }
        // With only one lookup, id here is always R.id.header, so the message always names that
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
