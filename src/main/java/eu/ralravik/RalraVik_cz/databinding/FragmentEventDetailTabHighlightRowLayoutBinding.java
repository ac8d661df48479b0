/*
 * Gives typed access to a row's views: three image views, three text views, and the root
 * ConstraintLayout exposed a second time as layoutConvertView. inflate builds the row and calls
 * bind, which looks up six children by ID in order and aborts at the first one absent. Only then
 * does the private constructor store them. The root itself is not looked up, so it can never be
 * reported missing.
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
 * Binding for fragment_event_detail_tab_highlight_row_layout, whose root is a ConstraintLayout.
 * Each field is a required view looked up by ID.
 */
public final class FragmentEventDetailTabHighlightRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clubLogo;

  @NonNull
  public final AppCompatImageView incidentIcon;

  /**
   * This is the same object that getRoot returns; bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout layoutConvertView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView videoThumbnailImage;

  private FragmentEventDetailTabHighlightRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clubLogo, @NonNull AppCompatImageView incidentIcon,
      @NonNull ConstraintLayout layoutConvertView, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView videoThumbnailImage) {
    this.rootView = rootView;
    this.clubLogo = clubLogo;
    this.incidentIcon = incidentIcon;
    this.layoutConvertView = layoutConvertView;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
    this.videoThumbnailImage = videoThumbnailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabHighlightRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabHighlightRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so the inflater can build layout parameters for the root. Attaching is left
    // to the addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_highlight_row_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabHighlightRowLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // The first absent ID wins. With club_logo present but incident_icon and time both missing,
    // the checks break at incident_icon and only that name is reported.
    missingId: {
      id = R.id.club_logo;
      AppCompatImageView clubLogo = ViewBindings.findChildViewById(rootView, id);
      if (clubLogo == null) {
        break missingId;
      }

      id = R.id.incident_icon;
      AppCompatImageView incidentIcon = ViewBindings.findChildViewById(rootView, id);
      if (incidentIcon == null) {
        break missingId;
      }

      // This is taken from rootView rather than searched for, so id is left unchanged. A cast
      // failure here throws ClassCastException, not the missing-view exception.
      ConstraintLayout layoutConvertView = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_image;
      AppCompatImageView videoThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImage == null) {
        break missingId;
      }

      // rootView is cast again here; since the same cast already succeeded above, it cannot fail
      // at this point.
      return new FragmentEventDetailTabHighlightRowLayoutBinding((ConstraintLayout) rootView,
          clubLogo, incidentIcon, layoutConvertView, subtitle, time, title, videoThumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name, of the form package:id/entry, to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
