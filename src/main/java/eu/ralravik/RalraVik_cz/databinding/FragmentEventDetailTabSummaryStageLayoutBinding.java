/*
 * Wraps a LinearLayout root and two text children in typed fields. Either inflate method creates
 * the tree and calls bind. bind finds both children by ID, in order, and throws on the first one
 * that is absent. After a successful bind, both fields are guaranteed non-null.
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
 * Binding for fragment_event_detail_tab_summary_stage_layout, whose root is a LinearLayout. Each
 * field is a required view looked up by ID.
 */
public final class FragmentEventDetailTabSummaryStageLayoutBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind. A root of another class fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView eventListResultHome;

  @NonNull
  public final AppCompatTextView stage;

  /**
   * Private, so only bind builds instances, and only after both lookups succeed.
   */
  private FragmentEventDetailTabSummaryStageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView eventListResultHome, @NonNull AppCompatTextView stage) {
    this.rootView = rootView;
    this.eventListResultHome = eventListResultHome;
    this.stage = stage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabSummaryStageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabSummaryStageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does so only when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_summary_stage_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabSummaryStageLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // event_list_result_home is checked first. If both children are absent, the message names it,
    // and stage is never looked up.
    missingId: {
      id = R.id.event_list_result_home;
      AppCompatTextView eventListResultHome = ViewBindings.findChildViewById(rootView, id);
      if (eventListResultHome == null) {
        break missingId;
      }

      id = R.id.stage;
      AppCompatTextView stage = ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      // Reached only after both lookups have returned views.
      return new FragmentEventDetailTabSummaryStageLayoutBinding((LinearLayout) rootView,
          eventListResultHome, stage);
    }
    // id still holds the ID whose lookup failed, and it is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
