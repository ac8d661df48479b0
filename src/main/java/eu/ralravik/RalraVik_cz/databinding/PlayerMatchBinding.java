/*
 * Binds a player_match view tree that contains two included sub-layouts plus one text view. bind
 * finds each include's root by its ID and at once binds it with that include's own binding class,
 * so those fields reach the nested views through the nested bindings. The text view is held
 * directly. A missing view at either level ends binding with a NullPointerException, so the
 * private constructor only receives fully bound parts.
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
 * Binding for player_match, whose root is a ConstraintLayout. Each field is a required view looked
 * up by ID. Included layouts are held as their own bindings.
 */
public final class PlayerMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the layout included under event_list_participants_duel, built by running its own
   * bind on the view found with that ID.
   */
  @NonNull
  public final EventListPartParticipantsDuelBinding eventListParticipantsDuel;

  @NonNull
  public final EventListPartResultBinding eventListResult;

  @NonNull
  public final AppCompatTextView playerMatchStats;

  private PlayerMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventListPartParticipantsDuelBinding eventListParticipantsDuel,
      @NonNull EventListPartResultBinding eventListResult,
      @NonNull AppCompatTextView playerMatchStats) {
    this.rootView = rootView;
    this.eventListParticipantsDuel = eventListParticipantsDuel;
    this.eventListResult = eventListResult;
    this.playerMatchStats = playerMatchStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMatchBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.event_list_participants_duel;
      // Looked up as a plain View because only its ID is checked here; its contents are checked by
      // the nested bind in the next statement.
      View eventListParticipantsDuel = ViewBindings.findChildViewById(rootView, id);
      if (eventListParticipantsDuel == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view missing inside the
      // include. It runs before event_list_result is searched, so such a failure surfaces ahead of
      // any missing ID further down this method.
      EventListPartParticipantsDuelBinding binding_eventListParticipantsDuel = EventListPartParticipantsDuelBinding.bind(
          eventListParticipantsDuel);

      id = R.id.event_list_result;
      View eventListResult = ViewBindings.findChildViewById(rootView, id);
      if (eventListResult == null) {
        break missingId;
      }
      EventListPartResultBinding binding_eventListResult = EventListPartResultBinding.bind(
          eventListResult);

      id = R.id.player_match_stats;
      AppCompatTextView playerMatchStats = ViewBindings.findChildViewById(rootView, id);
      if (playerMatchStats == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both nested
      // bindings have already been built.
      return new PlayerMatchBinding((ConstraintLayout) rootView, binding_eventListParticipantsDuel,
          binding_eventListResult, playerMatchStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
