/*
 * Wraps main_tab_layout, whose root is a LinearLayout with one required child: a TabWidget found
 * under the platform ID android.R.id.tabs rather than an app-defined ID. bind either returns the
 * binding or throws if that child is absent.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for main_tab_layout, whose root is a LinearLayout. Each field is a required view looked
 * up by ID.
 */
public final class MainTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabWidget tabs;

  private MainTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // This is the platform ID, so a failure message would name it as android:id/tabs.
      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MainTabLayoutBinding((LinearLayout) rootView, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
