/*
 * Gives typed access to the four text views of one layout and to its LinearLayout root. Callers
 * either inflate the layout through an inflate method or pass an existing view to bind. Both paths
 * end in bind, which finds each view by ID and throws at the first one that is absent. The fields
 * never change after construction.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_detail_tab_odds_header_layout, whose root is a LinearLayout. Each
 * field is a required view looked up by ID.
 */
public final class FragmentEventDetailTabOddsHeaderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is fixed by the cast in bind, so a root of another class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView firstCell;

  @NonNull
  public final AppCompatTextView secondCell;

  @NonNull
  public final AppCompatTextView thirdCell;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only caller, and every field it receives has already passed a null
   * check.
   */
  private FragmentEventDetailTabOddsHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView firstCell, @NonNull AppCompatTextView secondCell,
      @NonNull AppCompatTextView thirdCell, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.firstCell = firstCell;
    this.secondCell = secondCell;
    this.thirdCell = thirdCell;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabOddsHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabOddsHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and the explicit addView below
    // attaches it only on request. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_odds_header_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabOddsHeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookups run in this fixed order, and the first miss leaves the block. If both second_cell
    // and title are absent, the message names second_cell, because the title lookup is never
    // reached.
    missingId: {
      id = R.id.first_cell;
      AppCompatTextView firstCell = ViewBindings.findChildViewById(rootView, id);
      if (firstCell == null) {
        break missingId;
      }

      id = R.id.second_cell;
      AppCompatTextView secondCell = ViewBindings.findChildViewById(rootView, id);
      if (secondCell == null) {
        break missingId;
      }

      id = R.id.third_cell;
      AppCompatTextView thirdCell = ViewBindings.findChildViewById(rootView, id);
      if (thirdCell == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentEventDetailTabOddsHeaderLayoutBinding((LinearLayout) rootView, firstCell,
          secondCell, thirdCell, title);
    }
    // Reached only through a break. At that point id still holds the ID that was not found, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
