/*
 * Wraps the sport_header_myfs resource, holding a header text view and an icon image view under a
 * LinearLayout root. Both inflate paths end in bind, which finds sport_header, then sport_icon,
 * and throws naming the first one it cannot find. An instance exists only when both lookups
 * succeed.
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
 * Binding for sport_header_myfs, whose root is a LinearLayout. Each field is a required view
 * looked up by ID.
 */
public final class SportHeaderMyfsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView sportHeader;

  @NonNull
  public final AppCompatImageView sportIcon;

  /**
   * Private; bind supplies every argument after checking it for null.
   */
  private SportHeaderMyfsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView sportHeader, @NonNull AppCompatImageView sportIcon) {
    this.rootView = rootView;
    this.sportHeader = sportHeader;
    this.sportIcon = sportIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportHeaderMyfsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportHeaderMyfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_header_myfs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportHeaderMyfsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // sport_header is checked first. A layout missing both views reports sport_header.
    missingId: {
      id = R.id.sport_header;
      AppCompatTextView sportHeader = ViewBindings.findChildViewById(rootView, id);
      if (sportHeader == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      AppCompatImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a missing child is reported before any wrong root
      // type.
      return new SportHeaderMyfsBinding((LinearLayout) rootView, sportHeader, sportIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
