/*
 * Binding for a dialog list row: inflate loads the layout, then bind requires the item_label text
 * view and casts the root to FrameLayout.
 */
package eu.ralravik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.core.ui.R;

public final class ListviewDialogItemLayoutBinding implements ViewBinding {
  /** The root view. */
  private final FrameLayout rootView;

  /** The row's label. */
  public final TextView itemLabel;

  private ListviewDialogItemLayoutBinding(FrameLayout rootView, TextView itemLabel) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListviewDialogItemLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so layout params on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  public static ListviewDialogItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the row itself; adding it to parent
    // is a separate step.
    View root = inflater.inflate(R.layout.listview_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListviewDialogItemLayoutBinding bind(View rootView) {
    int id;
    // break leaves id set to the missing view's id for the message below.
    missingId: {
      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new ListviewDialogItemLayoutBinding((FrameLayout) rootView, itemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the id's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
