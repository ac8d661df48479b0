/*
 * Gives typed access to the sport icon and sport name views of one layout. Callers either inflate
 * through one of the two overloads or hand an existing view to bind. Both routes end in bind,
 * which checks that both views exist and then builds the object through the private constructor.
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
 * Binding for fragment_event_list_sport_layout, whose root is a LinearLayout. Each field is a
 * required view looked up by ID.
 */
public final class FragmentEventListSportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView sportIcon;

  @NonNull
  public final AppCompatTextView sportName;

  private FragmentEventListSportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView sportIcon, @NonNull AppCompatTextView sportName) {
    this.rootView = rootView;
    this.sportIcon = sportIcon;
    this.sportName = sportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListSportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListSportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested; the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_list_sport_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListSportLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // sport_icon is checked before sport_name, so if both are missing the exception names
    // sport_icon.
    missingId: {
      id = R.id.sport_icon;
      AppCompatImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sport_name;
      AppCompatTextView sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentEventListSportLayoutBinding((LinearLayout) rootView, sportIcon, sportName);
    }
    // For example, with the icon present and the name absent, id still holds R.id.sport_name, and
    // the message ends in id/sport_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
