/*
 * Binds the event_detail_no_duel_header_columns layout, a ConstraintLayout root whose two children
 * are each wrapped in their own nested binding instead of being stored as views. bind finds
 * header_content and then league_row among the root's descendants, passes each one to its binding
 * type's bind, and throws a NullPointerException naming the first id it cannot find.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.R;

public final class EventDetailNoDuelHeaderColumnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reached only through the nested binding; this class keeps no direct reference to the
   * header_content view itself.
   */
  @NonNull
  public final EventDetailNoDuelParticipantHeaderColumnsBinding headerContent;

  @NonNull
  public final LeagueLayoutWithBottomDelimiterAndArrowBinding leagueRow;

  private EventDetailNoDuelHeaderColumnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventDetailNoDuelParticipantHeaderColumnsBinding headerContent,
      @NonNull LeagueLayoutWithBottomDelimiterAndArrowBinding leagueRow) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.leagueRow = leagueRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailNoDuelHeaderColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailNoDuelHeaderColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_detail_no_duel_header_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailNoDuelHeaderColumnsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header_content;
      // Fetched as a plain View because only its presence is checked before it is wrapped.
      View headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }
      // The header is wrapped before league_row is checked, so this inner bind runs, and anything
      // it throws escapes uncaught, even if league_row would turn out to be missing.
      EventDetailNoDuelParticipantHeaderColumnsBinding binding_headerContent = EventDetailNoDuelParticipantHeaderColumnsBinding.bind(headerContent);

      id = R.id.league_row;
      View leagueRow = ViewBindings.findChildViewById(rootView, id);
      if (leagueRow == null) {
        break missingId;
      }
      LeagueLayoutWithBottomDelimiterAndArrowBinding binding_leagueRow = LeagueLayoutWithBottomDelimiterAndArrowBinding.bind(leagueRow);

      // The root is cast to ConstraintLayout only now, after both children were found and bound.
      return new EventDetailNoDuelHeaderColumnsBinding((ConstraintLayout) rootView,
          binding_headerContent, binding_leagueRow);
    }
    // Example: with header_content present and league_row absent, id holds R.id.league_row here,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
