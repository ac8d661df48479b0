/*
 * Gives typed access to the views of the event_list_double_default layout so callers need no
 * lookups of their own. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each required child by ID in a fixed order and wraps the five included sub-layouts in
 * their own binding objects. It then hands everything to the private constructor. Only final
 * references are stored, so a binding never points at other views after it is built, and a missing
 * view makes bind throw rather than return a partial object.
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

public final class EventListDoubleDefaultBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the root it receives to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for an included sub-layout rather than a plain view: the views inside that part are
   * reached through its own fields, already resolved when this object was built.
   */
  @NonNull
  public final EventListPartExtraRowBinding eventListExtraRow;

  @NonNull
  public final EventListPartOddsBinding eventListOdds;

  @NonNull
  public final AppCompatTextView eventListPartStage;

  @NonNull
  public final EventListPartParticipantsDuelBinding eventListParticipantsDuel;

  @NonNull
  public final EventListPartResultBinding eventListResult;

  @NonNull
  public final EventListPartServiceBinding eventListService;

  private EventListDoubleDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventListPartExtraRowBinding eventListExtraRow,
      @NonNull EventListPartOddsBinding eventListOdds,
      @NonNull AppCompatTextView eventListPartStage,
      @NonNull EventListPartParticipantsDuelBinding eventListParticipantsDuel,
      @NonNull EventListPartResultBinding eventListResult,
      @NonNull EventListPartServiceBinding eventListService) {
    this.rootView = rootView;
    this.eventListExtraRow = eventListExtraRow;
    this.eventListOdds = eventListOdds;
    this.eventListPartStage = eventListPartStage;
    this.eventListParticipantsDuel = eventListParticipantsDuel;
    this.eventListResult = eventListResult;
    this.eventListService = eventListService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListDoubleDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListDoubleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated view, and bind needs the layout's own root; the parent is still used to create
    // layout params.
    View root = inflater.inflate(R.layout.event_list_double_default, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListDoubleDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below with id still set to
    // the ID being searched, so the message names the first missing view in this order.
    missingId: {
      id = R.id.event_list_extra_row;
      View eventListExtraRow = ViewBindings.findChildViewById(rootView, id);
      if (eventListExtraRow == null) {
        break missingId;
      }
      // The nested bind checks the sub-layout's own required views and can throw for one of them
      // before the later views here are looked up.
      EventListPartExtraRowBinding binding_eventListExtraRow = EventListPartExtraRowBinding.bind(eventListExtraRow);

      id = R.id.event_list_odds;
      View eventListOdds = ViewBindings.findChildViewById(rootView, id);
      if (eventListOdds == null) {
        break missingId;
      }
      EventListPartOddsBinding binding_eventListOdds = EventListPartOddsBinding.bind(eventListOdds);

      id = R.id.event_list_part_stage;
      // The cast requires the view under this ID to be an AppCompatTextView or a subclass; another
      // type fails with ClassCastException, not the missing-view error.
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

      id = R.id.event_list_result;
      View eventListResult = ViewBindings.findChildViewById(rootView, id);
      if (eventListResult == null) {
        break missingId;
      }
      EventListPartResultBinding binding_eventListResult = EventListPartResultBinding.bind(eventListResult);

      id = R.id.event_list_service;
      View eventListService = ViewBindings.findChildViewById(rootView, id);
      if (eventListService == null) {
        break missingId;
      }
      EventListPartServiceBinding binding_eventListService = EventListPartServiceBinding.bind(eventListService);

      // Reached only after all six lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new EventListDoubleDefaultBinding((ConstraintLayout) rootView, binding_eventListExtraRow,
          binding_eventListOdds, eventListPartStage, binding_eventListParticipantsDuel,
          binding_eventListResult, binding_eventListService);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and no binding
    // object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
