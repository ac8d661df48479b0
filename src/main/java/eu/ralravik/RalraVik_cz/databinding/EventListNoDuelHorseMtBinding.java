/*
 * Holds typed references to the views of the event_list_no_duel_horse_mt layout: a
 * ConstraintLayout root, one nested odds binding and six direct child views. Both inflate methods
 * end in bind, and bind also accepts a root that was inflated elsewhere. bind looks up each view
 * in a fixed order and throws NullPointerException naming the first missing id. A returned
 * instance therefore has every field set.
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

public final class EventListNoDuelHorseMtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by EventListPartOddsBinding.bind from the view with id event_list_odds, so that binding
   * has already checked its own three odds views.
   */
  @NonNull
  public final EventListPartOddsBinding eventListOdds;

  @NonNull
  public final AppCompatTextView eventListResultHome;

  @NonNull
  public final AppCompatTextView extraRow;

  @NonNull
  public final MyGamesIconViewLegacy myGamesButton;

  @NonNull
  public final AppCompatImageView playerFlag;

  @NonNull
  public final AppCompatTextView playerHole;

  @NonNull
  public final AppCompatTextView playerName;

  private EventListNoDuelHorseMtBinding(@NonNull ConstraintLayout rootView,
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
  public static EventListNoDuelHorseMtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListNoDuelHorseMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params; the explicit
    // addView below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.event_list_no_duel_horse_mt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListNoDuelHorseMtBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.event_list_odds;
      // The include is fetched as a plain View; if it is absent, control skips the whole if and
      // reaches the throw with id still set to event_list_odds.
      View eventListOdds = ViewBindings.findChildViewById(rootView, id);
      if (eventListOdds != null) {
        // The include is bound before any later id is checked, so a view missing inside it, such
        // as event_odd1, throws from EventListPartOddsBinding.bind and names that inner id
        // instead.
        EventListPartOddsBinding binding_eventListOdds = EventListPartOddsBinding.bind(eventListOdds);
        id = R.id.event_list_result_home;
        AppCompatTextView eventListResultHome = ViewBindings.findChildViewById(rootView, id);
        if (eventListResultHome == null) {
          break missingId;
        }

        id = R.id.extra_row;
        AppCompatTextView extraRow = ViewBindings.findChildViewById(rootView, id);
        if (extraRow == null) {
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

        id = R.id.player_hole;
        AppCompatTextView playerHole = ViewBindings.findChildViewById(rootView, id);
        if (playerHole == null) {
          break missingId;
        }

        id = R.id.player_name;
        AppCompatTextView playerName = ViewBindings.findChildViewById(rootView, id);
        if (playerName == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout; another root type would
        // throw ClassCastException here, after every lookup has succeeded.
        return new EventListNoDuelHorseMtBinding((ConstraintLayout) rootView, binding_eventListOdds,
            eventListResultHome, extraRow, myGamesButton, playerFlag, playerHole, playerName);
      }
    }
    // For example, if extra_row is absent, id is R.id.extra_row and the message ends with the
    // resource name in package:id/extra_row form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
