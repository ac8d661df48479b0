/*
 * Binds the event_detail_header_big layout: a FrameLayout root, exposed both as the root and as
 * background, that holds one header text view. bind checks only the header id and throws a
 * NullPointerException naming it when that view is missing.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.RalraVik_cz.R;

public final class EventDetailHeaderBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; no separate background child is looked up.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final AppCompatTextView header;

  private EventDetailHeaderBigBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull AppCompatTextView header) {
    this.rootView = rootView;
    this.background = background;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailHeaderBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailHeaderBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_detail_header_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailHeaderBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before id is assigned, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new EventDetailHeaderBigBinding((FrameLayout) rootView, background, header);
    }
    // id can only hold R.id.header here, since that check is the block's single break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
