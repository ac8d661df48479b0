/*
 * Gives typed access to the close and sports_order_settings image views of
 * change_sport_bottom_sheet_header. bind looks them up in that order under the root and throws for
 * the first one that is missing. ChangeSportBottomSheetLayoutBinding calls bind on its included
 * header view, so a view missing here makes that outer bind fail too.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for change_sport_bottom_sheet_header, whose root is a ConstraintLayout. Each field is a
 * required view looked up by ID.
 */
public final class ChangeSportBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView sportsOrderSettings;

  private ChangeSportBottomSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView sportsOrderSettings) {
    this.rootView = rootView;
    this.close = close;
    this.sportsOrderSettings = sportsOrderSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSportBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSportBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets the inflater build layout parameters from it.
    // Adding the view afterwards keeps the return value the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.change_sport_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSportBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so an ID that sits on the root itself
      // counts as missing.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sports_order_settings;
      AppCompatImageView sportsOrderSettings = ViewBindings.findChildViewById(rootView, id);
      // Reached only when close was found. If both views are absent, only close is named in the
      // exception.
      if (sportsOrderSettings == null) {
        break missingId;
      }

      // A root of another type than ConstraintLayout throws ClassCastException here.
      return new ChangeSportBottomSheetHeaderBinding((ConstraintLayout) rootView, close,
          sportsOrderSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
