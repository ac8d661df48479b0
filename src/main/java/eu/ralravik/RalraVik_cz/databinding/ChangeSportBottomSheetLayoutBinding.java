/*
 * Gives typed access to change_sport_bottom_sheet_layout: an included header, held as its own
 * binding, and the sports_list RecyclerView. bind resolves the header first, then the list. Any
 * missing view, including one inside the header, ends in a NullPointerException that names its ID.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for change_sport_bottom_sheet_layout, whose root is a LinearLayout. Each field is a
 * required view looked up by ID. Included layouts are held as their own bindings.
 */
public final class ChangeSportBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers reach the header's views through this binding, as header.close and
   * header.sportsOrderSettings.
   */
  @NonNull
  public final ChangeSportBottomSheetHeaderBinding header;

  @NonNull
  public final RecyclerView sportsList;

  private ChangeSportBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeSportBottomSheetHeaderBinding header, @NonNull RecyclerView sportsList) {
    this.rootView = rootView;
    this.header = header;
    this.sportsList = sportsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSportBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSportBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the root and not the parent. The root is added
    // afterwards only on request.
    View root = inflater.inflate(R.layout.change_sport_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSportBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.header;
      // Taken as a plain View because only the nested bind below needs its children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind searches inside the header view. If close or sports_order_settings is
      // missing there, it throws with that ID before sports_list is looked up, so this method's
      // catch-all message is never reached for those views.
      ChangeSportBottomSheetHeaderBinding binding_header = ChangeSportBottomSheetHeaderBinding.bind(
          header);

      id = R.id.sports_list;
      RecyclerView sportsList = ViewBindings.findChildViewById(rootView, id);
      if (sportsList == null) {
        break missingId;
      }

      // Reached with both parts present; a root that is not a LinearLayout throws
      // ClassCastException instead.
      return new ChangeSportBottomSheetLayoutBinding((LinearLayout) rootView, binding_header,
          sportsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
