/*
 * Inflates fragment_event_detail_gambling_footer_row and binds its single footer text view inside
 * a FrameLayout root. inflate always ends in bind. bind throws a NullPointerException with the
 * resource name when the text view is absent and otherwise wraps root and text view together.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_detail_gambling_footer_row, whose root is a FrameLayout. Each field
 * is a required view looked up by ID.
 */
public final class FragmentEventDetailGamblingFooterRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always non-null once constructed, because bind throws before construction if the lookup fails.
   */
  @NonNull
  public final AppCompatTextView fragmentEventDetailTextViewGamblingFooter;

  private FragmentEventDetailGamblingFooterRowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView fragmentEventDetailTextViewGamblingFooter) {
    this.rootView = rootView;
    this.fragmentEventDetailTextViewGamblingFooter = fragmentEventDetailTextViewGamblingFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailGamblingFooterRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailGamblingFooterRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the inflated FrameLayout rather than parent; the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_detail_gambling_footer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailGamblingFooterRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // With one lookup, any break means fragment_event_detail_textView_gamblingFooter was not
    // found, and id names it.
    missingId: {
      id = R.id.fragment_event_detail_textView_gamblingFooter;
      AppCompatTextView fragmentEventDetailTextViewGamblingFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTextViewGamblingFooter == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentEventDetailGamblingFooterRowBinding((FrameLayout) rootView,
          fragmentEventDetailTextViewGamblingFooter);
    }
    // Builds the exception message from the resource name of the one required id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
