/*
 * Lets callers reach the calendar icon, date and title views of one layout as typed fields,
 * without repeated findViewById calls. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. An object therefore exists only once all three views have
 * been found. A missing view or a root of another type makes bind throw instead of returning a
 * partly filled object.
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
 * Binding for fragment_event_list_day_row, whose root is a LinearLayout. Each field is a required
 * view looked up by ID.
 */
public final class FragmentEventListDayRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView calendarIcon;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView eventsTitle;

  private FragmentEventListDayRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView calendarIcon, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView eventsTitle) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.date = date;
    this.eventsTitle = eventsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListDayRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListDayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so parent only supplies layout params
    // here; when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_event_list_day_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListDayRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // IDs are checked in alphabetical order, the same order as the fields. If both date and
    // events_title are missing, the break happens at date, so the message names date and says
    // nothing of events_title.
    missingId: {
      id = R.id.calendar_icon;
      AppCompatImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.events_title;
      AppCompatTextView eventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventsTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentEventListDayRowBinding((LinearLayout) rootView, calendarIcon, date,
          eventsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
