/*
 * Binds the event_list_part_mg_or_date layout, whose FrameLayout root holds a date text view and a
 * MyGamesIconViewLegacy button. Both inflate methods end in bind. bind looks up the two children
 * in order and throws NullPointerException naming the first one missing. The eventListMgOrDate
 * field is the root itself, so it needs no lookup.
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
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventListPartMgOrDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  /**
   * The same object as rootView, exposed publicly because getRoot is the only other way to reach
   * it.
   */
  @NonNull
  public final FrameLayout eventListMgOrDate;

  @NonNull
  public final MyGamesIconViewLegacy myGamesButton;

  private EventListPartMgOrDateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView date, @NonNull FrameLayout eventListMgOrDate,
      @NonNull MyGamesIconViewLegacy myGamesButton) {
    this.rootView = rootView;
    this.date = date;
    this.eventListMgOrDate = eventListMgOrDate;
    this.myGamesButton = myGamesButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListPartMgOrDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListPartMgOrDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the root is added explicitly only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.event_list_part_mg_or_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListPartMgOrDateBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by lookup, so this step never breaks, and id still
      // holds R.id.date until the next lookup.
      FrameLayout eventListMgOrDate = (FrameLayout) rootView;

      id = R.id.myGamesButton;
      MyGamesIconViewLegacy myGamesButton = ViewBindings.findChildViewById(rootView, id);
      if (myGamesButton == null) {
        break missingId;
      }

      // Both casts require the layout root to be a FrameLayout.
      return new EventListPartMgOrDateBinding((FrameLayout) rootView, date, eventListMgOrDate,
          myGamesButton);
    }
    // For example, with date present but myGamesButton absent, id is R.id.myGamesButton and the
    // message ends in id/myGamesButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
