/*
 * Holds the eight required views of a row with away and home sides, each side having one image
 * view and three text views. inflate builds the row and passes its root to bind. bind searches for
 * all eight by ID, away side first and then home side, and stops at the first one missing with a
 * NullPointerException naming it. Only a full set reaches the private constructor, so every field
 * of an instance is non-null.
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
 * Binding for fragment_event_detail_tab_lineup_player_row, whose root is a ConstraintLayout. Each
 * field is a required view looked up by ID.
 */
public final class FragmentEventDetailTabLineupPlayerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView awayFlag;

  @NonNull
  public final AppCompatTextView awayIncidents;

  @NonNull
  public final AppCompatTextView awayIncidentsSecondRow;

  @NonNull
  public final AppCompatTextView awayName;

  @NonNull
  public final AppCompatImageView homeFlag;

  @NonNull
  public final AppCompatTextView homeIncidents;

  @NonNull
  public final AppCompatTextView homeIncidentsSecondRow;

  @NonNull
  public final AppCompatTextView homeName;

  private FragmentEventDetailTabLineupPlayerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView awayFlag, @NonNull AppCompatTextView awayIncidents,
      @NonNull AppCompatTextView awayIncidentsSecondRow, @NonNull AppCompatTextView awayName,
      @NonNull AppCompatImageView homeFlag, @NonNull AppCompatTextView homeIncidents,
      @NonNull AppCompatTextView homeIncidentsSecondRow, @NonNull AppCompatTextView homeName) {
    this.rootView = rootView;
    this.awayFlag = awayFlag;
    this.awayIncidents = awayIncidents;
    this.awayIncidentsSecondRow = awayIncidentsSecondRow;
    this.awayName = awayName;
    this.homeFlag = homeFlag;
    this.homeIncidents = homeIncidents;
    this.homeIncidentsSecondRow = homeIncidentsSecondRow;
    this.homeName = homeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabLineupPlayerRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabLineupPlayerRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done by the addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_lineup_player_row, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabLineupPlayerRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // The IDs use two naming styles, such as awayFlag and away_incidents. Both are looked up the
    // same way, so renaming one in the layout means renaming the constant used here.
    missingId: {
      id = R.id.awayFlag;
      AppCompatImageView awayFlag = ViewBindings.findChildViewById(rootView, id);
      if (awayFlag == null) {
        break missingId;
      }

      id = R.id.away_incidents;
      AppCompatTextView awayIncidents = ViewBindings.findChildViewById(rootView, id);
      if (awayIncidents == null) {
        break missingId;
      }

      id = R.id.away_incidents_second_row;
      // A missing second-row text view is as fatal as a missing name: every view here is required
      // and none is optional.
      AppCompatTextView awayIncidentsSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (awayIncidentsSecondRow == null) {
        break missingId;
      }

      id = R.id.awayName;
      AppCompatTextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      // Home lookups begin only after all four away views are found. If awayName and homeName are
      // both absent, awayName is the one reported.
      id = R.id.homeFlag;
      AppCompatImageView homeFlag = ViewBindings.findChildViewById(rootView, id);
      if (homeFlag == null) {
        break missingId;
      }

      id = R.id.home_incidents;
      AppCompatTextView homeIncidents = ViewBindings.findChildViewById(rootView, id);
      if (homeIncidents == null) {
        break missingId;
      }

      id = R.id.home_incidents_second_row;
      AppCompatTextView homeIncidentsSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (homeIncidentsSecondRow == null) {
        break missingId;
      }

      id = R.id.homeName;
      AppCompatTextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last; any other root type throws
      // ClassCastException even when all eight views exist.
      return new FragmentEventDetailTabLineupPlayerRowBinding((ConstraintLayout) rootView, awayFlag,
          awayIncidents, awayIncidentsSecondRow, awayName, homeFlag, homeIncidents,
          homeIncidentsSecondRow, homeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
