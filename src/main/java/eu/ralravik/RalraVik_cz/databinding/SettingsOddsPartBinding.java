/*
 * Binds the odds settings views: a header, a delimiter, a format view and an enable view. Like the
 * dark mode binding, inflate places the layout's views into the given parent and binds the parent,
 * so getRoot returns the caller's own view group. bind fetches the four ids in a fixed order and
 * throws a NullPointerException with the first missing id's resource name.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.settings.EnableOddsView;
import eu.ralravik.RalraVik_cz.view.settings.OddsFormatView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsOddsPartBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, so it may hold views besides those of this
     * layout.
     */
    private final View rootView;
    public final AppCompatTextView oddsHeader;
    public final View oddsHeaderDelimiter;
    public final OddsFormatView oddsSpinner;
    public final EnableOddsView oddsSwitchView;

    private SettingsOddsPartBinding(View rootView, AppCompatTextView oddsHeader, View oddsHeaderDelimiter, OddsFormatView oddsSpinner, EnableOddsView oddsSwitchView) {
        this.rootView = rootView;
        this.oddsHeader = oddsHeader;
        this.oddsHeaderDelimiter = oddsHeaderDelimiter;
        this.oddsSpinner = oddsSpinner;
        this.oddsSwitchView = oddsSwitchView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SettingsOddsPartBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent is required because the views are attached to it and it is then bound as the
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent; its return value is not needed.
        inflater.inflate(R.layout.settings_odds_part, parent);
        // If parent already holds views with these ids, the first match among its children is
        // bound, not necessarily the newly inflated one.
        return bind(parent);
    }

    public static SettingsOddsPartBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.oddsHeader;
            AppCompatTextView oddsHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (oddsHeader == null) {
                break missingId;
            }
            id = R.id.oddsHeaderDelimiter;
            // A plain View lookup, so any view type with this id is accepted.
            View oddsHeaderDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (oddsHeaderDelimiter == null) {
                break missingId;
            }
            id = R.id.oddsSpinner;
            // A view with this id that is not an OddsFormatView throws ClassCastException here
            // instead of the missing-view exception.
            OddsFormatView oddsSpinner = (OddsFormatView) ViewBindings.findChildViewById(rootView, id);
            if (oddsSpinner == null) {
                break missingId;
            }
            id = R.id.oddsSwitchView;
            EnableOddsView oddsSwitchView = (EnableOddsView) ViewBindings.findChildViewById(rootView, id);
            if (oddsSwitchView == null) {
                break missingId;
            }

            // No cast on rootView, unlike the inflate-and-bind layouts, so any View can serve as
            // the root.
            return new SettingsOddsPartBinding(rootView, oddsHeader, oddsHeaderDelimiter, oddsSpinner,
                    oddsSwitchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
