/*
 * Holds the four required child views of the event_list_no_duel_part_participant_with_rank layout
 * under its ConstraintLayout root. It is created either standalone through inflate, which ends in
 * bind, or by EventListNoDuelRacingBinding, which passes an included view of this layout to bind.
 * bind checks the views in order and throws NullPointerException naming the first one that is
 * missing.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventListNoDuelPartParticipantWithRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView eventListResultHome;

  @NonNull
  public final AppCompatImageView playerFlag;

  /**
   * Typed as TextView rather than AppCompatTextView, so any TextView subclass with this id passes
   * the lookup.
   */
  @NonNull
  public final TextView playerIcons;

  @NonNull
  public final AppCompatTextView playerName;

  private EventListNoDuelPartParticipantWithRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView eventListResultHome, @NonNull AppCompatImageView playerFlag,
      @NonNull TextView playerIcons, @NonNull AppCompatTextView playerName) {
    this.rootView = rootView;
    this.eventListResultHome = eventListResultHome;
    this.playerFlag = playerFlag;
    this.playerIcons = playerIcons;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListNoDuelPartParticipantWithRankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListNoDuelPartParticipantWithRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the parent only supplies layout params, then adds the
    // root explicitly when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.event_list_no_duel_part_participant_with_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListNoDuelPartParticipantWithRankBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw below and carries the id of the view that was
    // not found.
    missingId: {
      id = R.id.event_list_result_home;
      // When called from EventListNoDuelRacingBinding, rootView is the included view, so these
      // lookups search only inside that include.
      AppCompatTextView eventListResultHome = ViewBindings.findChildViewById(rootView, id);
      if (eventListResultHome == null) {
        break missingId;
      }

      id = R.id.player_flag;
      AppCompatImageView playerFlag = ViewBindings.findChildViewById(rootView, id);
      if (playerFlag == null) {
        break missingId;
      }

      id = R.id.player_icons;
      TextView playerIcons = ViewBindings.findChildViewById(rootView, id);
      if (playerIcons == null) {
        break missingId;
      }

      id = R.id.player_name;
      AppCompatTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      // The cast requires the bound root, standalone or included, to be a ConstraintLayout.
      return new EventListNoDuelPartParticipantWithRankBinding((ConstraintLayout) rootView,
          eventListResultHome, playerFlag, playerIcons, playerName);
    }
    // For example, with player_icons absent, the first two lookups pass, id is R.id.player_icons,
    // and the message ends in id/player_icons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
