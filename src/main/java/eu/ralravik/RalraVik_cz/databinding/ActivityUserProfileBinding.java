/*
 * Binds the user profile screen: the inflate overloads produce a RelativeLayout root and bind
 * looks up the Compose account settings view, two dividers, the delete and logout controls, four
 * text fields and three section layouts. The root is kept twice, as rootView_ for getRoot and as
 * the public rootView field. bind checks each child in a fixed order and throws with the first
 * missing ID's name; a root that is not a RelativeLayout fails at the cast, partway through the
 * lookups.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for <code>activity_user_profile.xml</code>
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore only keeps it apart from the public rootView field,
   * which holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ComposeView accountSettings;

  @NonNull
  public final View delimiterLeft;

  @NonNull
  public final View delimiterRight;

  @NonNull
  public final TextView loginDeleteAccountButton;

  @NonNull
  public final Button loginLogoutButton;

  /**
   * Not searched for: bind casts the root itself into this field, so it is identical to rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView userProfileMygamesCount;

  @NonNull
  public final TextView userProfileMyteamsCount;

  @NonNull
  public final TextView userProfilePopularCount;

  @NonNull
  public final TextView userProfileUserEmail;

  @NonNull
  public final LinearLayout userSectionFavouritecompetions;

  @NonNull
  public final LinearLayout userSectionMygames;

  @NonNull
  public final LinearLayout userSectionMyteams;

  /**
   * Private; bind passes the root cast to RelativeLayout as both rootView_ and rootView.
   */
  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView_,
      @NonNull ComposeView accountSettings, @NonNull View delimiterLeft,
      @NonNull View delimiterRight, @NonNull TextView loginDeleteAccountButton,
      @NonNull Button loginLogoutButton, @NonNull RelativeLayout rootView,
      @NonNull TextView userProfileMygamesCount, @NonNull TextView userProfileMyteamsCount,
      @NonNull TextView userProfilePopularCount, @NonNull TextView userProfileUserEmail,
      @NonNull LinearLayout userSectionFavouritecompetions, @NonNull LinearLayout userSectionMygames,
      @NonNull LinearLayout userSectionMyteams) {
    this.rootView_ = rootView_;
    this.accountSettings = accountSettings;
    this.delimiterLeft = delimiterLeft;
    this.delimiterRight = delimiterRight;
    this.loginDeleteAccountButton = loginDeleteAccountButton;
    this.loginLogoutButton = loginLogoutButton;
    this.rootView = rootView;
    this.userProfileMygamesCount = userProfileMygamesCount;
    this.userProfileMyteamsCount = userProfileMyteamsCount;
    this.userProfilePopularCount = userProfilePopularCount;
    this.userProfileUserEmail = userProfileUserEmail;
    this.userSectionFavouritecompetions = userSectionFavouritecompetions;
    this.userSectionMygames = userSectionMygames;
    this.userSectionMyteams = userSectionMyteams;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves id on the first view not found.
    missingId: {
      id = R.id.account_settings;
      ComposeView accountSettings = ViewBindings.findChildViewById(rootView, id);
      if (accountSettings == null) {
        break missingId;
      }

      id = R.id.delimiter_left;
      View delimiterLeft = ViewBindings.findChildViewById(rootView, id);
      if (delimiterLeft == null) {
        break missingId;
      }

      id = R.id.delimiter_right;
      View delimiterRight = ViewBindings.findChildViewById(rootView, id);
      if (delimiterRight == null) {
        break missingId;
      }

      id = R.id.login_delete_account_button;
      TextView loginDeleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (loginDeleteAccountButton == null) {
        break missingId;
      }

      id = R.id.login_logout_button;
      Button loginLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoutButton == null) {
        break missingId;
      }

      // Cast between the lookups and without touching id; a root of another type throws
      // ClassCastException before the remaining lookups run.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.user_profile_mygames_count;
      TextView userProfileMygamesCount = ViewBindings.findChildViewById(rootView, id);
      if (userProfileMygamesCount == null) {
        break missingId;
      }

      id = R.id.user_profile_myteams_count;
      TextView userProfileMyteamsCount = ViewBindings.findChildViewById(rootView, id);
      if (userProfileMyteamsCount == null) {
        break missingId;
      }

      id = R.id.user_profile_popular_count;
      TextView userProfilePopularCount = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePopularCount == null) {
        break missingId;
      }

      id = R.id.user_profile_user_email;
      TextView userProfileUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (userProfileUserEmail == null) {
        break missingId;
      }

      id = R.id.user_section_favouritecompetions;
      LinearLayout userSectionFavouritecompetions = ViewBindings.findChildViewById(rootView, id);
      if (userSectionFavouritecompetions == null) {
        break missingId;
      }

      id = R.id.user_section_mygames;
      LinearLayout userSectionMygames = ViewBindings.findChildViewById(rootView, id);
      if (userSectionMygames == null) {
        break missingId;
      }

      id = R.id.user_section_myteams;
      LinearLayout userSectionMyteams = ViewBindings.findChildViewById(rootView, id);
      if (userSectionMyteams == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast here repeats the one above, so rootView_ and rootView
      // refer to the same view.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, accountSettings,
          delimiterLeft, delimiterRight, loginDeleteAccountButton, loginLogoutButton, rootView1,
          userProfileMygamesCount, userProfileMyteamsCount, userProfilePopularCount,
          userProfileUserEmail, userSectionFavouritecompetions, userSectionMygames,
          userSectionMyteams);
    }
    // Builds the message from the resource name of the ID that failed, e.g. the delete account
    // button's ID if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
