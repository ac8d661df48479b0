/*
 * Wraps league_layout_with_bottom_delimiter_and_arrow, exposing its root and seven child views:
 * three images, three text views and one plain View. Both inflate overloads produce a root view
 * and hand it to bind. bind looks up each child by ID in a fixed order and constructs the binding
 * only when every lookup returns a view. A failed lookup ends bind with an exception naming the
 * missing ID, so callers get either a fully populated binding or none.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for league_layout_with_bottom_delimiter_and_arrow, whose root is a ConstraintLayout.
 * Each field is a required view looked up by ID.
 */
public final class LeagueLayoutWithBottomDelimiterAndArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView colon;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final AppCompatTextView countryName;

  /**
   * Declared as plain View because its lookup asks for no subclass, so a view of any class with
   * this ID satisfies it.
   */
  @NonNull
  public final View extraRowDelimiter;

  @NonNull
  public final AppCompatTextView leagueName;

  @NonNull
  public final AppCompatImageView sportIcon;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private LeagueLayoutWithBottomDelimiterAndArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView colon,
      @NonNull AppCompatImageView countryFlag, @NonNull AppCompatTextView countryName,
      @NonNull View extraRowDelimiter, @NonNull AppCompatTextView leagueName,
      @NonNull AppCompatImageView sportIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.colon = colon;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.extraRowDelimiter = extraRowDelimiter;
    this.leagueName = leagueName;
    this.sportIcon = sportIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueLayoutWithBottomDelimiterAndArrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params; the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueLayoutWithBottomDelimiterAndArrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attachment happens through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.league_layout_with_bottom_delimiter_and_arrow, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueLayoutWithBottomDelimiterAndArrowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Seven lookups run in sequence, and id is reassigned before each, so a null result exits with
    // id equal to that view's ID. For example, if colon is absent, arrow is found, id becomes
    // R.id.colon, and the break skips the remaining five lookups.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.colon;
      AppCompatTextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.country_flag;
      AppCompatImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      AppCompatTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.extra_row_delimiter;
      View extraRowDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (extraRowDelimiter == null) {
        break missingId;
      }

      id = R.id.league_name;
      AppCompatTextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      AppCompatImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new LeagueLayoutWithBottomDelimiterAndArrowBinding((ConstraintLayout) rootView, arrow,
          colon, countryFlag, countryName, extraRowDelimiter, leagueName, sportIcon);
    }
    // The resource name is resolved only on this failure path, so a successful bind does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
