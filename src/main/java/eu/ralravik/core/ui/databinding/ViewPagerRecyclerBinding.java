/*
 * Binds the view_pager_recycler layout, whose root must be a RecyclerView; no child views are
 * looked up, so the binding holds only the root.
 */
package eu.ralravik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import eu.ralravik.core.ui.R;

public final class ViewPagerRecyclerBinding implements ViewBinding {
  /** The root view: the recycler of a pager page. */
  private final RecyclerView rootView;

  private ViewPagerRecyclerBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ViewPagerRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPagerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent, when given, only supplies layout params; addView then
    // attaches it, which fails on a null parent.
    View root = inflater.inflate(R.layout.view_pager_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPagerRecyclerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another view type throws ClassCastException here.
    return new ViewPagerRecyclerBinding((RecyclerView) rootView);
  }
}
