/*
 * Wraps a FrameLayout root around one included layout. inflate builds the tree and calls bind,
 * which finds the included view by ID, binds it through its own binding class and stores that
 * nested binding. Without the view, bind throws a NullPointerException naming the ID.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_detail_tab_media_top_layout, whose root is a FrameLayout. Each field
 * is a required view looked up by ID. Included layouts are held as their own bindings.
 */
public final class FragmentEventDetailTabMediaTopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutDetailMediaTopBinding itemView;

  private FragmentEventDetailTabMediaTopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutDetailMediaTopBinding itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabMediaTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabMediaTopLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. With attachToParent true, the addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_media_top_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabMediaTopLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.item_view;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged; this class does not wrap or replace
      // them.
      LayoutDetailMediaTopBinding binding_itemView = LayoutDetailMediaTopBinding.bind(itemView);

      // The FrameLayout cast runs only after the nested bind succeeds; a root of another type
      // throws ClassCastException.
      return new FragmentEventDetailTabMediaTopLayoutBinding((FrameLayout) rootView,
          binding_itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
