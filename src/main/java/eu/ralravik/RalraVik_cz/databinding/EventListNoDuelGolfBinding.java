/*
 * Gives typed access to the views of the event_list_no_duel_golf layout. inflate creates the
 * layout and calls bind, which looks up two included sub-layouts and four single views by ID in a
 * fixed order. The sub-layouts are wrapped in their own bindings, and the single views are cast to
 * their declared types. The results are kept in final fields, and the root must be a
 * ConstraintLayout.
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
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventListNoDuelGolfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventListPartOddsBinding eventListOdds;

  @NonNull
  public final EventListNoDuelPartParticipantWithRankBinding eventListParticipantWithRank;

  @NonNull
  public final MyGamesIconViewLegacy myGamesButton;

  /**
   * playerHole, playerPar and playerParDiff are held as plain AppCompatTextView instances, so
   * callers set their contents directly.
   */
  @NonNull
  public final AppCompatTextView playerHole;

  @NonNull
  public final AppCompatTextView playerPar;

  @NonNull
  public final AppCompatTextView playerParDiff;

  private EventListNoDuelGolfBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventListPartOddsBinding eventListOdds,
      @NonNull EventListNoDuelPartParticipantWithRankBinding eventListParticipantWithRank,
      @NonNull MyGamesIconViewLegacy myGamesButton, @NonNull AppCompatTextView playerHole,
      @NonNull AppCompatTextView playerPar, @NonNull AppCompatTextView playerParDiff) {
    this.rootView = rootView;
    this.eventListOdds = eventListOdds;
    this.eventListParticipantWithRank = eventListParticipantWithRank;
    this.myGamesButton = myGamesButton;
    this.playerHole = playerHole;
    this.playerPar = playerPar;
    this.playerParDiff = playerParDiff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListNoDuelGolfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListNoDuelGolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the inflated view itself is returned and can be
    // given to bind; the optional attachment is done by hand.
    View root = inflater.inflate(R.layout.event_list_no_duel_golf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListNoDuelGolfBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still holding its ID, so later views
    // are never searched.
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
      // Binding the participant part also checks that part's own required views, so it can throw
      // before the golf text views are looked up.
      EventListNoDuelPartParticipantWithRankBinding binding_eventListParticipantWithRank = EventListNoDuelPartParticipantWithRankBinding.bind(eventListParticipantWithRank);

      id = R.id.myGamesButton;
      // The cast requires the layout to declare this app view class or a subclass under
      // myGamesButton.
      MyGamesIconViewLegacy myGamesButton = (MyGamesIconViewLegacy) ViewBindings.findChildViewById(rootView, id);
      if (myGamesButton == null) {
        break missingId;
      }

      id = R.id.player_hole;
      AppCompatTextView playerHole = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (playerHole == null) {
        break missingId;
      }

      id = R.id.player_par;
      AppCompatTextView playerPar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (playerPar == null) {
        break missingId;
      }

      // This is the last lookup, so its ID is reported only when every earlier view was present.
      id = R.id.player_par_diff;
      AppCompatTextView playerParDiff = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (playerParDiff == null) {
        break missingId;
      }

      // All six children exist at this point; the root cast expects a ConstraintLayout.
      return new EventListNoDuelGolfBinding((ConstraintLayout) rootView, binding_eventListOdds,
          binding_eventListParticipantWithRank, myGamesButton, playerHole, playerPar, playerParDiff);
    }
    // The resource name of the last ID tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
