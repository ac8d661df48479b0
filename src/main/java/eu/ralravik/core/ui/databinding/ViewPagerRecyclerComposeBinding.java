/*
 * Binds the view_pager_recycler_compose layout, whose root must be a ComposeView, and offers it
 * both through getRoot and as the composeView field.
 */
package eu.ralravik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import eu.ralravik.core.ui.R;

public final class ViewPagerRecyclerComposeBinding implements ViewBinding {
  /** The root view. */
  private final ComposeView rootView;

  /** The root itself, the compose view of a pager page. */
  public final ComposeView composeView;

  private ViewPagerRecyclerComposeBinding(ComposeView rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static ViewPagerRecyclerComposeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPagerRecyclerComposeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation with the parent supplying layout params; when attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.view_pager_recycler_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPagerRecyclerComposeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ComposeView composeView = (ComposeView) rootView;
    // The same ComposeView is passed twice, so getRoot() and composeView always refer to one
    // object.
    return new ViewPagerRecyclerComposeBinding(composeView, composeView);
  }
}
