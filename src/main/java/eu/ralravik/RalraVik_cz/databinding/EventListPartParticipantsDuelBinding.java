/*
 * Inflates event_list_part_participants_duel and exposes the home and away name texts and the two
 * participant logos. inflate hands the inflated view to bind, which looks up the four IDs in the
 * order away, home, away logo, home logo. The binding is constructed only when all four are found.
 * The first absent ID is named in a NullPointerException.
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
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for event_list_part_participants_duel, whose root is a ConstraintLayout. Each field is a
 * required view looked up by ID.
 */
public final class EventListPartParticipantsDuelBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView away;

  @NonNull
  public final AppCompatTextView home;

  @NonNull
  public final ImageLoaderView participantLogoAway;

  @NonNull
  public final ImageLoaderView participantLogoHome;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private EventListPartParticipantsDuelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView away, @NonNull AppCompatTextView home,
      @NonNull ImageLoaderView participantLogoAway, @NonNull ImageLoaderView participantLogoHome) {
    this.rootView = rootView;
    this.away = away;
    this.home = home;
    this.participantLogoAway = participantLogoAway;
    this.participantLogoHome = participantLogoHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListPartParticipantsDuelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListPartParticipantsDuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, which bind requires.
    // The later addView means attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.event_list_part_participants_duel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListPartParticipantsDuelBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // id is assigned before each search so a break reports the right view. If away and home are
    // found but participant_logo_away is not, the exception names participant_logo_away and
    // participant_logo_home is never looked up.
    missingId: {
      id = R.id.away;
      AppCompatTextView away = ViewBindings.findChildViewById(rootView, id);
      if (away == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatTextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.participant_logo_away;
      ImageLoaderView participantLogoAway = ViewBindings.findChildViewById(rootView, id);
      if (participantLogoAway == null) {
        break missingId;
      }

      id = R.id.participant_logo_home;
      ImageLoaderView participantLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (participantLogoHome == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new EventListPartParticipantsDuelBinding((ConstraintLayout) rootView, away, home,
          participantLogoAway, participantLogoHome);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
