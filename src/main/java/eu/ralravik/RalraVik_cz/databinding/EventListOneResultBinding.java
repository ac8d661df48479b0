/*
 * Binds the event_list_one_result layout: a ConstraintLayout root with two included layouts (odds
 * and duel participants), three text views and a Barrier. bind looks them up in order, binding
 * each include through its own binding class as soon as the include is found. It throws
 * NullPointerException naming the first missing id. Because the Barrier is looked up like any
 * other view, the layout must give it the id result_barier.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventListOneResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the event_list_odds include before any other view here, so its odds views are
   * checked first.
   */
  @NonNull
  public final EventListPartOddsBinding eventListOdds;

  @NonNull
  public final AppCompatTextView eventListPartStage;

  /**
   * Built by EventListPartParticipantsDuelBinding.bind from the event_list_participants_duel
   * include.
   */
  @NonNull
  public final EventListPartParticipantsDuelBinding eventListParticipantsDuel;

  @NonNull
  public final AppCompatTextView eventListResultHome;

  @NonNull
  public final AppCompatTextView eventListResultStartTime;

  /**
   * A ConstraintLayout helper, held like the views so callers can reach it after binding.
   */
  @NonNull
  public final Barrier resultBarier;

  private EventListOneResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventListPartOddsBinding eventListOdds,
      @NonNull AppCompatTextView eventListPartStage,
      @NonNull EventListPartParticipantsDuelBinding eventListParticipantsDuel,
      @NonNull AppCompatTextView eventListResultHome,
      @NonNull AppCompatTextView eventListResultStartTime, @NonNull Barrier resultBarier) {
    this.rootView = rootView;
    this.eventListOdds = eventListOdds;
    this.eventListPartStage = eventListPartStage;
    this.eventListParticipantsDuel = eventListParticipantsDuel;
    this.eventListResultHome = eventListResultHome;
    this.eventListResultStartTime = eventListResultStartTime;
    this.resultBarier = resultBarier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListOneResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListOneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; when attachToParent is true the root is added explicitly, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.event_list_one_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListOneResultBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.event_list_odds;
      View eventListOdds = ViewBindings.findChildViewById(rootView, id);
      if (eventListOdds != null) {
        EventListPartOddsBinding binding_eventListOdds = EventListPartOddsBinding.bind(eventListOdds);
        id = R.id.event_list_part_stage;
        AppCompatTextView eventListPartStage = ViewBindings.findChildViewById(rootView, id);
        if (eventListPartStage == null) {
          break missingId;
        }

        id = R.id.event_list_participants_duel;
        // If the duel include is absent, control falls out of this if with id still set to
        // event_list_participants_duel, even though event_list_part_stage was already found.
        View eventListParticipantsDuel = ViewBindings.findChildViewById(rootView, id);
        if (eventListParticipantsDuel != null) {
          // Any view missing inside the duel include throws from its own bind here, before
          // event_list_result_home is checked.
          EventListPartParticipantsDuelBinding binding_eventListParticipantsDuel = EventListPartParticipantsDuelBinding.bind(eventListParticipantsDuel);
          id = R.id.event_list_result_home;
          AppCompatTextView eventListResultHome = ViewBindings.findChildViewById(rootView, id);
          if (eventListResultHome == null) {
            break missingId;
          }

          id = R.id.event_list_result_start_time;
          AppCompatTextView eventListResultStartTime = ViewBindings.findChildViewById(rootView, id);
          if (eventListResultStartTime == null) {
            break missingId;
          }

          id = R.id.result_barier;
          Barrier resultBarier = ViewBindings.findChildViewById(rootView, id);
          if (resultBarier == null) {
            break missingId;
          }

          // The cast requires the layout root to be a ConstraintLayout.
          return new EventListOneResultBinding((ConstraintLayout) rootView, binding_eventListOdds,
              eventListPartStage, binding_eventListParticipantsDuel, eventListResultHome,
              eventListResultStartTime, resultBarier);
        }
      }
    }
    // For example, with every view present except the Barrier, id is R.id.result_barier and the
    // message ends in id/result_barier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
