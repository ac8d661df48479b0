/*
 * Wraps my_fs_empty_screen, exposing its LinearLayout root, an image, a Button, and subtitle and
 * title text views. Both inflate overloads pass the root to bind. bind finds the four children by
 * ID in a fixed order and builds the binding only when all are present; otherwise it throws with
 * the first missing ID.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for my_fs_empty_screen, whose root is a LinearLayout. Each field is a required view
 * looked up by ID.
 */
public final class MyFsEmptyScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView favImage;

  @NonNull
  public final Button findButton;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind is the sole caller and passes only views it found.
   */
  private MyFsEmptyScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView favImage, @NonNull Button findButton,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.favImage = favImage;
    this.findButton = findButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFsEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFsEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_fs_empty_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFsEmptyScreenBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // A null result breaks out with id still set to that view's ID. If find_button is missing,
    // fav_image has been found, and subtitle and title are never looked up.
    missingId: {
      id = R.id.fav_image;
      AppCompatImageView favImage = ViewBindings.findChildViewById(rootView, id);
      if (favImage == null) {
        break missingId;
      }

      id = R.id.find_button;
      // The declared type is Button, so a view with this ID of an unrelated class causes
      // ClassCastException.
      Button findButton = ViewBindings.findChildViewById(rootView, id);
      if (findButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MyFsEmptyScreenBinding((LinearLayout) rootView, favImage, findButton, subtitle,
          title);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
