/*
 * Binds the dark mode settings views, but has no root of its own: inflate adds the layout's views
 * straight into the caller's parent and binds that parent. bind then finds a delimiter, a header
 * and two SwitchView children by id. It throws a NullPointerException naming the first id that is
 * missing.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.core.ui.customSwitch.SwitchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsDarkModeBinding implements ViewBinding {
    /**
     * Typed View because the root is whatever bind receives; after inflate it is the caller's
     * parent, not a view from the layout.
     */
    private final View rootView;
    public final View darkModeDelimiter;
    public final AppCompatTextView darkModeHeader;
    public final SwitchView darkModeSwitch;
    public final SwitchView darkModeSystemDefault;

    private SettingsDarkModeBinding(View rootView, View darkModeDelimiter, AppCompatTextView darkModeHeader, SwitchView darkModeSwitch, SwitchView darkModeSystemDefault) {
        this.rootView = rootView;
        this.darkModeDelimiter = darkModeDelimiter;
        this.darkModeHeader = darkModeHeader;
        this.darkModeSwitch = darkModeSwitch;
        this.darkModeSystemDefault = darkModeSystemDefault;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a non-null parent, since the layout is placed inside it and it becomes the
     * binding's root.
     */
    public static SettingsDarkModeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent. The returned view is not needed
        // because parent is what gets bound.
        inflater.inflate(R.layout.settings_dark_mode, parent);
        // Lookups run over parent's children in order, so views with the same ids already in
        // parent, for example from an earlier inflate into the same parent, are found before the
        // new ones.
        return bind(parent);
    }

    public static SettingsDarkModeBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.darkModeDelimiter;
            View darkModeDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (darkModeDelimiter == null) {
                break missingId;
            }
            id = R.id.darkModeHeader;
            AppCompatTextView darkModeHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (darkModeHeader == null) {
                break missingId;
            }
            id = R.id.darkModeSwitch;
            SwitchView darkModeSwitch = (SwitchView) ViewBindings.findChildViewById(rootView, id);
            if (darkModeSwitch == null) {
                break missingId;
            }
            id = R.id.darkModeSystemDefault;
            SwitchView darkModeSystemDefault = (SwitchView) ViewBindings.findChildViewById(rootView, id);
            if (darkModeSystemDefault == null) {
                break missingId;
            }

            // rootView is passed through without a cast, so any View type is accepted as the root.
            return new SettingsDarkModeBinding(rootView, darkModeDelimiter, darkModeHeader,
                    darkModeSwitch, darkModeSystemDefault);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
