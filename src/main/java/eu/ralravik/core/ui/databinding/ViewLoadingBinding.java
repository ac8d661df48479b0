/*
 * Binds the view_loading layout, whose root must be a FrameLayout, and exposes only that root.
 * Both inflate paths end in bind, which checks for null and casts.
 */
package eu.ralravik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import eu.ralravik.core.ui.R;

public final class ViewLoadingBinding implements ViewBinding {
  /** The root view: the loading row. */
  private final FrameLayout rootView;

  private ViewLoadingBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it; attaching is
    // done by hand below, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLoadingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewLoadingBinding((FrameLayout) rootView);
  }
}
