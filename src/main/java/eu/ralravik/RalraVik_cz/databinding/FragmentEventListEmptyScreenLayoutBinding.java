/*
 * Binds the empty-screen layout: an image, a text and an included layout that is exposed as its
 * own binding rather than as a raw view. Callers either inflate through one of the two overloads
 * or pass an existing tree to bind, and both routes build the object in bind. The nested binding
 * is created inside bind as soon as its container view is found. Callers then reach its views
 * through containerCalendarView, not from this root.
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
 * Binding for fragment_event_list_empty_screen_layout, whose root is a LinearLayout. Each field is
 * a required view looked up by ID. Included layouts are held as their own bindings.
 */
public final class FragmentEventListEmptyScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the included layout's binding, so its inner views are reached through this field, not
   * from this root.
   */
  @NonNull
  public final EmptyScreenCalendarMatchesItemBinding containerCalendarView;

  @NonNull
  public final AppCompatImageView emptyScreenImage;

  @NonNull
  public final AppCompatTextView emptyScreenText;

  private FragmentEventListEmptyScreenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyScreenCalendarMatchesItemBinding containerCalendarView,
      @NonNull AppCompatImageView emptyScreenImage, @NonNull AppCompatTextView emptyScreenText) {
    this.rootView = rootView;
    this.containerCalendarView = containerCalendarView;
    this.emptyScreenImage = emptyScreenImage;
    this.emptyScreenText = emptyScreenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListEmptyScreenLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListEmptyScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attaching happens by hand below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_event_list_empty_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListEmptyScreenLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // The included layout is first found as a plain View and only then handed to its own
      // binding's bind. That step runs before the image and text lookups.
      id = R.id.container_calendar_view;
      View containerCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (containerCalendarView == null) {
        break missingId;
      }
      EmptyScreenCalendarMatchesItemBinding binding_containerCalendarView = EmptyScreenCalendarMatchesItemBinding.bind(
          containerCalendarView);

      id = R.id.empty_screen_image;
      AppCompatImageView emptyScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenImage == null) {
        break missingId;
      }

      id = R.id.empty_screen_text;
      AppCompatTextView emptyScreenText = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenText == null) {
        break missingId;
      }

      // The cast is reached only after all three lookups succeed; a root of another class throws
      // ClassCastException.
      return new FragmentEventListEmptyScreenLayoutBinding((LinearLayout) rootView,
          binding_containerCalendarView, emptyScreenImage, emptyScreenText);
    }
    // getResourceName turns the int ID into a name of the form package:type/entry. For example,
    // when only the text view is absent, the message ends in id/empty_screen_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
