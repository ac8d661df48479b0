/*
 * View binding for the components layout. inflate loads the layout, and bind looks up three
 * required child views by id, throwing with the missing id's resource name if any is absent. The
 * root is cast to LinearLayout.
 */
package eu.ralravik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.core.ui.R;
import eu.ralravik.core.ui.button.MultiStateButton;

public final class ActivityComponentsBinding implements ViewBinding {
  /** The root view. */
  private final LinearLayout rootView;

  /** A multi-state button shown in its disabled state. */
  public final MultiStateButton buttonDisabled;

  /** A small button shown disabled. */
  public final Button buttonSmallDisabled;

  /** Shows a snackbar. */
  public final Button buttonSnackbar;

  private ActivityComponentsBinding(LinearLayout rootView, MultiStateButton buttonDisabled,
      Button buttonSmallDisabled, Button buttonSnackbar) {
    this.rootView = rootView;
    this.buttonDisabled = buttonDisabled;
    this.buttonSmallDisabled = buttonSmallDisabled;
    this.buttonSnackbar = buttonSnackbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityComponentsBinding inflate(LayoutInflater inflater) {
    // With a null parent, any layout params set on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityComponentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root; when attaching is
    // asked for, it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityComponentsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, so one error path serves all three views.
    missingId: {
      id = R.id.button_disabled;
      MultiStateButton buttonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisabled == null) {
        break missingId;
      }

      id = R.id.button_small_disabled;
      Button buttonSmallDisabled = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmallDisabled == null) {
        break missingId;
      }

      id = R.id.button_snackbar;
      Button buttonSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonSnackbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityComponentsBinding((LinearLayout) rootView, buttonDisabled,
          buttonSmallDisabled, buttonSnackbar);
    }
    // If, say, button_snackbar is absent, the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
