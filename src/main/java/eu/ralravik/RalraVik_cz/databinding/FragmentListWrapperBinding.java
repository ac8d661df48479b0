/*
 * Binds fragment_list_wrapper, whose root is a TabHost holding the platform tab content frame and
 * an included tab layout bound through MainTabLayoutBinding. bind resolves the content frame,
 * takes the root itself as the TabHost and then resolves the include, throwing for the first view
 * not found.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentListWrapperBinding implements ViewBinding {
  @NonNull
  private final TabHost rootView;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * This field refers to the same object as the root, since bind fills it from rootView.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final MainTabLayoutBinding tabsLayout;

  private FragmentListWrapperBinding(@NonNull TabHost rootView, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhost, @NonNull MainTabLayoutBinding tabsLayout) {
    this.rootView = rootView;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabsLayout = tabsLayout;
  }

  @Override
  @NonNull
  public TabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the platform R class, not the app's. It is the id TabHost looks up for
      // its content frame.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup only covers views
      // below the root. A root of another type throws ClassCastException.
      TabHost tabhost = (TabHost) rootView;

      id = R.id.tabs_layout;
      View tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }
      // The included tab layout is checked by its own bind, which may throw before this binding is
      // built.
      MainTabLayoutBinding binding_tabsLayout = MainTabLayoutBinding.bind(tabsLayout);

      return new FragmentListWrapperBinding((TabHost) rootView, tabcontent, tabhost,
          binding_tabsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
