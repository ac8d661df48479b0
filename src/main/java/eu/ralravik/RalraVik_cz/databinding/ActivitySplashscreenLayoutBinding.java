/*
 * Binds the splash screen layout, whose RelativeLayout root is also exposed as
 * splashscreenRelativeLayout, and whose only looked-up child is the dialogs FrameLayout. The
 * inflate overloads lead to bind, which either returns a binding or throws naming the missing ID.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for <code>activity_splashscreen_layout.xml</code>
 */
public final class ActivitySplashscreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dialogsView;

  @NonNull
  public final RelativeLayout splashscreenRelativeLayout;

  private ActivitySplashscreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogsView, @NonNull RelativeLayout splashscreenRelativeLayout) {
    this.rootView = rootView;
    this.dialogsView = dialogsView;
    this.splashscreenRelativeLayout = splashscreenRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and handled below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_splashscreen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only dialogs_view is searched for, so it is the only ID the error below can name.
    missingId: {
      id = R.id.dialogs_view;
      FrameLayout dialogsView = ViewBindings.findChildViewById(rootView, id);
      if (dialogsView == null) {
        break missingId;
      }

      // The root carries this name itself, so it is cast rather than searched for; both fields end
      // up holding the same object.
      RelativeLayout splashscreenRelativeLayout = (RelativeLayout) rootView;

      return new ActivitySplashscreenLayoutBinding((RelativeLayout) rootView, dialogsView,
          splashscreenRelativeLayout);
    }
    // Reached only when dialogs_view was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
