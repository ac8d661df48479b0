/*
 * Binds a LinearLayout root that holds two included sub-layouts and a StickyListHeadersListView.
 * bind finds each included root by ID and immediately wraps it in that sub-layout's own binding
 * through its bind method. The result is that the outer object exposes nested binding objects, not
 * raw views. Any exception thrown by a nested bind passes straight out of this one. A missing ID
 * in the outer layout produces the same kind of NullPointerException as the other bindings.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.R;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_list, whose root is a LinearLayout. Each field is a required view
 * looked up by ID. Included layouts are held as their own bindings.
 */
public final class FragmentEventListBinding implements ViewBinding {
  /**
   * Cast in bind. A root that is not a LinearLayout fails before any nested binding is kept.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentEventListDayRowBinding dayRow;

  @NonNull
  public final FragmentEventListEmptyScreenLayoutBinding emptyLayoutContainer;

  @NonNull
  public final StickyListHeadersListView stickyListView;

  /**
   * Private. bind is the only caller, and it passes nested bindings already created from views
   * that were found.
   */
  private FragmentEventListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentEventListDayRowBinding dayRow,
      @NonNull FragmentEventListEmptyScreenLayoutBinding emptyLayoutContainer,
      @NonNull StickyListHeadersListView stickyListView) {
    this.rootView = rootView;
    this.dayRow = dayRow;
    this.emptyLayoutContainer = emptyLayoutContainer;
    this.stickyListView = stickyListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below by addView and only when attachToParent is true. A null parent
    // in that case fails there.
    View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.day_row;
      // Looked up as a plain View, because the included layout's own binding, not this class,
      // decides what its root must be.
      View dayRow = ViewBindings.findChildViewById(rootView, id);
      if (dayRow == null) {
        break missingId;
      }
      // The nested bind runs before the next outer lookup. If it throws, no later ID in this
      // method is checked.
      FragmentEventListDayRowBinding binding_dayRow = FragmentEventListDayRowBinding.bind(dayRow);

      id = R.id.empty_layout_container;
      // If day_row was found but this ID is absent, the nested binding just built for day_row is
      // discarded and the error names empty_layout_container.
      View emptyLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutContainer == null) {
        break missingId;
      }
      FragmentEventListEmptyScreenLayoutBinding binding_emptyLayoutContainer = FragmentEventListEmptyScreenLayoutBinding.bind(
          emptyLayoutContainer);

      id = R.id.sticky_list_view;
      // Unlike the two included layouts, this view is kept directly. Its type is inferred from the
      // variable, so a view of another class throws ClassCastException here.
      StickyListHeadersListView stickyListView = ViewBindings.findChildViewById(rootView, id);
      if (stickyListView == null) {
        break missingId;
      }

      // Reached only after both nested binds and the list lookup have all succeeded.
      return new FragmentEventListBinding((LinearLayout) rootView, binding_dayRow,
          binding_emptyLayoutContainer, stickyListView);
    }
    // Covers only the outer lookups. Nested bind failures never reach this point, because they
    // throw from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
