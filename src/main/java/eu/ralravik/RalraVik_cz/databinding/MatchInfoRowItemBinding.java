/*
 * Wraps match_info_row_item, exposing its ConstraintLayout root, three images (two country flags
 * and an icon) and three text views (title, text and second text). Inflation always passes through
 * bind. bind looks up the six children by ID in a fixed order and returns a binding only when all
 * are present; otherwise it throws, naming the first missing one.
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
 * Binding for match_info_row_item, whose root is a ConstraintLayout. Each field is a required view
 * looked up by ID.
 */
public final class MatchInfoRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final AppCompatImageView ivSecondCountryFlag;

  @NonNull
  public final AppCompatTextView tvInfoSecondText;

  @NonNull
  public final AppCompatTextView tvInfoText;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  /**
   * Private constructor fed solely by bind; each argument is a view bind has already confirmed.
   */
  private MatchInfoRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCountryFlag, @NonNull AppCompatImageView ivInfoIcon,
      @NonNull AppCompatImageView ivSecondCountryFlag, @NonNull AppCompatTextView tvInfoSecondText,
      @NonNull AppCompatTextView tvInfoText, @NonNull AppCompatTextView tvInfoTitle) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.ivInfoIcon = ivInfoIcon;
    this.ivSecondCountryFlag = ivSecondCountryFlag;
    this.tvInfoSecondText = tvInfoSecondText;
    this.tvInfoText = tvInfoText;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchInfoRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchInfoRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a given parent still sets layout
    // params. An explicit attach request calls addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.match_info_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchInfoRowItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Six lookups run in field order. id is updated before each, so a break leaves it at the
    // failing view. If only tv_info_text is absent, the first four succeed and the exception names
    // tv_info_text.
    missingId: {
      id = R.id.iv_country_flag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_second_country_flag;
      // The second flag is required like the others; a layout without iv_second_country_flag makes
      // bind throw.
      AppCompatImageView ivSecondCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCountryFlag == null) {
        break missingId;
      }

      id = R.id.tv_info_second_text;
      AppCompatTextView tvInfoSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSecondText == null) {
        break missingId;
      }

      id = R.id.tv_info_text;
      AppCompatTextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MatchInfoRowItemBinding((ConstraintLayout) rootView, ivCountryFlag, ivInfoIcon,
          ivSecondCountryFlag, tvInfoSecondText, tvInfoText, tvInfoTitle);
    }
    // The name is looked up only on failure, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
