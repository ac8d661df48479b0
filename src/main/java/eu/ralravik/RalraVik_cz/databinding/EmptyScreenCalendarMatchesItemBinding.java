/*
 * Binds the empty_screen_calendar_matches_item layout, whose ConstraintLayout root holds a centre
 * delimiter, two message texts and two arrow images. bind checks the five children in field order
 * and throws a NullPointerException naming the first missing id. The root itself is exposed twice,
 * through getRoot and as emptyScreenItemLayout.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.R;

public final class EmptyScreenCalendarMatchesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerDelimiter;

  /**
   * Same object as rootView: bind assigns the root to it instead of looking it up, so both
   * references point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout emptyScreenItemLayout;

  @NonNull
  public final AppCompatTextView lastMatchMessage;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final AppCompatTextView nextMatchMessage;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Private; only bind calls it, after all five child lookups returned non-null.
   */
  private EmptyScreenCalendarMatchesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerDelimiter, @NonNull ConstraintLayout emptyScreenItemLayout,
      @NonNull AppCompatTextView lastMatchMessage, @NonNull ImageView leftArrow,
      @NonNull AppCompatTextView nextMatchMessage, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.centerDelimiter = centerDelimiter;
    this.emptyScreenItemLayout = emptyScreenItemLayout;
    this.lastMatchMessage = lastMatchMessage;
    this.leftArrow = leftArrow;
    this.nextMatchMessage = nextMatchMessage;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyScreenCalendarMatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyScreenCalendarMatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_screen_calendar_matches_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyScreenCalendarMatchesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.center_delimiter;
      View centerDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (centerDelimiter == null) {
        break missingId;
      }

      // The root is cast here, after only center_delimiter has been checked, so a root that is not
      // a ConstraintLayout throws ClassCastException before the remaining ids are looked up; id is
      // left unchanged because no lookup is made.
      ConstraintLayout emptyScreenItemLayout = (ConstraintLayout) rootView;

      id = R.id.last_match_message;
      AppCompatTextView lastMatchMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchMessage == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.next_match_message;
      AppCompatTextView nextMatchMessage = ViewBindings.findChildViewById(rootView, id);
      if (nextMatchMessage == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      return new EmptyScreenCalendarMatchesItemBinding((ConstraintLayout) rootView, centerDelimiter,
          emptyScreenItemLayout, lastMatchMessage, leftArrow, nextMatchMessage, rightArrow);
    }
    // Example: if left_arrow is absent, id is R.id.left_arrow at the break, and the message ends
    // with that resource's full package:id/left_arrow name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
