/*
 * Gives typed access to dialog_myfs_sort_settings: a LinearLayout with the close_dialog image view
 * and two SwitchExtraInfoView switches. bind resolves close_dialog, switch_sort_by_sport and
 * switch_split_games_and_teams in that order. It returns the binding only when all three exist;
 * otherwise it throws naming the first one missing.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.settings.SwitchExtraInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_myfs_sort_settings, whose root is a LinearLayout. Each field is a required
 * view looked up by ID.
 */
public final class DialogMyfsSortSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  /**
   * Typed as the app's SwitchExtraInfoView, so a layout that puts another view class under this ID
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final SwitchExtraInfoView switchSortBySport;

  @NonNull
  public final SwitchExtraInfoView switchSplitGamesAndTeams;

  private DialogMyfsSortSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull SwitchExtraInfoView switchSortBySport,
      @NonNull SwitchExtraInfoView switchSplitGamesAndTeams) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.switchSortBySport = switchSortBySport;
    this.switchSplitGamesAndTeams = switchSplitGamesAndTeams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyfsSortSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyfsSortSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only on request, because an attached inflate would
    // return the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.dialog_myfs_sort_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyfsSortSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.close_dialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // Reached only after close_dialog was found. The generic lookup is cast to
      // SwitchExtraInfoView here.
      id = R.id.switch_sort_by_sport;
      SwitchExtraInfoView switchSortBySport = ViewBindings.findChildViewById(rootView, id);
      if (switchSortBySport == null) {
        break missingId;
      }

      // Worked example: with this switch missing, the first two views are found, id holds
      // R.id.switch_split_games_and_teams, and the break leads to a message naming it.
      id = R.id.switch_split_games_and_teams;
      SwitchExtraInfoView switchSplitGamesAndTeams = ViewBindings.findChildViewById(rootView, id);
      if (switchSplitGamesAndTeams == null) {
        break missingId;
      }

      // All three views exist here; a root that is not a LinearLayout throws ClassCastException.
      return new DialogMyfsSortSettingsBinding((LinearLayout) rootView, closeDialog,
          switchSortBySport, switchSplitGamesAndTeams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
