/*
 * Gives typed access to the two text views of calendar_tab_view. inflate builds the view tree and
 * passes its root to bind. bind looks up date_text and then day_text under that root, and either
 * returns a binding holding both or throws naming the first ID it could not find.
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
 * Binding for calendar_tab_view, whose root is a LinearLayout. Each field is a required view
 * looked up by ID.
 */
public final class CalendarTabViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a LinearLayout, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView dayText;

  private CalendarTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView dayText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater makes no layout parameters for the root, so its layout_
    // attributes take effect only once the caller adds it with parameters of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, because an attached inflate returns
    // the parent, while bind needs the inflated root. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.calendar_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTabViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day_text;
      AppCompatTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // Both lookups succeeded here; a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view exception.
      return new CalendarTabViewBinding((LinearLayout) rootView, dateText, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
