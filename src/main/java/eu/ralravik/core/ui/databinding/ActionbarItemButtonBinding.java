/*
 * Binds the actionbar_item_button layout, whose root is the single AppCompatImageButton exposed as
 * actionBarItemButton. inflate creates the view and defers to bind, which throws
 * NullPointerException on a null view, casts it and wraps it, so getRoot and actionBarItemButton
 * are one object.
 */
package eu.ralravik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;

import eu.ralravik.core.ui.R;

import androidx.viewbinding.ViewBinding;

public final class ActionbarItemButtonBinding implements ViewBinding {
  /** The root view. */
  private final AppCompatImageButton rootView;

  /** The button. */
  public final AppCompatImageButton actionBarItemButton;

  private ActionbarItemButtonBinding(AppCompatImageButton rootView,
      AppCompatImageButton actionBarItemButton) {
    this.rootView = rootView;
    this.actionBarItemButton = actionBarItemButton;
  }

  @Override
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  public static ActionbarItemButtonBinding inflate(LayoutInflater inflater) {
    // Passing no parent and false means the view is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActionbarItemButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarItemButtonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatImageButton.
    AppCompatImageButton actionBarItemButton = (AppCompatImageButton) rootView;

    return new ActionbarItemButtonBinding((AppCompatImageButton) rootView, actionBarItemButton);
  }
}
