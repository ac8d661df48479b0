/*
 * Wraps the standing_country_header_layout resource, holding a date text view and a country text
 * view. The root LinearLayout is exposed twice: through getRoot and through
 * leagueListHeaderStandings. bind takes that second field straight from the root, then finds
 * standings_date and text_header_country, and throws naming the first one that is missing.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for standing_country_header_layout, whose root is a LinearLayout. Each field is a
 * required view looked up by ID.
 */
public final class StandingCountryHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leagueListHeaderStandings;

  @NonNull
  public final AppCompatTextView standingsDate;

  @NonNull
  public final AppCompatTextView textHeaderCountry;

  private StandingCountryHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leagueListHeaderStandings, @NonNull AppCompatTextView standingsDate,
      @NonNull AppCompatTextView textHeaderCountry) {
    this.rootView = rootView;
    this.leagueListHeaderStandings = leagueListHeaderStandings;
    this.standingsDate = standingsDate;
    this.textHeaderCountry = textHeaderCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingCountryHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingCountryHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.standing_country_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingCountryHeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // leagueListHeaderStandings is the root itself, not a looked-up child, so it always refers
      // to the same object as getRoot(). Because this cast runs before any lookup, a root that is
      // not a LinearLayout throws ClassCastException even when a child is also missing.
      LinearLayout leagueListHeaderStandings = (LinearLayout) rootView;

      // From here on, id tracks the lookup that can fail; the root cast above never sets it.
      id = R.id.standings_date;
      AppCompatTextView standingsDate = ViewBindings.findChildViewById(rootView, id);
      if (standingsDate == null) {
        break missingId;
      }

      id = R.id.text_header_country;
      AppCompatTextView textHeaderCountry = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderCountry == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, giving both fields one shared object.
      return new StandingCountryHeaderLayoutBinding((LinearLayout) rootView,
          leagueListHeaderStandings, standingsDate, textHeaderCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
