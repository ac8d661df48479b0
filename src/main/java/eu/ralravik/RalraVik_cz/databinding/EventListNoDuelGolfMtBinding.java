/*
 * Gives typed access to the views of the event_list_no_duel_golf_mt layout. inflate creates the
 * layout and calls bind, which resolves one included sub-layout and six single views by ID in a
 * fixed order. Only eventListOdds is wrapped in its own binding; the other six are cast straight
 * to their declared classes. All references are final, and a missing ID ends bind with an
 * exception naming it.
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
import eu.ralravik.RalraVik_cz.view.TextViewSpannableTrim;
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventListNoDuelGolfMtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventListPartOddsBinding eventListOdds;

  /**
   * A single text view here rather than a sub-layout binding.
   */
  @NonNull
  public final AppCompatTextView eventListResultHome;

  @NonNull
  public final MyGamesIconViewLegacy myGamesButton;

  @NonNull
  public final AppCompatImageView playerFlag;

  @NonNull
  public final AppCompatTextView playerHole;

  /**
   * Declared as the app's TextViewSpannableTrim class, so bind's cast requires that class or a
   * subclass in the layout under player_name.
   */
  @NonNull
  public final TextViewSpannableTrim playerName;

  @NonNull
  public final AppCompatTextView playerPar;

  private EventListNoDuelGolfMtBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventListPartOddsBinding eventListOdds,
      @NonNull AppCompatTextView eventListResultHome,
      @NonNull MyGamesIconViewLegacy myGamesButton, @NonNull AppCompatImageView playerFlag,
      @NonNull AppCompatTextView playerHole, @NonNull TextViewSpannableTrim playerName,
      @NonNull AppCompatTextView playerPar) {
    this.rootView = rootView;
    this.eventListOdds = eventListOdds;
    this.eventListResultHome = eventListResultHome;
    this.myGamesButton = myGamesButton;
    this.playerFlag = playerFlag;
    this.playerHole = playerHole;
    this.playerName = playerName;
    this.playerPar = playerPar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListNoDuelGolfMtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListNoDuelGolfMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root instead of the parent; adding it to the
    // parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.event_list_no_duel_golf_mt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListNoDuelGolfMtBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break from this block leaves id pointing at the first view
    // that could not be found.
    missingId: {
      id = R.id.event_list_odds;
      View eventListOdds = ViewBindings.findChildViewById(rootView, id);
      if (eventListOdds == null) {
        break missingId;
      }
      // Binding the odds part checks its own required views as well, so the error can come from
      // inside that part.
      EventListPartOddsBinding binding_eventListOdds = EventListPartOddsBinding.bind(eventListOdds);

      id = R.id.event_list_result_home;
      AppCompatTextView eventListResultHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (eventListResultHome == null) {
        break missingId;
      }

      id = R.id.myGamesButton;
      MyGamesIconViewLegacy myGamesButton = (MyGamesIconViewLegacy) ViewBindings.findChildViewById(rootView, id);
      if (myGamesButton == null) {
        break missingId;
      }

      id = R.id.player_flag;
      // The flag is an AppCompatImageView; a different declared type would fail here with
      // ClassCastException instead of the missing-view error.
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
      // The cast requires the view to be a TextViewSpannableTrim, not just any text view.
      TextViewSpannableTrim playerName = (TextViewSpannableTrim) ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_par;
      AppCompatTextView playerPar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (playerPar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must be a ConstraintLayout.
      return new EventListNoDuelGolfMtBinding((ConstraintLayout) rootView, binding_eventListOdds,
          eventListResultHome, myGamesButton, playerFlag, playerHole, playerName, playerPar);
    }
    // Resolves the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
