/*
 * Binds four child views that are inflated straight into a parent the caller supplies. That parent
 * then serves as the binding's root. inflate requires the parent, adds the
 * activity_settings_layout_sport_part content to it, and passes the same parent to bind. bind
 * looks each child up below it and stores the results in final fields through the private
 * constructor.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.settings.DefaultSportView;
import eu.ralravik.RalraVik_cz.view.settings.PrimaryTabView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsLayoutSportPartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DefaultSportView defaultSport;

  @NonNull
  public final View delimiter;

  @NonNull
  public final PrimaryTabView primaryTab;

  @NonNull
  public final AppCompatTextView sportSortLabel;

  private ActivitySettingsLayoutSportPartBinding(@NonNull View rootView,
      @NonNull DefaultSportView defaultSport, @NonNull View delimiter,
      @NonNull PrimaryTabView primaryTab, @NonNull AppCompatTextView sportSortLabel) {
    this.rootView = rootView;
    this.defaultSport = defaultSport;
    this.delimiter = delimiter;
    this.primaryTab = primaryTab;
    this.sportSortLabel = sportSortLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsLayoutSportPartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // at once with the message parent instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null, so its
    // return value is not needed. bind then searches all of parent's descendants, and a view
    // already in parent with one of these ids could be matched instead.
    inflater.inflate(R.layout.activity_settings_layout_sport_part, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivitySettingsLayoutSportPartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.defaultSport;
      DefaultSportView defaultSport = (DefaultSportView) ViewBindings.findChildViewById(rootView, id);
      if (defaultSport == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.primaryTab;
      PrimaryTabView primaryTab = (PrimaryTabView) ViewBindings.findChildViewById(rootView, id);
      if (primaryTab == null) {
        break missingId;
      }

      id = R.id.sportSortLabel;
      AppCompatTextView sportSortLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sportSortLabel == null) {
        break missingId;
      }

      // getRoot later returns this same parent, not a view taken from the inflated layout.
      return new ActivitySettingsLayoutSportPartBinding(rootView, defaultSport, delimiter,
          primaryTab, sportSortLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
