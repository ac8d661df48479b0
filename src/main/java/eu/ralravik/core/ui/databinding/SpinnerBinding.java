package eu.ralravik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.core.ui.R;

/**
 * Children of a SpinnerView, which inflates the spinner layout into itself.
 */
public final class SpinnerBinding implements ViewBinding {
  /** The view the merged children were inflated into. */
  private final View rootView;

  /** The optional icon before the label. */
  public final ImageView icon;

  /** What is being chosen. */
  public final TextView spinnerLabel;

  /** The chosen value. */
  public final TextView spinnerSelected;

  private SpinnerBinding(View rootView, ImageView icon, TextView spinnerLabel, TextView spinnerSelected) {
    this.rootView = rootView;
    this.icon = icon;
    this.spinnerLabel = spinnerLabel;
    this.spinnerSelected = spinnerSelected;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so a parent is required and the views are always attached
   * to it.
   */
  public static SpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.spinner, parent);
    return bind(parent);
  }

  public static SpinnerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.spinnerLabel;
      TextView spinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLabel == null) {
        break missingId;
      }

      id = R.id.spinnerSelected;
      TextView spinnerSelected = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelected == null) {
        break missingId;
      }

      return new SpinnerBinding(rootView, icon, spinnerLabel, spinnerSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
