/*
 * Gives typed access to a row's five required child views: one LinearLayout and four text views.
 * inflate builds the tree and passes the root to bind. bind looks the views up in a fixed order
 * and stops at the first one that is absent, so every instance it builds has all five. Instances
 * come only from bind, through the private constructor.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_detail_tab_ball_by_ball_row, whose root is a ConstraintLayout. Each
 * field is a required view looked up by ID.
 */
public final class FragmentEventDetailTabBallByBallRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout balls;

  @NonNull
  public final AppCompatTextView bowlerToBatsmanInfo;

  @NonNull
  public final AppCompatTextView overs;

  @NonNull
  public final AppCompatTextView runs;

  @NonNull
  public final AppCompatTextView score;

  private FragmentEventDetailTabBallByBallRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout balls, @NonNull AppCompatTextView bowlerToBatsmanInfo,
      @NonNull AppCompatTextView overs, @NonNull AppCompatTextView runs,
      @NonNull AppCompatTextView score) {
    this.rootView = rootView;
    this.balls = balls;
    this.bowlerToBatsmanInfo = bowlerToBatsmanInfo;
    this.overs = overs;
    this.runs = runs;
    this.score = score;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabBallByBallRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabBallByBallRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout parameters. The false defers
    // attaching to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_ball_by_ball_row, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabBallByBallRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookups run in this order, and only the first absent ID is reported. If both overs and score
    // are missing, id still holds the overs ID when the break lands here, so the message names
    // overs.
    missingId: {
      id = R.id.balls;
      LinearLayout balls = ViewBindings.findChildViewById(rootView, id);
      if (balls == null) {
        break missingId;
      }

      id = R.id.bowler_to_batsman_info;
      AppCompatTextView bowlerToBatsmanInfo = ViewBindings.findChildViewById(rootView, id);
      if (bowlerToBatsmanInfo == null) {
        break missingId;
      }

      id = R.id.overs;
      AppCompatTextView overs = ViewBindings.findChildViewById(rootView, id);
      if (overs == null) {
        break missingId;
      }

      id = R.id.runs;
      AppCompatTextView runs = ViewBindings.findChildViewById(rootView, id);
      if (runs == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have succeeded.
      return new FragmentEventDetailTabBallByBallRowBinding((ConstraintLayout) rootView, balls,
          bowlerToBatsmanInfo, overs, runs, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into a readable name; for example, the message ends in
    // id/runs when runs was the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
