/*
 * Binds the event_list_no_duel_racing layout, which nests two included layouts (odds and
 * participant with rank) and has a my-games button and a player_hole text. bind resolves the two
 * includes first, each through its own binding class, then the two direct views. It throws
 * NullPointerException naming the first missing id, whether that id is missing here or inside an
 * include. Name, flag, icons and result views are reachable only through
 * eventListParticipantWithRank.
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

public final class EventListNoDuelRacingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventListPartOddsBinding eventListOdds;

  /**
   * Gives access to the participant's name, flag, icons and result views, which are not direct
   * fields of this class.
   */
  @NonNull
  public final EventListNoDuelPartParticipantWithRankBinding eventListParticipantWithRank;

  @NonNull
  public final MyGamesIconViewLegacy myGamesButton;

  @NonNull
  public final AppCompatTextView playerHole;

  private EventListNoDuelRacingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventListPartOddsBinding eventListOdds,
      @NonNull EventListNoDuelPartParticipantWithRankBinding eventListParticipantWithRank,
      @NonNull MyGamesIconViewLegacy myGamesButton, @NonNull AppCompatTextView playerHole) {
    this.rootView = rootView;
    this.eventListOdds = eventListOdds;
    this.eventListParticipantWithRank = eventListParticipantWithRank;
    this.myGamesButton = myGamesButton;
    this.playerHole = playerHole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListNoDuelRacingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListNoDuelRacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to the parent explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.event_list_no_duel_racing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListNoDuelRacingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.event_list_odds;
      View eventListOdds = ViewBindings.findChildViewById(rootView, id);
      if (eventListOdds != null) {
        // Binding the odds include first means its inner ids are checked before anything else in
        // this layout.
        EventListPartOddsBinding binding_eventListOdds = EventListPartOddsBinding.bind(eventListOdds);
        id = R.id.event_list_participant_with_rank;
        // If this include is absent, control leaves both ifs with id still set to
        // event_list_participant_with_rank and reaches the throw.
        View eventListParticipantWithRank = ViewBindings.findChildViewById(rootView, id);
        if (eventListParticipantWithRank != null) {
          // The nested bind searches only inside the include, and it throws on its own missing
          // child (for example player_icons) before myGamesButton is checked.
          EventListNoDuelPartParticipantWithRankBinding binding_eventListParticipantWithRank = EventListNoDuelPartParticipantWithRankBinding.bind(eventListParticipantWithRank);
          id = R.id.myGamesButton;
          MyGamesIconViewLegacy myGamesButton = ViewBindings.findChildViewById(rootView, id);
          if (myGamesButton == null) {
            break missingId;
          }

          id = R.id.player_hole;
          AppCompatTextView playerHole = ViewBindings.findChildViewById(rootView, id);
          if (playerHole == null) {
            break missingId;
          }

          // The cast requires the layout root to be a ConstraintLayout.
          return new EventListNoDuelRacingBinding((ConstraintLayout) rootView,
              binding_eventListOdds, binding_eventListParticipantWithRank, myGamesButton,
              playerHole);
        }
      }
    }
    // For example, with both includes complete but player_hole absent, id is R.id.player_hole and
    // the message ends in id/player_hole.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
