/*
 * Holds typed references to the views of the event_list_no_duel_racing_mt layout: a
 * ConstraintLayout root, one nested odds binding and four direct views. Both inflate methods end
 * in bind. bind checks the odds include first, then the direct views in order, and throws
 * NullPointerException naming the first missing id. Unlike EventListNoDuelRacingBinding, the flag,
 * name and result views are direct fields here rather than part of a nested participant binding.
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

public final class EventListNoDuelRacingMtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by EventListPartOddsBinding.bind, so its odds views are checked before any direct view
   * of this layout.
   */
  @NonNull
  public final EventListPartOddsBinding eventListOdds;

  @NonNull
  public final AppCompatTextView eventListResultHome;

  @NonNull
  public final MyGamesIconViewLegacy myGamesButton;

  @NonNull
  public final AppCompatImageView playerFlag;

  @NonNull
  public final AppCompatTextView playerName;

  private EventListNoDuelRacingMtBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventListPartOddsBinding eventListOdds,
      @NonNull AppCompatTextView eventListResultHome,
      @NonNull MyGamesIconViewLegacy myGamesButton, @NonNull AppCompatImageView playerFlag,
      @NonNull AppCompatTextView playerName) {
    this.rootView = rootView;
    this.eventListOdds = eventListOdds;
    this.eventListResultHome = eventListResultHome;
    this.myGamesButton = myGamesButton;
    this.playerFlag = playerFlag;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListNoDuelRacingMtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListNoDuelRacingMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the root is added below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.event_list_no_duel_racing_mt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListNoDuelRacingMtBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.event_list_odds;
      View eventListOdds = ViewBindings.findChildViewById(rootView, id);
      // A missing include skips this block, so the throw reports event_list_odds; a view missing
      // inside the include throws from the nested bind and names that inner id.
      if (eventListOdds != null) {
        EventListPartOddsBinding binding_eventListOdds = EventListPartOddsBinding.bind(eventListOdds);
        id = R.id.event_list_result_home;
        AppCompatTextView eventListResultHome = ViewBindings.findChildViewById(rootView, id);
        if (eventListResultHome == null) {
          break missingId;
        }

        id = R.id.myGamesButton;
        MyGamesIconViewLegacy myGamesButton = ViewBindings.findChildViewById(rootView, id);
        if (myGamesButton == null) {
          break missingId;
        }

        id = R.id.player_flag;
        AppCompatImageView playerFlag = ViewBindings.findChildViewById(rootView, id);
        if (playerFlag == null) {
          break missingId;
        }

        id = R.id.player_name;
        AppCompatTextView playerName = ViewBindings.findChildViewById(rootView, id);
        if (playerName == null) {
          break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
        // otherwise.
        return new EventListNoDuelRacingMtBinding((ConstraintLayout) rootView, binding_eventListOdds,
            eventListResultHome, myGamesButton, playerFlag, playerName);
      }
    }
    // For example, with the odds, result and button views present but player_flag absent, id is
    // R.id.player_flag and the message ends in id/player_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
