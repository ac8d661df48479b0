/*
 * Binds a ranking_list_item_two_participants view tree to six typed fields: the same four IDs as
 * the single-participant ranking row plus a second flag and a second name. inflate produces the
 * row and calls bind, which looks up the six children in order. bind builds the binding through
 * the private constructor only when all are present; a missing one ends binding with a
 * NullPointerException naming its ID.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for ranking_list_item_two_participants, whose root is a LinearLayout. Each field is a
 * required view looked up by ID.
 */
public final class RankingListItemTwoParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final AppCompatTextView participantName;

  @NonNull
  public final AppCompatTextView points;

  @NonNull
  public final AppCompatTextView rank;

  /**
   * Looked up after the four shared fields, so a row lacking both second views reports
   * second_country_flag, the first of the two.
   */
  @NonNull
  public final AppCompatImageView secondCountryFlag;

  @NonNull
  public final AppCompatTextView secondParticipantName;

  private RankingListItemTwoParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView countryFlag, @NonNull AppCompatTextView participantName,
      @NonNull AppCompatTextView points, @NonNull AppCompatTextView rank,
      @NonNull AppCompatImageView secondCountryFlag,
      @NonNull AppCompatTextView secondParticipantName) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.participantName = participantName;
    this.points = points;
    this.rank = rank;
    this.secondCountryFlag = secondCountryFlag;
    this.secondParticipantName = secondParticipantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListItemTwoParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListItemTwoParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment is the explicit addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ranking_list_item_two_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListItemTwoParticipantsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Any of the six lookups can end the block. For example, with rank present but
    // second_participant_name missing, the first five succeed and id is
    // R.id.second_participant_name at the break.
    missingId: {
      id = R.id.country_flag;
      AppCompatImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.participant_name;
      AppCompatTextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.points;
      AppCompatTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.second_country_flag;
      AppCompatImageView secondCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (secondCountryFlag == null) {
        break missingId;
      }

      id = R.id.second_participant_name;
      AppCompatTextView secondParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (secondParticipantName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six children
      // were found.
      return new RankingListItemTwoParticipantsBinding((LinearLayout) rootView, countryFlag,
          participantName, points, rank, secondCountryFlag, secondParticipantName);
    }
    // The message uses the full resource name of the failed ID. A layout missing
    // second_country_flag produces "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
