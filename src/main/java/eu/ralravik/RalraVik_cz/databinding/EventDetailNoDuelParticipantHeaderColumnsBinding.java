/*
 * Inflates event_detail_no_duel_participant_header_columns and wraps only its root. No child
 * lookups are made, so bind cannot fail on a missing view. It only checks rootView for null and
 * casts it to ConstraintLayout.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for event_detail_no_duel_participant_header_columns. It exposes no child views, only the root ConstraintLayout.
 */
public final class EventDetailNoDuelParticipantHeaderColumnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EventDetailNoDuelParticipantHeaderColumnsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailNoDuelParticipantHeaderColumnsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailNoDuelParticipantHeaderColumnsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated layout rather than parent; attaching, if
    // asked, happens afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.event_detail_no_duel_participant_header_columns, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailNoDuelParticipantHeaderColumnsBinding bind(@NonNull View rootView) {
    // No child lookup fails first here, so a null rootView is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    return new EventDetailNoDuelParticipantHeaderColumnsBinding((ConstraintLayout) rootView);
  }
}
