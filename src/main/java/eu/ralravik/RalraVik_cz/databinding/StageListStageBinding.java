/*
 * Wraps the stage_list_stage resource, holding two text views, one for the name and one for the
 * stage status, under a LinearLayout root. Inflation passes the new view to bind, which resolves
 * name and then stage_status, and throws naming the first ID it cannot find.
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
 * Binding for stage_list_stage, whose root is a LinearLayout. Each field is a required view looked
 * up by ID.
 */
public final class StageListStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView stageStatus;

  private StageListStageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView stageStatus) {
    this.rootView = rootView;
    this.name = name;
    this.stageStatus = stageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageListStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageListStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent; attachment, if requested, is the separate addView call.
    View root = inflater.inflate(R.layout.stage_list_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageListStageBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // The lookup covers the descendants of rootView, so another name view elsewhere in the
      // hierarchy is not picked up.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stage_status;
      AppCompatTextView stageStatus = ViewBindings.findChildViewById(rootView, id);
      if (stageStatus == null) {
        break missingId;
      }

      // Built only after both lookups pass. Any view with the name or stage_status ID that is not
      // an AppCompatTextView fails earlier, when it is assigned to its typed local.
      return new StageListStageBinding((LinearLayout) rootView, name, stageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
