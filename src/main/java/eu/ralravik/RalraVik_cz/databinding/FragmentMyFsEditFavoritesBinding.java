/*
 * Exposes the favorites RecyclerView of a layout rooted in a FrameLayout as a typed field. inflate
 * produces the tree, and bind checks for the list before creating the object. getRoot returns the
 * same FrameLayout that was given to bind.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_my_fs_edit_favorites, whose root is a FrameLayout. Each field is a required
 * view looked up by ID.
 */
public final class FragmentMyFsEditFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView myFsFavoritesRecyclerView;

  private FragmentMyFsEditFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView myFsFavoritesRecyclerView) {
    this.rootView = rootView;
    this.myFsFavoritesRecyclerView = myFsFavoritesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFsEditFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFsEditFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_my_fs_edit_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFsEditFavoritesBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // findChildViewById searches only the views under the root. The RecyclerView must therefore
      // be a descendant, not the root itself.
      id = R.id.my_fs_favorites_recycler_view;
      RecyclerView myFsFavoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myFsFavoritesRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the list is found; any other root class throws
      // ClassCastException.
      return new FragmentMyFsEditFavoritesBinding((FrameLayout) rootView,
          myFsFavoritesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
