/*
 * Binds one country row of the standings, giving typed access to two text views and a flag image.
 * Either inflate overload creates the view and then hands it to bind; bind also accepts an
 * existing row view, for example one being recycled. The lookups run in a fixed order, and the
 * first child that cannot be found stops construction with an exception naming it, so a caller
 * never receives a partly filled binding.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_standing_country_row, whose root is a LinearLayout. Each field is a
 * required view looked up by ID.
 */
public final class FragmentStandingCountryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView countryName;

  @NonNull
  public final AppCompatTextView leagueName;

  @NonNull
  public final AppCompatImageView playerCountryFlag;

  private FragmentStandingCountryRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countryName, @NonNull AppCompatTextView leagueName,
      @NonNull AppCompatImageView playerCountryFlag) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.leagueName = leagueName;
    this.playerCountryFlag = playerCountryFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingCountryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandingCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view equal to the row root, which is what
    // bind casts. Adding to the parent happens after inflation, and only when asked.
    View root = inflater.inflate(R.layout.fragment_standing_country_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingCountryRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // The lookups run in the order name, league, flag. If both league_name and
      // player_country_flag were absent, only league_name would be reported.
      id = R.id.country_name;
      AppCompatTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.league_name;
      AppCompatTextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.player_country_flag;
      AppCompatImageView playerCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (playerCountryFlag == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a view that is not a
      // LinearLayout, even when all three children exist.
      return new FragmentStandingCountryRowBinding((LinearLayout) rootView, countryName, leagueName,
          playerCountryFlag);
    }
    // id is still the value set just before the failed lookup, which keeps the message specific to
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
