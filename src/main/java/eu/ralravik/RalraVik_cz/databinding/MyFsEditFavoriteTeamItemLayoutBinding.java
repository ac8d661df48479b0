/*
 * Wraps my_fs_edit_favorite_team_item_layout, exposing its ConstraintLayout root, a
 * MyTeamsIconViewLegacy, a country image, an ImageLoaderView logo and a name text. Both inflate
 * overloads hand the root to bind. bind resolves the four children by ID and returns a binding
 * only when all are found; otherwise it throws, naming the first one absent.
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
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for my_fs_edit_favorite_team_item_layout, whose root is a ConstraintLayout. Each field
 * is a required view looked up by ID.
 */
public final class MyFsEditFavoriteTeamItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTeamsIconViewLegacy myTeamsIcon;

  @NonNull
  public final AppCompatImageView participantCountryImage;

  @NonNull
  public final ImageLoaderView participantLogo;

  @NonNull
  public final AppCompatTextView participantName;

  /**
   * Only bind calls this, with views it has already found.
   */
  private MyFsEditFavoriteTeamItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTeamsIconViewLegacy myTeamsIcon,
      @NonNull AppCompatImageView participantCountryImage, @NonNull ImageLoaderView participantLogo,
      @NonNull AppCompatTextView participantName) {
    this.rootView = rootView;
    this.myTeamsIcon = myTeamsIcon;
    this.participantCountryImage = participantCountryImage;
    this.participantLogo = participantLogo;
    this.participantName = participantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFsEditFavoriteTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFsEditFavoriteTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_fs_edit_favorite_team_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFsEditFavoriteTeamItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookup order is my_teams_icon, participant_country_image, participant_logo,
    // participant_name. id tracks the current one, so a break reports the first that is missing.
    missingId: {
      id = R.id.my_teams_icon;
      // findChildViewById's result type is inferred from the variable, so a view with this ID but
      // of another class throws ClassCastException rather than breaking out.
      MyTeamsIconViewLegacy myTeamsIcon = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsIcon == null) {
        break missingId;
      }

      id = R.id.participant_country_image;
      AppCompatImageView participantCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (participantCountryImage == null) {
        break missingId;
      }

      id = R.id.participant_logo;
      ImageLoaderView participantLogo = ViewBindings.findChildViewById(rootView, id);
      if (participantLogo == null) {
        break missingId;
      }

      id = R.id.participant_name;
      AppCompatTextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new MyFsEditFavoriteTeamItemLayoutBinding((ConstraintLayout) rootView, myTeamsIcon,
          participantCountryImage, participantLogo, participantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
