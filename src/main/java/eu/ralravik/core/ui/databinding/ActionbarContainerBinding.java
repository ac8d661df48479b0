/*
 * Binds the actionbar_container layout, whose root view is itself the ConstraintLayout exposed as
 * actionbarContainer. Both inflate overloads build the view tree and pass it to bind, which
 * rejects null, casts the root and wraps it; getRoot and actionbarContainer then return the same
 * object.
 */
package eu.ralravik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.core.ui.R;

import androidx.viewbinding.ViewBinding;

public final class ActionbarContainerBinding implements ViewBinding {
  /** The root view. */
  private final ConstraintLayout rootView;

  /** The main container. */
  public final ConstraintLayout actionbarContainer;

  private ActionbarContainerBinding(ConstraintLayout rootView,
      ConstraintLayout actionbarContainer) {
    this.rootView = rootView;
    this.actionbarContainer = actionbarContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActionbarContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbarContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only informs layout parameters, and
    // attachToParent true calls parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    ConstraintLayout actionbarContainer = (ConstraintLayout) rootView;

    return new ActionbarContainerBinding((ConstraintLayout) rootView, actionbarContainer);
  }
}
