/*
 * Wraps main_tab_view_layout, exposing its LinearLayout root plus a badge text, an image and a
 * title text. Both inflate overloads end in bind, which resolves the three children by ID in the
 * order badge, image, title. It builds the binding only when all three exist; otherwise it throws,
 * naming the first one missing.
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
 * Binding for main_tab_view_layout, whose root is a LinearLayout. Each field is a required view
 * looked up by ID.
 */
public final class MainTabViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tabBadge;

  @NonNull
  public final AppCompatImageView tabImage;

  @NonNull
  public final AppCompatTextView tabTitle;

  /**
   * Private; instances come only from bind, with every view already checked for null.
   */
  private MainTabViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tabBadge, @NonNull AppCompatImageView tabImage,
      @NonNull AppCompatTextView tabTitle) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabImage = tabImage;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done by addView only when attachToParent is true,
    // and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tab_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // The first null lookup breaks out with id holding its ID. If tab_badge is missing, neither
    // tab_image nor tab_title is looked up.
    missingId: {
      id = R.id.tab_badge;
      AppCompatTextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tab_image;
      AppCompatImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_title;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new MainTabViewLayoutBinding((LinearLayout) rootView, tabBadge, tabImage, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
