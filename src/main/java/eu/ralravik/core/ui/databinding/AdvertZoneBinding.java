package eu.ralravik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.core.ui.R;

/**
 * Children of an AdvertZone, which inflates the advert_zone layout into itself.
 */
public final class AdvertZoneBinding implements ViewBinding {
  /** The view the merged children were inflated into. */
  private final View rootView;

  /** The advert notice shown above the ad. */
  public final TextView adTitle;

  private AdvertZoneBinding(View rootView, TextView adTitle) {
    this.rootView = rootView;
    this.adTitle = adTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so a parent is required and the views are always attached
   * to it.
   */
  public static AdvertZoneBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.advert_zone, parent);
    return bind(parent);
  }

  public static AdvertZoneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      return new AdvertZoneBinding(rootView, adTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
