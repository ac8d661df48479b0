/*
 * Exposes the views of one transfer row as typed fields: a date, a reason and, for each side, a
 * team logo and a team name. Either inflate overload creates the tree and passes it to bind. bind
 * looks up the six IDs in turn and stops at the first one missing. It calls the private
 * constructor only when all six are found, so every field is non-null on any instance.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_player_transfer_layout, whose root is a LinearLayout. Each field is a
 * required view looked up by ID.
 */
public final class FragmentPlayerTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an AppCompatTextView; a view with this ID but another class fails at the typed
   * assignment in bind.
   */
  @NonNull
  public final AppCompatTextView transferDate;

  /**
   * Each team side has a logo of the app's ImageLoaderView type and a name as an
   * AppCompatTextView. The views with these IDs must match those classes, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageLoaderView transferFromTeamLogo;

  @NonNull
  public final AppCompatTextView transferFromTeamName;

  @NonNull
  public final AppCompatTextView transferReason;

  @NonNull
  public final ImageLoaderView transferToTeamLogo;

  @NonNull
  public final AppCompatTextView transferToTeamName;

  private FragmentPlayerTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView transferDate, @NonNull ImageLoaderView transferFromTeamLogo,
      @NonNull AppCompatTextView transferFromTeamName, @NonNull AppCompatTextView transferReason,
      @NonNull ImageLoaderView transferToTeamLogo, @NonNull AppCompatTextView transferToTeamName) {
    this.rootView = rootView;
    this.transferDate = transferDate;
    this.transferFromTeamLogo = transferFromTeamLogo;
    this.transferFromTeamName = transferFromTeamName;
    this.transferReason = transferReason;
    this.transferToTeamLogo = transferToTeamLogo;
    this.transferToTeamName = transferToTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_player_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerTransferLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookups go in alphabetical order of ID: date, from logo, from name, reason, to logo, to
    // name. If both logos are missing, only transfer_from_team_logo is reported.
    missingId: {
      id = R.id.transfer_date;
      AppCompatTextView transferDate = ViewBindings.findChildViewById(rootView, id);
      if (transferDate == null) {
        break missingId;
      }

      id = R.id.transfer_from_team_logo;
      ImageLoaderView transferFromTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (transferFromTeamLogo == null) {
        break missingId;
      }

      id = R.id.transfer_from_team_name;
      AppCompatTextView transferFromTeamName = ViewBindings.findChildViewById(rootView, id);
      if (transferFromTeamName == null) {
        break missingId;
      }

      id = R.id.transfer_reason;
      AppCompatTextView transferReason = ViewBindings.findChildViewById(rootView, id);
      if (transferReason == null) {
        break missingId;
      }

      // Checked after the reason, so a missing to-side logo is reported only when the first four
      // views exist.
      id = R.id.transfer_to_team_logo;
      ImageLoaderView transferToTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (transferToTeamLogo == null) {
        break missingId;
      }

      id = R.id.transfer_to_team_name;
      AppCompatTextView transferToTeamName = ViewBindings.findChildViewById(rootView, id);
      if (transferToTeamName == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root of another class throws
      // ClassCastException here.
      return new FragmentPlayerTransferLayoutBinding((LinearLayout) rootView, transferDate,
          transferFromTeamLogo, transferFromTeamName, transferReason, transferToTeamLogo,
          transferToTeamName);
    }
    // For example, with only transfer_reason absent, the first three lookups pass, id holds
    // R.id.transfer_reason, and the message ends in id/transfer_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
