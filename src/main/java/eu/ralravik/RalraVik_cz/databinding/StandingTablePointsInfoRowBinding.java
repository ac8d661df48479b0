/*
 * Wraps the standing_table_points_info_row resource, holding one points text view under a
 * LinearLayout root. bind requires points_info and throws with its resource name when it is
 * absent; otherwise it casts the root and builds the instance.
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
 * Binding for standing_table_points_info_row, whose root is a LinearLayout. Each field is a
 * required view looked up by ID.
 */
public final class StandingTablePointsInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView pointsInfo;

  private StandingTablePointsInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView pointsInfo) {
    this.rootView = rootView;
    this.pointsInfo = pointsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingTablePointsInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingTablePointsInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the optional addView then attaches it once.
    View root = inflater.inflate(R.layout.standing_table_points_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingTablePointsInfoRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // The only required child; its absence is the only path to the missing-ID exception.
      id = R.id.points_info;
      AppCompatTextView pointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfo == null) {
        break missingId;
      }

      return new StandingTablePointsInfoRowBinding((LinearLayout) rootView, pointsInfo);
    }
    // Reached only through the break above, so id is always R.id.points_info here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
