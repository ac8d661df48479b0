/*
 * Binds the split-screen layout by inflating it straight into a caller-supplied parent, which then
 * serves as the binding's root. bind then looks up the two fragment containers, three frames and
 * the wrapper RelativeLayout inside that parent, in a fixed order. Because the parent is the root,
 * getRoot returns the caller's container, not a view this class created.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for <code>activity_split_screen.xml</code>
 */
public final class ActivitySplitScreenBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent or view the caller supplies; it is never
   * cast.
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
  public final FrameLayout listWrapperTabcontent;

  @NonNull
  public final FragmentContainerView menuFragment;

  @NonNull
  public final RelativeLayout wrapperContainer;

  private ActivitySplitScreenBinding(@NonNull View rootView,
      @NonNull FragmentContainerView calendarFragment, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout dialogsView, @NonNull FrameLayout listWrapperTabcontent,
      @NonNull FragmentContainerView menuFragment, @NonNull RelativeLayout wrapperContainer) {
    this.rootView = rootView;
    this.calendarFragment = calendarFragment;
    this.contentFrame = contentFrame;
    this.dialogsView = dialogsView;
    this.listWrapperTabcontent = listWrapperTabcontent;
    this.menuFragment = menuFragment;
    this.wrapperContainer = wrapperContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: the layout must go into an existing container, so there is no
   * attach flag and no parent-less form.
   */
  @NonNull
  public static ActivitySplitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to inflate into or to bind against, so it is rejected up
    // front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag the inflater adds the content to parent, so bind can then
    // search the parent for the children.
    inflater.inflate(R.layout.activity_split_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivitySplitScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; the error names the first ID that is missing, even if later
    // ones are missing too.
    missingId: {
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

      id = R.id.list_wrapper_tabcontent;
      FrameLayout listWrapperTabcontent = ViewBindings.findChildViewById(rootView, id);
      if (listWrapperTabcontent == null) {
        break missingId;
      }

      id = R.id.menu_fragment;
      FragmentContainerView menuFragment = ViewBindings.findChildViewById(rootView, id);
      if (menuFragment == null) {
        break missingId;
      }

      id = R.id.wrapper_container;
      RelativeLayout wrapperContainer = ViewBindings.findChildViewById(rootView, id);
      if (wrapperContainer == null) {
        break missingId;
      }

      // rootView is kept as given, so bind also works on any container that already holds these
      // children.
      return new ActivitySplitScreenBinding(rootView, calendarFragment, contentFrame, dialogsView,
          listWrapperTabcontent, menuFragment, wrapperContainer);
    }
    // id still holds the failed lookup's ID, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
