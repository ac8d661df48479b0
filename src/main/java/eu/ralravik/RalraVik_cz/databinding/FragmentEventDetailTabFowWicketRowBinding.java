/*
 * Holds typed references to the five required views of a row made of four text views and one image
 * view. inflate creates the row and calls bind, which searches the tree for each view by ID in a
 * fixed order. The first miss aborts with an exception naming that ID; otherwise the private
 * constructor stores all five.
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
 * Binding for fragment_event_detail_tab_fow_wicket_row, whose root is a ConstraintLayout. Each
 * field is a required view looked up by ID.
 */
public final class FragmentEventDetailTabFowWicketRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ballsAndOvers;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView nationalityFlag;

  @NonNull
  public final AppCompatTextView runsAndWickets;

  @NonNull
  public final AppCompatTextView status;

  private FragmentEventDetailTabFowWicketRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ballsAndOvers, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView nationalityFlag, @NonNull AppCompatTextView runsAndWickets,
      @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.ballsAndOvers = ballsAndOvers;
    this.name = name;
    this.nationalityFlag = nationalityFlag;
    this.runsAndWickets = runsAndWickets;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabFowWicketRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabFowWicketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. With attachToParent true, the addView below
    // needs a non-null parent and adds the row after parent's existing children.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_fow_wicket_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabFowWicketRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Order matters only for the report: if both name and status are absent, the break happens at
    // name and the message names it.
    missingId: {
      id = R.id.balls_and_overs;
      AppCompatTextView ballsAndOvers = ViewBindings.findChildViewById(rootView, id);
      if (ballsAndOvers == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nationality_flag;
      // findChildViewById is generic, so the assignment's type picks its return type. A view with
      // this ID but of another class fails with ClassCastException rather than being treated as
      // missing.
      AppCompatImageView nationalityFlag = ViewBindings.findChildViewById(rootView, id);
      if (nationalityFlag == null) {
        break missingId;
      }

      id = R.id.runs_and_wickets;
      AppCompatTextView runsAndWickets = ViewBindings.findChildViewById(rootView, id);
      if (runsAndWickets == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; a root of any other type throws
      // ClassCastException.
      return new FragmentEventDetailTabFowWicketRowBinding((ConstraintLayout) rootView,
          ballsAndOvers, name, nationalityFlag, runsAndWickets, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
