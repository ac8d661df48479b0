/*
 * Binds one cell of a draw bracket that holds two match entries, a round label with its divider,
 * and three connector pointers with the Groups that toggle them. The two entries are included
 * layouts, so bind first finds each container view and then binds it as an item binding in its own
 * right. The outer lookups run in declaration order, with the first entry bound before the Groups
 * and the second entry bound last, and any missing view ends the build. Callers reach the
 * participant views through firstPair and secondPair, and they show or hide connectors through the
 * Group fields.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_standing_draw_round_item_pair, whose root is a ConstraintLayout. Each field
 * is a required view looked up by ID. Included layouts are held as their own bindings.
 */
public final class FragmentStandingDrawRoundItemPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a complete item binding rather than a plain view, so its seven child views are already
   * resolved when this pair binding exists.
   */
  @NonNull
  public final FragmentStandingDrawRoundItemBinding firstPair;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call on
   * this field switches a whole connector.
   */
  @NonNull
  public final Group groupNextMatchPointer;

  @NonNull
  public final Group groupPrevMatchFirstPointer;

  @NonNull
  public final Group groupPrevMatchSecondPointer;

  @NonNull
  public final View nextMatchPointer;

  @NonNull
  public final View prevMatchPointerFirst;

  @NonNull
  public final View prevMatchPointerSecond;

  @NonNull
  public final AppCompatTextView roundLabel;

  @NonNull
  public final View roundLabelDivider;

  @NonNull
  public final FragmentStandingDrawRoundItemBinding secondPair;

  private FragmentStandingDrawRoundItemPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentStandingDrawRoundItemBinding firstPair, @NonNull Group groupNextMatchPointer,
      @NonNull Group groupPrevMatchFirstPointer, @NonNull Group groupPrevMatchSecondPointer,
      @NonNull View nextMatchPointer, @NonNull View prevMatchPointerFirst,
      @NonNull View prevMatchPointerSecond, @NonNull AppCompatTextView roundLabel,
      @NonNull View roundLabelDivider, @NonNull FragmentStandingDrawRoundItemBinding secondPair) {
    this.rootView = rootView;
    this.firstPair = firstPair;
    this.groupNextMatchPointer = groupNextMatchPointer;
    this.groupPrevMatchFirstPointer = groupPrevMatchFirstPointer;
    this.groupPrevMatchSecondPointer = groupPrevMatchSecondPointer;
    this.nextMatchPointer = nextMatchPointer;
    this.prevMatchPointerFirst = prevMatchPointerFirst;
    this.prevMatchPointerSecond = prevMatchPointerSecond;
    this.roundLabel = roundLabel;
    this.roundLabelDivider = roundLabelDivider;
    this.secondPair = secondPair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingDrawRoundItemPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandingDrawRoundItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_standing_draw_round_item_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingDrawRoundItemPairBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.firstPair;
      // Only the container is checked here. Its inner views are checked by the nested bind on the
      // next line.
      View firstPair = ViewBindings.findChildViewById(rootView, id);
      if (firstPair == null) {
        break missingId;
      }
      // The nested bind throws its own exception when a view inside the entry is missing, so that
      // message names the inner ID and not firstPair. It also requires the included root to be a
      // LinearLayout.
      FragmentStandingDrawRoundItemBinding binding_firstPair = FragmentStandingDrawRoundItemBinding.bind(
          firstPair);

      id = R.id.group_next_match_pointer;
      Group groupNextMatchPointer = ViewBindings.findChildViewById(rootView, id);
      if (groupNextMatchPointer == null) {
        break missingId;
      }

      id = R.id.group_prev_match_first_pointer;
      Group groupPrevMatchFirstPointer = ViewBindings.findChildViewById(rootView, id);
      if (groupPrevMatchFirstPointer == null) {
        break missingId;
      }

      id = R.id.group_prev_match_second_pointer;
      Group groupPrevMatchSecondPointer = ViewBindings.findChildViewById(rootView, id);
      if (groupPrevMatchSecondPointer == null) {
        break missingId;
      }

      id = R.id.next_match_pointer;
      View nextMatchPointer = ViewBindings.findChildViewById(rootView, id);
      if (nextMatchPointer == null) {
        break missingId;
      }

      id = R.id.prev_match_pointer_first;
      View prevMatchPointerFirst = ViewBindings.findChildViewById(rootView, id);
      if (prevMatchPointerFirst == null) {
        break missingId;
      }

      id = R.id.prev_match_pointer_second;
      View prevMatchPointerSecond = ViewBindings.findChildViewById(rootView, id);
      if (prevMatchPointerSecond == null) {
        break missingId;
      }

      id = R.id.round_label;
      AppCompatTextView roundLabel = ViewBindings.findChildViewById(rootView, id);
      if (roundLabel == null) {
        break missingId;
      }

      id = R.id.round_label_divider;
      View roundLabelDivider = ViewBindings.findChildViewById(rootView, id);
      if (roundLabelDivider == null) {
        break missingId;
      }

      id = R.id.secondPair;
      View secondPair = ViewBindings.findChildViewById(rootView, id);
      if (secondPair == null) {
        break missingId;
      }
      // secondPair is resolved last, so a fault inside it is raised only after all the pointer,
      // Group and label views were found.
      FragmentStandingDrawRoundItemBinding binding_secondPair = FragmentStandingDrawRoundItemBinding.bind(
          secondPair);

      // The root must be a ConstraintLayout. The Group fields only work as intended when they sit
      // inside one.
      return new FragmentStandingDrawRoundItemPairBinding((ConstraintLayout) rootView,
          binding_firstPair, groupNextMatchPointer, groupPrevMatchFirstPointer,
          groupPrevMatchSecondPointer, nextMatchPointer, prevMatchPointerFirst,
          prevMatchPointerSecond, roundLabel, roundLabelDivider, binding_secondPair);
    }
    // Reached only from a break in this method, so the name always belongs to one of this layout's
    // direct lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
