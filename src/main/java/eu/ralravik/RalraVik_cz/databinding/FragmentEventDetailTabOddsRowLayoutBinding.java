/*
 * Holds typed references to a LinearLayout root and seven children, four image views followed by
 * three text views. Both inflate overloads produce the root view and pass it to bind. bind looks
 * up each child by ID in turn and builds the object only when all seven are present. Otherwise it
 * raises one NullPointerException naming the first ID it failed to find, so a layout change that
 * drops or renames a child shows up here at bind time.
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
 * Binding for fragment_event_detail_tab_odds_row_layout, whose root is a LinearLayout. Each field
 * is a required view looked up by ID.
 */
public final class FragmentEventDetailTabOddsRowLayoutBinding implements ViewBinding {
  /**
   * The root as a LinearLayout. It is cast in bind, so a layout whose root is of another class
   * fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bookmakerIcon;

  @NonNull
  public final AppCompatImageView cellFirstArrow;

  @NonNull
  public final AppCompatImageView cellSecondArrow;

  @NonNull
  public final AppCompatImageView cellThirdArrow;

  @NonNull
  public final AppCompatTextView oddsCellFirst;

  @NonNull
  public final AppCompatTextView oddsCellSecond;

  @NonNull
  public final AppCompatTextView oddsCellThird;

  /**
   * Private. Instances come only from bind, after all seven lookups have returned non-null views.
   */
  private FragmentEventDetailTabOddsRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bookmakerIcon, @NonNull AppCompatImageView cellFirstArrow,
      @NonNull AppCompatImageView cellSecondArrow, @NonNull AppCompatImageView cellThirdArrow,
      @NonNull AppCompatTextView oddsCellFirst, @NonNull AppCompatTextView oddsCellSecond,
      @NonNull AppCompatTextView oddsCellThird) {
    this.rootView = rootView;
    this.bookmakerIcon = bookmakerIcon;
    this.cellFirstArrow = cellFirstArrow;
    this.cellSecondArrow = cellSecondArrow;
    this.cellThirdArrow = cellThirdArrow;
    this.oddsCellFirst = oddsCellFirst;
    this.oddsCellSecond = oddsCellSecond;
    this.oddsCellThird = oddsCellThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabOddsRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabOddsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs inflation here, because attachToParent is handled by
    // the addView call below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_odds_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabOddsRowLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Each step stores the ID first and then searches under the root. The labelled block lets any
    // failed step jump straight to the shared error code.
    missingId: {
      id = R.id.bookmaker_icon;
      // The result type is inferred from the variable, so a view that has this ID but is not an
      // AppCompatImageView throws ClassCastException here.
      AppCompatImageView bookmakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmakerIcon == null) {
        break missingId;
      }

      id = R.id.cell_first_arrow;
      AppCompatImageView cellFirstArrow = ViewBindings.findChildViewById(rootView, id);
      if (cellFirstArrow == null) {
        break missingId;
      }

      id = R.id.cell_second_arrow;
      AppCompatImageView cellSecondArrow = ViewBindings.findChildViewById(rootView, id);
      if (cellSecondArrow == null) {
        break missingId;
      }

      id = R.id.cell_third_arrow;
      AppCompatImageView cellThirdArrow = ViewBindings.findChildViewById(rootView, id);
      if (cellThirdArrow == null) {
        break missingId;
      }

      id = R.id.odds_cell_first;
      AppCompatTextView oddsCellFirst = ViewBindings.findChildViewById(rootView, id);
      if (oddsCellFirst == null) {
        break missingId;
      }

      id = R.id.odds_cell_second;
      AppCompatTextView oddsCellSecond = ViewBindings.findChildViewById(rootView, id);
      if (oddsCellSecond == null) {
        break missingId;
      }

      id = R.id.odds_cell_third;
      AppCompatTextView oddsCellThird = ViewBindings.findChildViewById(rootView, id);
      if (oddsCellThird == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, which is why the constructor can treat every
      // argument as non-null.
      return new FragmentEventDetailTabOddsRowLayoutBinding((LinearLayout) rootView, bookmakerIcon,
          cellFirstArrow, cellSecondArrow, cellThirdArrow, oddsCellFirst, oddsCellSecond,
          oddsCellThird);
    }
    // id holds whichever lookup broke out. For example, a missing cell_second_arrow stops the
    // sequence before odds_cell_first is tried, and the message names cell_second_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
