/*
 * Binds a help screen for a new feature: a title, body text, an image, and two buttons, one for
 * opening settings and one for skipping. Both inflate overloads finish in bind, which also wraps
 * an existing view. Most fields are found by child lookup, but helpNewFeatureRoot is the root view
 * itself, so the same ConstraintLayout is reachable through two fields. The lookups run in field
 * order, and the first one that is absent raises an exception naming that ID.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for help_screen_new_feature_layout, whose root is a ConstraintLayout. Each field is a
 * required view looked up by ID.
 */
public final class HelpScreenNewFeatureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetSettings;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout helpNewFeatureRoot;

  @NonNull
  public final AppCompatImageView helpScreenNewFeatureImage;

  @NonNull
  public final AppCompatTextView titleText;

  private HelpScreenNewFeatureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetSettings, @NonNull Button btnSkip,
      @NonNull AppCompatTextView contentText, @NonNull ConstraintLayout helpNewFeatureRoot,
      @NonNull AppCompatImageView helpScreenNewFeatureImage, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.btnSetSettings = btnSetSettings;
    this.btnSkip = btnSkip;
    this.contentText = contentText;
    this.helpNewFeatureRoot = helpNewFeatureRoot;
    this.helpScreenNewFeatureImage = helpScreenNewFeatureImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpScreenNewFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpScreenNewFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the screen's ConstraintLayout and not the parent.
    // The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.help_screen_new_feature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpScreenNewFeatureLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // The buttons are resolved before the text and image views, so a missing button is reported
      // ahead of any missing text or image.
      id = R.id.btn_set_settings;
      Button btnSetSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSettings == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.content_text;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, since the child lookups cover
      // only views inside the root. This cast fails if the root is not a ConstraintLayout.
      ConstraintLayout helpNewFeatureRoot = (ConstraintLayout) rootView;

      id = R.id.help_screen_new_feature_image;
      AppCompatImageView helpScreenNewFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (helpScreenNewFeatureImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as helpNewFeatureRoot, and the two
      // casts agree.
      return new HelpScreenNewFeatureLayoutBinding((ConstraintLayout) rootView, btnSetSettings,
          btnSkip, contentText, helpNewFeatureRoot, helpScreenNewFeatureImage, titleText);
    }
    // A break carries the last assigned ID here. The root itself is never looked up, so it can
    // never be the ID named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
