/*
 * Wraps a LinearLayout root and its single text child. Either inflate the layout or bind an
 * existing view; both routes end in bind. bind throws if the child ID is absent.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_detail_tab_statistics_header_layout, whose root is a LinearLayout.
 * Each field is a required view looked up by ID.
 */
public final class FragmentEventDetailTabStatisticsHeaderLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. A root that is not a LinearLayout fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView header;

  /**
   * Private constructor. bind calls it only after the header lookup succeeds.
   */
  private FragmentEventDetailTabStatisticsHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabStatisticsHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabStatisticsHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. Attaching happens below only when attachToParent is true,
    // and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_statistics_header_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabStatisticsHeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // With a single lookup, the only ID that can reach the error path is header.
    missingId: {
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new FragmentEventDetailTabStatisticsHeaderLayoutBinding((LinearLayout) rootView,
          header);
    }
    // Turns the numeric ID into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
