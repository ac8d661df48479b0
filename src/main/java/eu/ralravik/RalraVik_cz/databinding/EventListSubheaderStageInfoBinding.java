/*
 * Inflates event_list_subheader_stage_info and binds its stage name, status and time text views.
 * inflate delegates to bind, which finds the three views in that order. It builds the binding only
 * if all are present, otherwise it throws a NullPointerException naming the first missing ID.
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
 * Binding for event_list_subheader_stage_info, whose root is a LinearLayout. Each field is a
 * required view looked up by ID.
 */
public final class EventListSubheaderStageInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView stageName;

  @NonNull
  public final AppCompatTextView stageStatus;

  @NonNull
  public final AppCompatTextView stageTime;

  /**
   * Private; only bind calls it, with views already confirmed non-null.
   */
  private EventListSubheaderStageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView stageName, @NonNull AppCompatTextView stageStatus,
      @NonNull AppCompatTextView stageTime) {
    this.rootView = rootView;
    this.stageName = stageName;
    this.stageStatus = stageStatus;
    this.stageTime = stageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListSubheaderStageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListSubheaderStageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the inflated root, not parent, which bind relies on. parent still
    // shapes layout params, and attachToParent true requires it non-null.
    View root = inflater.inflate(R.layout.event_list_subheader_stage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListSubheaderStageInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // If stage_name resolves but stage_status does not, id is R.id.stage_status at the break and
    // stage_time is never searched.
    missingId: {
      id = R.id.stage_name;
      AppCompatTextView stageName = ViewBindings.findChildViewById(rootView, id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.stage_status;
      AppCompatTextView stageStatus = ViewBindings.findChildViewById(rootView, id);
      if (stageStatus == null) {
        break missingId;
      }

      id = R.id.stage_time;
      AppCompatTextView stageTime = ViewBindings.findChildViewById(rootView, id);
      if (stageTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root other than LinearLayout throws
      // ClassCastException.
      return new EventListSubheaderStageInfoBinding((LinearLayout) rootView, stageName, stageStatus,
          stageTime);
    }
    // Turns the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
