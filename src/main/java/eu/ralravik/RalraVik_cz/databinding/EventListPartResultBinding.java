/*
 * Inflates event_list_part_result and binds its home and away result text views. Both inflate
 * paths finish in bind, which searches for event_list_result_away first and event_list_result_home
 * second. It returns a binding only if both exist, otherwise it throws a NullPointerException
 * naming the first one missing.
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

/**
 * Binding for event_list_part_result, whose root is a ConstraintLayout. Each field is a required
 * view looked up by ID.
 */
public final class EventListPartResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView eventListResultAway;

  @NonNull
  public final AppCompatTextView eventListResultHome;

  /**
   * Private; only bind constructs this, after both text views were found.
   */
  private EventListPartResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView eventListResultAway,
      @NonNull AppCompatTextView eventListResultHome) {
    this.rootView = rootView;
    this.eventListResultAway = eventListResultAway;
    this.eventListResultHome = eventListResultHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListPartResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListPartResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the inflated root, not parent, so bind gets the right
    // view. parent still supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.event_list_part_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListPartResultBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookup order decides the reported ID: if both result views are missing, id is still
    // R.id.event_list_result_away at the break, so that name appears in the exception.
    missingId: {
      id = R.id.event_list_result_away;
      AppCompatTextView eventListResultAway = ViewBindings.findChildViewById(rootView, id);
      if (eventListResultAway == null) {
        break missingId;
      }

      id = R.id.event_list_result_home;
      AppCompatTextView eventListResultHome = ViewBindings.findChildViewById(rootView, id);
      if (eventListResultHome == null) {
        break missingId;
      }

      // Only reached with both views present; rootView must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new EventListPartResultBinding((ConstraintLayout) rootView, eventListResultAway,
          eventListResultHome);
    }
    // Resolves the failing id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
