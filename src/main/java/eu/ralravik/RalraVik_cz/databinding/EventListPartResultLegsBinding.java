/*
 * Inflates event_list_part_result_legs and wraps only its root LinearLayout, without looking up
 * any children. bind null-checks rootView and casts it, so it can only fail on a null or wrongly
 * typed root.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for event_list_part_result_legs. It exposes no child views, only the root LinearLayout.
 */
public final class EventListPartResultLegsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EventListPartResultLegsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListPartResultLegsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListPartResultLegsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the inflated layout rather than parent; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.event_list_part_result_legs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListPartResultLegsBinding bind(@NonNull View rootView) {
    // No child lookup fails first here, so a null rootView is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new EventListPartResultLegsBinding((LinearLayout) rootView);
  }
}
