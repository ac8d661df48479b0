/*
 * Binds the actionbar_item_main_section layout, which consists of one AppCompatTextView serving as
 * both root and actionBarItemMainSection. inflate creates that view and calls bind, which throws
 * NullPointerException for null input, casts the view and stores it in both fields.
 */
package eu.ralravik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.core.ui.R;

import androidx.viewbinding.ViewBinding;

public final class ActionbarItemMainSectionBinding implements ViewBinding {
  /** The root view. */
  private final AppCompatTextView rootView;

  /** The main section text view. */
  public final AppCompatTextView actionBarItemMainSection;

  private ActionbarItemMainSectionBinding(AppCompatTextView rootView,
      AppCompatTextView actionBarItemMainSection) {
    this.rootView = rootView;
    this.actionBarItemMainSection = actionBarItemMainSection;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ActionbarItemMainSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbarItemMainSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added to parent afterwards, so
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.actionbar_item_main_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarItemMainSectionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not an AppCompatTextView.
    AppCompatTextView actionBarItemMainSection = (AppCompatTextView) rootView;

    return new ActionbarItemMainSectionBinding((AppCompatTextView) rootView, actionBarItemMainSection);
  }
}
