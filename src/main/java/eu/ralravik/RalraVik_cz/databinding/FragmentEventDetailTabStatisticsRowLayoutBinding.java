/*
 * Gives typed access to six children of a layout whose root is a ConstraintLayout: a
 * DoubleProgressBarView and five text views. inflate creates the view tree, and bind checks it.
 * bind finds each child by ID in a fixed order, builds the object only when all are present, and
 * otherwise throws naming the first missing ID. After that, callers use the public fields
 * directly, with no further lookups.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.DoubleProgressBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_detail_tab_statistics_row_layout, whose root is a ConstraintLayout.
 * Each field is a required view looked up by ID.
 */
public final class FragmentEventDetailTabStatisticsRowLayoutBinding implements ViewBinding {
  /**
   * Cast in bind from the supplied view. A root of any other class fails with a ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoubleProgressBarView comparison;

  @NonNull
  public final AppCompatTextView statAway;

  @NonNull
  public final AppCompatTextView statAwayExtra;

  @NonNull
  public final AppCompatTextView statHome;

  @NonNull
  public final AppCompatTextView statHomeExtra;

  @NonNull
  public final AppCompatTextView statName;

  /**
   * Only bind constructs instances, and only after all six lookups have succeeded.
   */
  private FragmentEventDetailTabStatisticsRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleProgressBarView comparison, @NonNull AppCompatTextView statAway,
      @NonNull AppCompatTextView statAwayExtra, @NonNull AppCompatTextView statHome,
      @NonNull AppCompatTextView statHomeExtra, @NonNull AppCompatTextView statName) {
    this.rootView = rootView;
    this.comparison = comparison;
    this.statAway = statAway;
    this.statAwayExtra = statAwayExtra;
    this.statHome = statHome;
    this.statHomeExtra = statHomeExtra;
    this.statName = statName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabStatisticsRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabStatisticsRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent only when asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_statistics_row_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabStatisticsRowLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // The order here decides which ID is reported when several are absent. Missing stat_away and
    // stat_name together produce a message naming stat_away.
    missingId: {
      id = R.id.comparison;
      // The generic return type is taken from the variable, so a view with this ID that is not a
      // DoubleProgressBarView throws ClassCastException here rather than later.
      DoubleProgressBarView comparison = ViewBindings.findChildViewById(rootView, id);
      if (comparison == null) {
        break missingId;
      }

      id = R.id.stat_away;
      AppCompatTextView statAway = ViewBindings.findChildViewById(rootView, id);
      if (statAway == null) {
        break missingId;
      }

      id = R.id.stat_away_extra;
      AppCompatTextView statAwayExtra = ViewBindings.findChildViewById(rootView, id);
      if (statAwayExtra == null) {
        break missingId;
      }

      id = R.id.stat_home;
      AppCompatTextView statHome = ViewBindings.findChildViewById(rootView, id);
      if (statHome == null) {
        break missingId;
      }

      id = R.id.stat_home_extra;
      AppCompatTextView statHomeExtra = ViewBindings.findChildViewById(rootView, id);
      if (statHomeExtra == null) {
        break missingId;
      }

      id = R.id.stat_name;
      AppCompatTextView statName = ViewBindings.findChildViewById(rootView, id);
      if (statName == null) {
        break missingId;
      }

      // Reached only when none of the six lookups breaks out.
      return new FragmentEventDetailTabStatisticsRowLayoutBinding((ConstraintLayout) rootView,
          comparison, statAway, statAwayExtra, statHome, statHomeExtra, statName);
    }
    // id still holds the ID that failed, and getResourceName converts it to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
