/*
 * Wraps lineup_field_view, giving typed access to its FrameLayout root, a field image and two
 * FrameLayout wrappers named for the away and home sides. Every inflate path goes through bind.
 * bind finds the three children by ID and either returns a complete binding or throws, naming the
 * first one it could not find.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for lineup_field_view, whose root is a FrameLayout. Each field is a required view looked
 * up by ID.
 */
public final class LineupFieldViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fieldImage;

  @NonNull
  public final FrameLayout fieldWrapperAway;

  @NonNull
  public final FrameLayout fieldWrapperHome;

  /**
   * Private; bind is the only caller and supplies views it has already found.
   */
  private LineupFieldViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fieldImage, @NonNull FrameLayout fieldWrapperAway,
      @NonNull FrameLayout fieldWrapperHome) {
    this.rootView = rootView;
    this.fieldImage = fieldImage;
    this.fieldWrapperAway = fieldWrapperAway;
    this.fieldWrapperHome = fieldWrapperHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent still supplies layout
    // params. When attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.lineup_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupFieldViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookup order is field_image, field_wrapper_away, field_wrapper_home. id always holds the one
    // being tried, so after a break it names the first missing view.
    missingId: {
      id = R.id.field_image;
      AppCompatImageView fieldImage = ViewBindings.findChildViewById(rootView, id);
      if (fieldImage == null) {
        break missingId;
      }

      id = R.id.field_wrapper_away;
      FrameLayout fieldWrapperAway = ViewBindings.findChildViewById(rootView, id);
      if (fieldWrapperAway == null) {
        break missingId;
      }

      id = R.id.field_wrapper_home;
      FrameLayout fieldWrapperHome = ViewBindings.findChildViewById(rootView, id);
      if (fieldWrapperHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new LineupFieldViewBinding((FrameLayout) rootView, fieldImage, fieldWrapperAway,
          fieldWrapperHome);
    }
    // Resolves the failing ID to its resource name so the message identifies the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
