/*
 * Binds a ranking_list_item view tree to four typed fields: a flag image plus text views for
 * participant name, points and rank. inflate creates the row and calls bind, which searches the
 * children in a fixed order. bind passes them to the private constructor only when every one is
 * present, and otherwise throws a NullPointerException with the missing resource name.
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
 * Binding for ranking_list_item, whose root is a LinearLayout. Each field is a required view
 * looked up by ID.
 */
public final class RankingListItemBinding implements ViewBinding {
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

  private RankingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView countryFlag, @NonNull AppCompatTextView participantName,
      @NonNull AppCompatTextView points, @NonNull AppCompatTextView rank) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.participantName = participantName;
    this.points = points;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the row is added to the
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ranking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // The order is country_flag, participant_name, points, rank. A missing points view, for
    // instance, leaves id at R.id.points, and rank is not searched.
    missingId: {
      id = R.id.country_flag;
      // Assigned straight to AppCompatImageView, so a view with this ID of another class throws
      // ClassCastException instead of reaching the null check.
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

      return new RankingListItemBinding((LinearLayout) rootView, countryFlag, participantName,
          points, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
