/*
 * Inflates fragment_event_detail_scratch_player_row and binds six views: home and away player
 * texts, their absence reasons and their flag images. inflate passes the inflated root to bind,
 * which resolves the six IDs in a fixed order. The binding is created only if every lookup
 * succeeds. Otherwise the first failing ID is reported by resource name in a NullPointerException
 * and the remaining IDs are not searched.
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
 * Binding for fragment_event_detail_scratch_player_row, whose root is a LinearLayout. Each field
 * is a required view looked up by ID.
 */
public final class FragmentEventDetailScratchPlayerRowBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView awayAbsenceReason;

  @NonNull
  public final AppCompatImageView awayFlag;

  @NonNull
  public final AppCompatTextView homeAbsenceReason;

  @NonNull
  public final AppCompatImageView homeFlag;

  @NonNull
  public final AppCompatTextView scratchPlayerAway;

  @NonNull
  public final AppCompatTextView scratchPlayerHome;

  /**
   * Private; bind is the sole caller and supplies only views it has already found.
   */
  private FragmentEventDetailScratchPlayerRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView awayAbsenceReason, @NonNull AppCompatImageView awayFlag,
      @NonNull AppCompatTextView homeAbsenceReason, @NonNull AppCompatImageView homeFlag,
      @NonNull AppCompatTextView scratchPlayerAway, @NonNull AppCompatTextView scratchPlayerHome) {
    this.rootView = rootView;
    this.awayAbsenceReason = awayAbsenceReason;
    this.awayFlag = awayFlag;
    this.homeAbsenceReason = homeAbsenceReason;
    this.homeFlag = homeFlag;
    this.scratchPlayerAway = scratchPlayerAway;
    this.scratchPlayerHome = scratchPlayerHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailScratchPlayerRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailScratchPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself instead of parent, which bind needs.
    // parent still supplies layout params, and attachToParent true requires it non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_event_detail_scratch_player_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailScratchPlayerRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookups run away_absence_reason, away_flag, home_absence_reason, home_flag,
    // scratch_player_away, scratch_player_home. If home_flag and scratch_player_home are both
    // missing, id is R.id.home_flag at the break, so only home_flag is named.
    missingId: {
      id = R.id.away_absence_reason;
      AppCompatTextView awayAbsenceReason = ViewBindings.findChildViewById(rootView, id);
      if (awayAbsenceReason == null) {
        break missingId;
      }

      id = R.id.away_flag;
      AppCompatImageView awayFlag = ViewBindings.findChildViewById(rootView, id);
      if (awayFlag == null) {
        break missingId;
      }

      id = R.id.home_absence_reason;
      AppCompatTextView homeAbsenceReason = ViewBindings.findChildViewById(rootView, id);
      if (homeAbsenceReason == null) {
        break missingId;
      }

      id = R.id.home_flag;
      AppCompatImageView homeFlag = ViewBindings.findChildViewById(rootView, id);
      if (homeFlag == null) {
        break missingId;
      }

      id = R.id.scratch_player_away;
      AppCompatTextView scratchPlayerAway = ViewBindings.findChildViewById(rootView, id);
      if (scratchPlayerAway == null) {
        break missingId;
      }

      id = R.id.scratch_player_home;
      AppCompatTextView scratchPlayerHome = ViewBindings.findChildViewById(rootView, id);
      if (scratchPlayerHome == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentEventDetailScratchPlayerRowBinding((LinearLayout) rootView,
          awayAbsenceReason, awayFlag, homeAbsenceReason, homeFlag, scratchPlayerAway,
          scratchPlayerHome);
    }
    // Resolves the id whose lookup failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
