/*
 * Binds a tab layout made of a list view plus an included layout. bind finds the included
 * container's root view and binds it through that layout's own binding class. It keeps the nested
 * binding rather than the bare view, then finds the list view. The holder is built only when both
 * steps succeed.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_detail_tab, whose root is a FrameLayout. Each field is a required
 * view looked up by ID. Included layouts are held as their own bindings.
 */
public final class FragmentEventDetailTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentEventListEmptyScreenLayoutBinding emptyLayoutContainer;

  @NonNull
  public final ListView stickyListView;

  private FragmentEventDetailTabBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentEventListEmptyScreenLayoutBinding emptyLayoutContainer,
      @NonNull ListView stickyListView) {
    this.rootView = rootView;
    this.emptyLayoutContainer = emptyLayoutContainer;
    this.stickyListView = stickyListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater derive layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab, parent, false);
    if (attachToParent) {
      // Attaching throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.empty_layout_container;
      View emptyLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutContainer == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup. Any exception it throws propagates unchanged,
      // so sticky_list_view is then never checked.
      FragmentEventListEmptyScreenLayoutBinding binding_emptyLayoutContainer = FragmentEventListEmptyScreenLayoutBinding.bind(
          emptyLayoutContainer);

      id = R.id.sticky_list_view;
      ListView stickyListView = ViewBindings.findChildViewById(rootView, id);
      if (stickyListView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentEventDetailTabBinding((FrameLayout) rootView, binding_emptyLayoutContainer,
          stickyListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
