/*
 * Wraps the standing_table_row resource, holding the live score, rank, team container, team image
 * and team name views under a LinearLayout root. Inflation routes through bind, which resolves the
 * five children in order and stops at the first missing one with an exception naming it. Two
 * fields use the app's own view types, ImageLoaderView and TextViewSpannableTrim, and a view under
 * those IDs must be of that exact type.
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
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.TextViewSpannableTrim;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for standing_table_row, whose root is a LinearLayout. Each field is a required view
 * looked up by ID.
 */
public final class StandingTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView liveMatchScore;

  @NonNull
  public final AppCompatTextView rank;

  /**
   * A LinearLayout found under the root by ID, not the root itself.
   */
  @NonNull
  public final LinearLayout teamContainer;

  /**
   * Declared as ImageLoaderView, so a plain image view under team_image would fail with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final ImageLoaderView teamImage;

  @NonNull
  public final TextViewSpannableTrim teamName;

  private StandingTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView liveMatchScore, @NonNull AppCompatTextView rank,
      @NonNull LinearLayout teamContainer, @NonNull ImageLoaderView teamImage,
      @NonNull TextViewSpannableTrim teamName) {
    this.rootView = rootView;
    this.liveMatchScore = liveMatchScore;
    this.rank = rank;
    this.teamContainer = teamContainer;
    this.teamImage = teamImage;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.standing_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingTableRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookups follow field order. A row missing rank and team_name reports rank first.
    missingId: {
      id = R.id.live_match_score;
      AppCompatTextView liveMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchScore == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.team_container;
      LinearLayout teamContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamContainer == null) {
        break missingId;
      }

      id = R.id.team_image;
      // The typed local forces the cast at this assignment. A wrong type fails here rather than at
      // the null check.
      ImageLoaderView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextViewSpannableTrim teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // All five children are known to be non-null before the root cast and the construction.
      return new StandingTableRowBinding((LinearLayout) rootView, liveMatchScore, rank,
          teamContainer, teamImage, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
