/*
 * Wraps the calendar layout so that callers reach its tab strip and its page container through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also
 * be called on a view that was inflated elsewhere. bind builds an instance only when every child
 * is found; otherwise it throws, naming the first absent ID.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import eu.ralravik.RalraVik_cz.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_sliding_calendar, whose root is a LinearLayout. Each field is a required
 * view looked up by ID.
 */
public final class FragmentSlidingCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout calendarTabs;

  @NonNull
  public final ViewPager2 pager;

  private FragmentSlidingCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout calendarTabs, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.calendarTabs = calendarTabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlidingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlidingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching makes inflate return the parent
    // instead of the layout root, and bind needs that root. The parent only supplies layout
    // parameters here. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sliding_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlidingCalendarBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.calendar_tabs;
      TabLayout calendarTabs = ViewBindings.findChildViewById(rootView, id);
      if (calendarTabs == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentSlidingCalendarBinding((LinearLayout) rootView, calendarTabs, pager);
    }
    // Reached only through a break, so id holds the tab or pager ID that was missing, and its full
    // name of the form package:id/entry ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
