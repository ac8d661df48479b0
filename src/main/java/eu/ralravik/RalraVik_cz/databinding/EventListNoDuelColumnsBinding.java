/*
 * Gives typed access to the views of the event_list_no_duel_columns layout. inflate creates the
 * layout and defers to bind, which looks up two included sub-layouts and two plain views by ID in
 * a fixed order. The sub-layouts are wrapped in their own bindings, and the plain views are cast
 * to their declared classes. The result is an object of final references whose root is a
 * ConstraintLayout.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventListNoDuelColumnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventListPartOddsBinding eventListOdds;

  @NonNull
  public final EventListNoDuelPartParticipantWithRankBinding eventListParticipantWithRank;

  /**
   * Held directly as a FrameLayout rather than through a sub-binding, so its children are not
   * exposed by this object.
   */
  @NonNull
  public final FrameLayout flColumns;

  /**
   * The type is an app view class; bind's cast requires the layout to declare this class or a
   * subclass under myGamesButton.
   */
  @NonNull
  public final MyGamesIconViewLegacy myGamesButton;

  private EventListNoDuelColumnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventListPartOddsBinding eventListOdds,
      @NonNull EventListNoDuelPartParticipantWithRankBinding eventListParticipantWithRank,
      @NonNull FrameLayout flColumns, @NonNull MyGamesIconViewLegacy myGamesButton) {
    this.rootView = rootView;
    this.eventListOdds = eventListOdds;
    this.eventListParticipantWithRank = eventListParticipantWithRank;
    this.flColumns = flColumns;
    this.myGamesButton = myGamesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListNoDuelColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListNoDuelColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the inflated view itself is returned; attaching
    // happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.event_list_no_duel_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListNoDuelColumnsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id holding the missing ID, skipping every
    // later lookup.
    missingId: {
      id = R.id.event_list_odds;
      View eventListOdds = ViewBindings.findChildViewById(rootView, id);
      if (eventListOdds == null) {
        break missingId;
      }
      EventListPartOddsBinding binding_eventListOdds = EventListPartOddsBinding.bind(eventListOdds);

      id = R.id.event_list_participant_with_rank;
      View eventListParticipantWithRank = ViewBindings.findChildViewById(rootView, id);
      if (eventListParticipantWithRank == null) {
        break missingId;
      }
      // Wrapping the participant part in its own binding checks that part's required views too, so
      // this call can throw as well.
      EventListNoDuelPartParticipantWithRankBinding binding_eventListParticipantWithRank = EventListNoDuelPartParticipantWithRankBinding.bind(eventListParticipantWithRank);

      id = R.id.flColumns;
      FrameLayout flColumns = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flColumns == null) {
        break missingId;
      }

      id = R.id.myGamesButton;
      // Both this cast and the one for flColumns assume the declared classes; a mismatch raises
      // ClassCastException instead of the missing-view message.
      MyGamesIconViewLegacy myGamesButton = (MyGamesIconViewLegacy) ViewBindings.findChildViewById(rootView, id);
      if (myGamesButton == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed.
      return new EventListNoDuelColumnsBinding((ConstraintLayout) rootView, binding_eventListOdds,
          binding_eventListParticipantWithRank, flColumns, myGamesButton);
    }
    // Converts the ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
