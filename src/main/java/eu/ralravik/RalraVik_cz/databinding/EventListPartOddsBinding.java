/*
 * Binds the event_list_part_odds layout: three odds text views under a ConstraintLayout root. It
 * is used standalone through inflate and, more often in the code shown, by the row bindings, which
 * pass their event_list_odds include to bind. bind checks event_odd1, event_odd2 and event_oddX in
 * that order and throws NullPointerException naming the first one missing.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventListPartOddsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView eventOdd1;

  @NonNull
  public final AppCompatTextView eventOdd2;

  @NonNull
  public final AppCompatTextView eventOddX;

  private EventListPartOddsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView eventOdd1, @NonNull AppCompatTextView eventOdd2,
      @NonNull AppCompatTextView eventOddX) {
    this.rootView = rootView;
    this.eventOdd1 = eventOdd1;
    this.eventOdd2 = eventOdd2;
    this.eventOddX = eventOddX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListPartOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListPartOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; when attachToParent is true the root is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.event_list_part_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListPartOddsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is reported by its resource name.
    int id;
    // When the row bindings call this, rootView is their included view, so these lookups search
    // only inside that include.
    missingId: {
      id = R.id.event_odd1;
      AppCompatTextView eventOdd1 = ViewBindings.findChildViewById(rootView, id);
      if (eventOdd1 == null) {
        break missingId;
      }

      id = R.id.event_odd2;
      AppCompatTextView eventOdd2 = ViewBindings.findChildViewById(rootView, id);
      if (eventOdd2 == null) {
        break missingId;
      }

      id = R.id.event_oddX;
      AppCompatTextView eventOddX = ViewBindings.findChildViewById(rootView, id);
      if (eventOddX == null) {
        break missingId;
      }

      // The cast requires the include's root to be a ConstraintLayout.
      return new EventListPartOddsBinding((ConstraintLayout) rootView, eventOdd1, eventOdd2,
          eventOddX);
    }
    // For example, with event_odd1 and event_odd2 present but event_oddX absent, the message ends
    // in id/event_oddX; when a row binding calls this, that name appears instead of
    // event_list_odds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
