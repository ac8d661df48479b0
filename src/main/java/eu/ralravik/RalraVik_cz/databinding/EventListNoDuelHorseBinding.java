/*
 * Gives typed access to the views of the event_list_no_duel_horse layout. inflate builds the
 * layout and hands its root to bind. bind looks up one included sub-layout and six single views by
 * ID, always in the same order. Only eventListOdds is wrapped in its own binding; the rest are
 * cast to their declared view classes and kept in final fields. The first ID that cannot be found
 * ends bind with an exception naming it.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventListNoDuelHorseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventListPartOddsBinding eventListOdds;

  @NonNull
  public final AppCompatTextView eventListResultHome;

  /**
   * A plain AppCompatTextView here, whereas the double-default layout's extra row is an included
   * sub-layout with its own binding.
   */
  @NonNull
  public final AppCompatTextView extraRow;

  @NonNull
  public final MyGamesIconViewLegacy myGamesButton;

  @NonNull
  public final AppCompatImageView playerFlag;

  @NonNull
  public final AppCompatTextView playerHole;

  /**
   * A plain AppCompatTextView, not the TextViewSpannableTrim used for the golf mt layout's player
   * name.
   */
  @NonNull
  public final AppCompatTextView playerName;

  private EventListNoDuelHorseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventListPartOddsBinding eventListOdds,
      @NonNull AppCompatTextView eventListResultHome, @NonNull AppCompatTextView extraRow,
      @NonNull MyGamesIconViewLegacy myGamesButton, @NonNull AppCompatImageView playerFlag,
      @NonNull AppCompatTextView playerHole, @NonNull AppCompatTextView playerName) {
    this.rootView = rootView;
    this.eventListOdds = eventListOdds;
    this.eventListResultHome = eventListResultHome;
    this.extraRow = extraRow;
    this.myGamesButton = myGamesButton;
    this.playerFlag = playerFlag;
    this.playerHole = playerHole;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListNoDuelHorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListNoDuelHorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind requires;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.event_list_no_duel_horse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListNoDuelHorseBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks from this labeled block with id set to that view's ID, so the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.event_list_odds;
      View eventListOdds = ViewBindings.findChildViewById(rootView, id);
      if (eventListOdds == null) {
        break missingId;
      }
      // The odds part is bound as a unit, which also checks its inner views and can throw from
      // inside it.
      EventListPartOddsBinding binding_eventListOdds = EventListPartOddsBinding.bind(eventListOdds);

      id = R.id.event_list_result_home;
      AppCompatTextView eventListResultHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (eventListResultHome == null) {
        break missingId;
      }

      id = R.id.extra_row;
      // The cast requires the layout to declare an AppCompatTextView or a subclass under
      // extra_row.
      AppCompatTextView extraRow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (extraRow == null) {
        break missingId;
      }

      id = R.id.myGamesButton;
      // The cast requires this app view class or a subclass under myGamesButton.
      MyGamesIconViewLegacy myGamesButton = (MyGamesIconViewLegacy) ViewBindings.findChildViewById(rootView, id);
      if (myGamesButton == null) {
        break missingId;
      }

      id = R.id.player_flag;
      AppCompatImageView playerFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerFlag == null) {
        break missingId;
      }

      id = R.id.player_hole;
      AppCompatTextView playerHole = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (playerHole == null) {
        break missingId;
      }

      id = R.id.player_name;
      // This is the last lookup, so its ID is reported only when every earlier view was present.
      AppCompatTextView playerName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      // All seven children have been found; the root cast requires a ConstraintLayout.
      return new EventListNoDuelHorseBinding((ConstraintLayout) rootView, binding_eventListOdds,
          eventListResultHome, extraRow, myGamesButton, playerFlag, playerHole, playerName);
    }
    // Looks up the resource name of the ID that failed, so the exception below states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
