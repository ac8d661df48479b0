/*
 * Inflates draw_event_picker_row and gives typed access to its views: home and away participant
 * names and images, the two result texts, a stage line and a start time. inflate passes the
 * inflated view to bind, which resolves eight children in a fixed order. The binding is
 * constructed only after every one is found. The first ID that cannot be found stops the sequence
 * and is reported by name in a NullPointerException, so IDs after it are never searched.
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
 * Binding for draw_event_picker_row, whose root is a ConstraintLayout. Each field is a required
 * view looked up by ID.
 */
public final class DrawEventPickerRowBinding implements ViewBinding {
  /**
   * Root of the row: the view passed to bind, cast to ConstraintLayout, and the value getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoaderView awayEventParticipantImage;

  @NonNull
  public final AppCompatTextView awayParticipant;

  @NonNull
  public final ImageLoaderView homeEventParticipantImage;

  @NonNull
  public final AppCompatTextView homeParticipant;

  @NonNull
  public final AppCompatTextView resultAway;

  @NonNull
  public final AppCompatTextView resultHome;

  @NonNull
  public final AppCompatTextView stageInfo;

  @NonNull
  public final AppCompatTextView startTime;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private DrawEventPickerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoaderView awayEventParticipantImage,
      @NonNull AppCompatTextView awayParticipant,
      @NonNull ImageLoaderView homeEventParticipantImage,
      @NonNull AppCompatTextView homeParticipant, @NonNull AppCompatTextView resultAway,
      @NonNull AppCompatTextView resultHome, @NonNull AppCompatTextView stageInfo,
      @NonNull AppCompatTextView startTime) {
    this.rootView = rootView;
    this.awayEventParticipantImage = awayEventParticipantImage;
    this.awayParticipant = awayParticipant;
    this.homeEventParticipantImage = homeEventParticipantImage;
    this.homeParticipant = homeParticipant;
    this.resultAway = resultAway;
    this.resultHome = resultHome;
    this.stageInfo = stageInfo;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawEventPickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawEventPickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the row itself rather than parent, which bind needs.
    // parent is still used for layout params, and the manual addView means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.draw_event_picker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawEventPickerRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // The order of these lookups fixes which ID is reported when several are absent. If both
    // result_away and start_time are missing, id holds R.id.result_away at the break and
    // start_time is never searched.
    missingId: {
      id = R.id.away_event_participant_image;
      ImageLoaderView awayEventParticipantImage = ViewBindings.findChildViewById(rootView, id);
      if (awayEventParticipantImage == null) {
        break missingId;
      }

      id = R.id.away_participant;
      AppCompatTextView awayParticipant = ViewBindings.findChildViewById(rootView, id);
      if (awayParticipant == null) {
        break missingId;
      }

      id = R.id.home_event_participant_image;
      ImageLoaderView homeEventParticipantImage = ViewBindings.findChildViewById(rootView, id);
      if (homeEventParticipantImage == null) {
        break missingId;
      }

      id = R.id.home_participant;
      AppCompatTextView homeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (homeParticipant == null) {
        break missingId;
      }

      id = R.id.result_away;
      AppCompatTextView resultAway = ViewBindings.findChildViewById(rootView, id);
      if (resultAway == null) {
        break missingId;
      }

      id = R.id.result_home;
      AppCompatTextView resultHome = ViewBindings.findChildViewById(rootView, id);
      if (resultHome == null) {
        break missingId;
      }

      id = R.id.stage_info;
      AppCompatTextView stageInfo = ViewBindings.findChildViewById(rootView, id);
      if (stageInfo == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; if rootView is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new DrawEventPickerRowBinding((ConstraintLayout) rootView, awayEventParticipantImage,
          awayParticipant, homeEventParticipantImage, homeParticipant, resultAway, resultHome,
          stageInfo, startTime);
    }
    // Converts the last assigned id, the one whose lookup failed, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
