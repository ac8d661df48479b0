/*
 * Binds a participant_page_row_no_duel_racing view tree to three typed fields: one flag image and
 * two text views. inflate creates the row and hands it to bind, which resolves the children in
 * order. bind then either calls the private constructor with all three or throws a
 * NullPointerException whose message carries the resource name of the missing ID.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for participant_page_row_no_duel_racing, whose root is a ConstraintLayout. Each field is
 * a required view looked up by ID.
 */
public final class ParticipantPageRowNoDuelRacingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final AppCompatTextView raceName;

  @NonNull
  public final AppCompatTextView racerRank;

  private ParticipantPageRowNoDuelRacingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView countryFlag, @NonNull AppCompatTextView raceName,
      @NonNull AppCompatTextView racerRank) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.raceName = raceName;
    this.racerRank = racerRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantPageRowNoDuelRacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantPageRowNoDuelRacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment happens separately below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.participant_page_row_no_duel_racing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantPageRowNoDuelRacingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // With three lookups there are three possible points of failure. For example, a missing
    // race_name leaves id equal to R.id.race_name, and racer_rank is never looked up.
    missingId: {
      id = R.id.country_flag;
      AppCompatImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.race_name;
      AppCompatTextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.racer_rank;
      AppCompatTextView racerRank = ViewBindings.findChildViewById(rootView, id);
      if (racerRank == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a root of another type throws
      // ClassCastException, even after all three children were found.
      return new ParticipantPageRowNoDuelRacingBinding((ConstraintLayout) rootView, countryFlag,
          raceName, racerRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
