/*
 * Exposes the jersey image, flag, name and number views of one squad row layout as typed fields.
 * Either inflate overload creates the tree and passes it to bind. bind looks up the four views in
 * a fixed order and builds the object through the private constructor only when all of them are
 * found. If a view is missing, an exception naming it is thrown.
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
 * Binding for fragment_event_participant_page_squad_row, whose root is a LinearLayout. Each field
 * is a required view looked up by ID.
 */
public final class FragmentEventParticipantPageSquadRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is held under its AppCompat type. A view that has one of these IDs but a different
   * class fails with ClassCastException at the typed assignment in bind, not with the missing-view
   * message.
   */
  @NonNull
  public final AppCompatImageView jerseyImage;

  @NonNull
  public final AppCompatImageView playerFlag;

  @NonNull
  public final AppCompatTextView playerName;

  @NonNull
  public final AppCompatTextView playerNumber;

  private FragmentEventParticipantPageSquadRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView jerseyImage, @NonNull AppCompatImageView playerFlag,
      @NonNull AppCompatTextView playerName, @NonNull AppCompatTextView playerNumber) {
    this.rootView = rootView;
    this.jerseyImage = jerseyImage;
    this.playerFlag = playerFlag;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventParticipantPageSquadRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventParticipantPageSquadRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the manual addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_event_participant_page_squad_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventParticipantPageSquadRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookups go in alphabetical order of ID. If player_flag and player_number are both missing,
    // the break happens at player_flag and only that ID is reported.
    missingId: {
      id = R.id.jersey_image;
      AppCompatImageView jerseyImage = ViewBindings.findChildViewById(rootView, id);
      if (jerseyImage == null) {
        break missingId;
      }

      id = R.id.player_flag;
      AppCompatImageView playerFlag = ViewBindings.findChildViewById(rootView, id);
      if (playerFlag == null) {
        break missingId;
      }

      id = R.id.player_name;
      AppCompatTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_number;
      AppCompatTextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentEventParticipantPageSquadRowBinding((LinearLayout) rootView, jerseyImage,
          playerFlag, playerName, playerNumber);
    }
    // The resource name has the form package:type/entry, for example ending in id/player_number
    // when only the number view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
