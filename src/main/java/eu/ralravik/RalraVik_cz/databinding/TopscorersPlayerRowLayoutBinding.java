/*
 * Binds the views of topscorers_player_row_layout. inflate turns the layout resource into a
 * detached view tree, optionally adds it to a parent, and passes it to bind. bind looks up each of
 * the eight child views by ID and builds the holder only once all of them are found. If an ID is
 * missing, bind stops at that lookup and throws a NullPointerException naming the resource, so a
 * layout edit that drops or renames one of these IDs fails on first inflation instead of leaving a
 * null field. Callers reach the views through the public final fields and the root through
 * getRoot.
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
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for topscorers_player_row_layout, whose root is a LinearLayout. Each field is a required
 * view looked up by ID.
 */
public final class TopscorersPlayerRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView playerAsisst;

  @NonNull
  public final AppCompatImageView playerCountryFlag;

  @NonNull
  public final AppCompatTextView playerGoals;

  @NonNull
  public final ImageLoaderView playerIcon;

  @NonNull
  public final AppCompatTextView playerName;

  @NonNull
  public final AppCompatTextView playerPoints;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final AppCompatTextView teamName;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private TopscorersPlayerRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView playerAsisst, @NonNull AppCompatImageView playerCountryFlag,
      @NonNull AppCompatTextView playerGoals, @NonNull ImageLoaderView playerIcon,
      @NonNull AppCompatTextView playerName, @NonNull AppCompatTextView playerPoints,
      @NonNull AppCompatTextView rank, @NonNull AppCompatTextView teamName) {
    this.rootView = rootView;
    this.playerAsisst = playerAsisst;
    this.playerCountryFlag = playerCountryFlag;
    this.playerGoals = playerGoals;
    this.playerIcon = playerIcon;
    this.playerName = playerName;
    this.playerPoints = playerPoints;
    this.rank = rank;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopscorersPlayerRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller has to add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopscorersPlayerRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The parent is used only to resolve the root's
    // layout params, and attaching is done by addView below. Passing true to inflate would return
    // the parent rather than the row's root.
    View root = inflater.inflate(R.layout.topscorers_player_row_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable mark, or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopscorersPlayerRowLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the
    // missing view's ID. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.player_asisst;
      AppCompatTextView playerAsisst = ViewBindings.findChildViewById(rootView, id);
      if (playerAsisst == null) {
        break missingId;
      }

      id = R.id.player_country_flag;
      AppCompatImageView playerCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (playerCountryFlag == null) {
        break missingId;
      }

      id = R.id.player_goals;
      AppCompatTextView playerGoals = ViewBindings.findChildViewById(rootView, id);
      if (playerGoals == null) {
        break missingId;
      }

      id = R.id.player_icon;
      ImageLoaderView playerIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerIcon == null) {
        break missingId;
      }

      id = R.id.player_name;
      AppCompatTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_points;
      AppCompatTextView playerPoints = ViewBindings.findChildViewById(rootView, id);
      if (playerPoints == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.team_name;
      AppCompatTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root; any other root
      // type throws ClassCastException.
      return new TopscorersPlayerRowLayoutBinding((LinearLayout) rootView, playerAsisst,
          playerCountryFlag, playerGoals, playerIcon, playerName, playerPoints, rank, teamName);
    }
    // getResourceName gives the full package:type/name form, so a failed player_goals lookup
    // reports a name ending in id/player_goals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
