/*
 * Binds the GDPR consent layout's two buttons, icon, title and description to typed fields,
 * failing with a NullPointerException that names the first missing id.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGdprConsentBinding implements ViewBinding {
  /**
   * Kept as a plain View, so the layout's root can be any view type; unlike layouts with a typed
   * root, bind performs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnPrivacySettings;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconPrivacy;

  @NonNull
  public final TextView title;

  private ActivityGdprConsentBinding(@NonNull View rootView, @NonNull Button btnAgree,
      @NonNull Button btnPrivacySettings, @NonNull TextView description,
      @NonNull ImageView iconPrivacy, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnPrivacySettings = btnPrivacySettings;
    this.description = description;
    this.iconPrivacy = iconPrivacy;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdprConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdprConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_gdpr_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdprConsentBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception after the labeled block reports the view
    // that was absent.
    int id;
    missingId: {
      // Lookups run in field order; the first null breaks out, so only that id is reported even if
      // several are missing.
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnPrivacySettings;
      Button btnPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacySettings == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iconPrivacy;
      ImageView iconPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivacy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityGdprConsentBinding(rootView, btnAgree, btnPrivacySettings, description,
          iconPrivacy, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
