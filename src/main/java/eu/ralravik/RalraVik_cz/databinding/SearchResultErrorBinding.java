/*
 * Wraps the search_result_error resource, holding its root and a single retry button. Inflation
 * hands the new view to bind, which requires retry_button and otherwise throws before any instance
 * exists.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for search_result_error, whose root is a LinearLayout. Each field is a required view
 * looked up by ID.
 */
public final class SearchResultErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  /**
   * Private, so bind is the only path to an instance, and retryButton has always passed its null
   * check first.
   */
  private SearchResultErrorBinding(@NonNull LinearLayout rootView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView below is the only attachment.
    View root = inflater.inflate(R.layout.search_result_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultErrorBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only when the single lookup succeeds. The cast to LinearLayout happens here, after
      // the lookup.
      return new SearchResultErrorBinding((LinearLayout) rootView, retryButton);
    }
    // getResourceName gives the package:type/entry form, so a missing retry button produces a
    // message ending in package:id/retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
