/*
 * Gives typed access to the views of the event_list_legs layout. The inflate overloads create the
 * layout without attaching it through the inflater, optionally add it to a parent, and then call
 * bind. bind resolves one plain text view and four included sub-layouts, each of which is wrapped
 * in its own binding. The results are stored in final fields, and any absent ID stops the process
 * with an exception naming that ID.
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

public final class EventListLegsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-layout binding; reach the views inside it through its fields.
   */
  @NonNull
  public final EventListPartOddsBinding eventListOdds;

  @NonNull
  public final AppCompatTextView eventListPartStage;

  @NonNull
  public final EventListPartParticipantsDuelBinding eventListParticipantsDuel;

  /**
   * Typed as EventListPartResultLegsBinding, so the views reachable through it are those declared
   * by that sub-layout.
   */
  @NonNull
  public final EventListPartResultLegsBinding eventListResultSets;

  @NonNull
  public final EventListPartServiceBinding eventListService;

  private EventListLegsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventListPartOddsBinding eventListOdds,
      @NonNull AppCompatTextView eventListPartStage,
      @NonNull EventListPartParticipantsDuelBinding eventListParticipantsDuel,
      @NonNull EventListPartResultLegsBinding eventListResultSets,
      @NonNull EventListPartServiceBinding eventListService) {
    this.rootView = rootView;
    this.eventListOdds = eventListOdds;
    this.eventListPartStage = eventListPartStage;
    this.eventListParticipantsDuel = eventListParticipantsDuel;
    this.eventListResultSets = eventListResultSets;
    this.eventListService = eventListService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListLegsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListLegsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated view, not the parent, is returned and can be handed to
    // bind.
    View root = inflater.inflate(R.layout.event_list_legs, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListLegsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break jumps out it still identifies the view
    // that was not found.
    missingId: {
      id = R.id.event_list_odds;
      View eventListOdds = ViewBindings.findChildViewById(rootView, id);
      if (eventListOdds == null) {
        break missingId;
      }
      // Binding the sub-layout here also validates its inner views, so a problem inside it
      // surfaces before the remaining lookups.
      EventListPartOddsBinding binding_eventListOdds = EventListPartOddsBinding.bind(eventListOdds);

      id = R.id.event_list_part_stage;
      // The cast requires the layout to declare an AppCompatTextView or a subclass under this ID.
      AppCompatTextView eventListPartStage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (eventListPartStage == null) {
        break missingId;
      }

      id = R.id.event_list_participants_duel;
      View eventListParticipantsDuel = ViewBindings.findChildViewById(rootView, id);
      if (eventListParticipantsDuel == null) {
        break missingId;
      }
      EventListPartParticipantsDuelBinding binding_eventListParticipantsDuel = EventListPartParticipantsDuelBinding.bind(eventListParticipantsDuel);

      id = R.id.event_list_result_sets;
      View eventListResultSets = ViewBindings.findChildViewById(rootView, id);
      if (eventListResultSets == null) {
        break missingId;
      }
      EventListPartResultLegsBinding binding_eventListResultSets = EventListPartResultLegsBinding.bind(eventListResultSets);

      id = R.id.event_list_service;
      View eventListService = ViewBindings.findChildViewById(rootView, id);
      if (eventListService == null) {
        break missingId;
      }
      EventListPartServiceBinding binding_eventListService = EventListPartServiceBinding.bind(eventListService);

      // All five children were found; rootView must be a ConstraintLayout for this cast to
      // succeed.
      return new EventListLegsBinding((ConstraintLayout) rootView, binding_eventListOdds,
          eventListPartStage, binding_eventListParticipantsDuel, binding_eventListResultSets,
          binding_eventListService);
    }
    // Resolves the failing ID to its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
