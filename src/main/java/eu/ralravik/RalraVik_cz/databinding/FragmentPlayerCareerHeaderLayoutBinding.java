/*
 * Exposes seven text views of a header row as typed fields: five numbered columns plus name and
 * season. Either inflate overload creates the tree and passes it to bind. bind checks each ID in
 * turn and stops at the first one missing. It calls the private constructor only when every view
 * is found, so all fields are non-null on any instance.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_player_career_header_layout, whose root is a LinearLayout. Each field is a
 * required view looked up by ID.
 */
public final class FragmentPlayerCareerHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered column views 1 to 5 are separate fields, not an array, so code that fills them
   * addresses each by name. FragmentPlayerCareerLayoutBinding looks up the same seven IDs with the
   * same types.
   */
  @NonNull
  public final AppCompatTextView playerCareerColumn1;

  @NonNull
  public final AppCompatTextView playerCareerColumn2;

  @NonNull
  public final AppCompatTextView playerCareerColumn3;

  @NonNull
  public final AppCompatTextView playerCareerColumn4;

  @NonNull
  public final AppCompatTextView playerCareerColumn5;

  /**
   * Looked up after all five columns; among the seven IDs it comes before season.
   */
  @NonNull
  public final AppCompatTextView playerCareerName;

  @NonNull
  public final AppCompatTextView playerCareerSeason;

  private FragmentPlayerCareerHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView playerCareerColumn1,
      @NonNull AppCompatTextView playerCareerColumn2,
      @NonNull AppCompatTextView playerCareerColumn3,
      @NonNull AppCompatTextView playerCareerColumn4,
      @NonNull AppCompatTextView playerCareerColumn5, @NonNull AppCompatTextView playerCareerName,
      @NonNull AppCompatTextView playerCareerSeason) {
    this.rootView = rootView;
    this.playerCareerColumn1 = playerCareerColumn1;
    this.playerCareerColumn2 = playerCareerColumn2;
    this.playerCareerColumn3 = playerCareerColumn3;
    this.playerCareerColumn4 = playerCareerColumn4;
    this.playerCareerColumn5 = playerCareerColumn5;
    this.playerCareerName = playerCareerName;
    this.playerCareerSeason = playerCareerSeason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCareerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCareerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_player_career_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCareerHeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookups run in alphabetical order of ID, columns 1 to 5, then name, then season, and the
    // first failure ends the search. If column3 and season are both missing, only column3 is
    // reported.
    missingId: {
      id = R.id.player_career_column1;
      AppCompatTextView playerCareerColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerColumn1 == null) {
        break missingId;
      }

      id = R.id.player_career_column2;
      AppCompatTextView playerCareerColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerColumn2 == null) {
        break missingId;
      }

      id = R.id.player_career_column3;
      AppCompatTextView playerCareerColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerColumn3 == null) {
        break missingId;
      }

      id = R.id.player_career_column4;
      AppCompatTextView playerCareerColumn4 = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerColumn4 == null) {
        break missingId;
      }

      id = R.id.player_career_column5;
      AppCompatTextView playerCareerColumn5 = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerColumn5 == null) {
        break missingId;
      }

      id = R.id.player_career_name;
      AppCompatTextView playerCareerName = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerName == null) {
        break missingId;
      }

      id = R.id.player_career_season;
      AppCompatTextView playerCareerSeason = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerSeason == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentPlayerCareerHeaderLayoutBinding((LinearLayout) rootView,
          playerCareerColumn1, playerCareerColumn2, playerCareerColumn3, playerCareerColumn4,
          playerCareerColumn5, playerCareerName, playerCareerSeason);
    }
    // For example, if only player_career_season is absent, the six earlier lookups pass, id holds
    // R.id.player_career_season, and the message ends in id/player_career_season.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
