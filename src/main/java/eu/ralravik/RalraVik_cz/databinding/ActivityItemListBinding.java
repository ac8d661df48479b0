/*
 * Binds a layout that is inflated straight into a caller-supplied container rather than into its
 * own root, so the binding's root is that container. Its six fields are the calendar fragment
 * host, the content and dialog frames, the coordinator layout, the tab content wrapper and the
 * relative wrapper, each required by bind.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityItemListBinding implements ViewBinding {
  /**
   * The container passed to inflate or bind, not a view from the layout file itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FragmentContainerView calendarFragment;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout dialogsView;

  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final FrameLayout listWrapperTabcontent;

  @NonNull
  public final RelativeLayout wrapperContainer;

  private ActivityItemListBinding(@NonNull View rootView,
      @NonNull FragmentContainerView calendarFragment, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout dialogsView, @NonNull CoordinatorLayout drawerLayout,
      @NonNull FrameLayout listWrapperTabcontent, @NonNull RelativeLayout wrapperContainer) {
    this.rootView = rootView;
    this.calendarFragment = calendarFragment;
    this.contentFrame = contentFrame;
    this.dialogsView = dialogsView;
    this.drawerLayout = drawerLayout;
    this.listWrapperTabcontent = listWrapperTabcontent;
    this.wrapperContainer = wrapperContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Backs the @NonNull annotation at run time, reporting the argument as parent.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to root, and bind then searches root
    // for them.
    inflater.inflate(R.layout.activity_item_list, root);
    return bind(root);
  }

  @NonNull
  public static ActivityItemListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the failure message can name the view that was missing.
    int id;
    missingId: {
      // Lookups use ViewBindings.findChildViewById, which searches below rootView; the first null
      // jumps past the constructor.
      id = R.id.calendar_fragment;
      FragmentContainerView calendarFragment = ViewBindings.findChildViewById(rootView, id);
      if (calendarFragment == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.dialogs_view;
      FrameLayout dialogsView = ViewBindings.findChildViewById(rootView, id);
      if (dialogsView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      CoordinatorLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.list_wrapper_tabcontent;
      FrameLayout listWrapperTabcontent = ViewBindings.findChildViewById(rootView, id);
      if (listWrapperTabcontent == null) {
        break missingId;
      }

      id = R.id.wrapper_container;
      RelativeLayout wrapperContainer = ViewBindings.findChildViewById(rootView, id);
      if (wrapperContainer == null) {
        break missingId;
      }

      return new ActivityItemListBinding(rootView, calendarFragment, contentFrame, dialogsView,
          drawerLayout, listWrapperTabcontent, wrapperContainer);
    }
    // For example, if drawer_layout is absent, the block breaks with id set to R.id.drawer_layout
    // and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
