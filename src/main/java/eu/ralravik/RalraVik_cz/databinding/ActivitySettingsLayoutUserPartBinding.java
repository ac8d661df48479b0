/*
 * Binds seven child views inflated straight into a caller-supplied parent that then serves as the
 * binding's root: a Button, three text views, an image view and two plain-View separators. inflate
 * requires the parent, fills it with the activity_settings_layout_user_part content and hands the
 * same parent to bind. bind resolves each child below that parent and builds the object through
 * the private constructor. It fails with an unchecked exception when a child is absent.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsLayoutUserPartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * bind casts to android.widget.Button, so any Button subclass placed under this id is accepted.
   */
  @NonNull
  public final Button loginButton;

  @NonNull
  public final AppCompatTextView profileHeader;

  /**
   * This and userViewDelimiter are plain View fields, so bind applies no cast to them and accepts
   * any view class carrying those ids.
   */
  @NonNull
  public final View profileHeaderDelimiter;

  @NonNull
  public final AppCompatTextView userHint;

  @NonNull
  public final AppCompatImageView userIcon;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final View userViewDelimiter;

  private ActivitySettingsLayoutUserPartBinding(@NonNull View rootView,
      @NonNull Button loginButton, @NonNull AppCompatTextView profileHeader,
      @NonNull View profileHeaderDelimiter, @NonNull AppCompatTextView userHint,
      @NonNull AppCompatImageView userIcon, @NonNull AppCompatTextView userName,
      @NonNull View userViewDelimiter) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.profileHeader = profileHeader;
    this.profileHeaderDelimiter = profileHeaderDelimiter;
    this.userHint = userHint;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userViewDelimiter = userViewDelimiter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsLayoutUserPartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null at runtime; this check gives an immediate
    // NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. If bind then throws for a missing
    // child, the inflated views stay attached to parent, because nothing removes them.
    inflater.inflate(R.layout.activity_settings_layout_user_part, parent);
    // Binds the parent itself, because the inflated content has no separate root returned to this
    // method.
    return bind(parent);
  }

  @NonNull
  public static ActivitySettingsLayoutUserPartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed. For example, if loginButton and
    // profileHeader are found but profileHeaderDelimiter is not, the throw below uses the
    // profileHeaderDelimiter id.
    missingId: {
      id = R.id.loginButton;
      Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      AppCompatTextView profileHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profileHeaderDelimiter;
      View profileHeaderDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderDelimiter == null) {
        break missingId;
      }

      id = R.id.userHint;
      AppCompatTextView userHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userHint == null) {
        break missingId;
      }

      id = R.id.userIcon;
      AppCompatImageView userIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userViewDelimiter;
      View userViewDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (userViewDelimiter == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the parent passed to inflate.
      return new ActivitySettingsLayoutUserPartBinding(rootView, loginButton, profileHeader,
          profileHeaderDelimiter, userHint, userIcon, userName, userViewDelimiter);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
