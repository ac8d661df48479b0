/*
 * Gives typed access to the three text views of the event_list_no_duel_columns_cols layout.
 * inflate builds the layout and calls bind, which finds tvColumn0, tvColumn1 and tvColumn2 in that
 * order. The views are stored in final fields beside the LinearLayout root. If one of them is
 * absent, bind throws and names it.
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

public final class EventListNoDuelColumnsColsBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown, the root here is a LinearLayout, and bind's cast requires
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvColumn0;

  @NonNull
  public final AppCompatTextView tvColumn1;

  @NonNull
  public final AppCompatTextView tvColumn2;

  private EventListNoDuelColumnsColsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvColumn0, @NonNull AppCompatTextView tvColumn1,
      @NonNull AppCompatTextView tvColumn2) {
    this.rootView = rootView;
    this.tvColumn0 = tvColumn0;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListNoDuelColumnsColsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListNoDuelColumnsColsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout itself; a true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.event_list_no_duel_columns_cols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListNoDuelColumnsColsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in column order, and the first missing one ends the block with its ID left
    // in id.
    missingId: {
      id = R.id.tvColumn0;
      AppCompatTextView tvColumn0 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColumn0 == null) {
        break missingId;
      }

      id = R.id.tvColumn1;
      AppCompatTextView tvColumn1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColumn1 == null) {
        break missingId;
      }

      id = R.id.tvColumn2;
      AppCompatTextView tvColumn2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColumn2 == null) {
        break missingId;
      }

      // Reached only if all three text views exist.
      return new EventListNoDuelColumnsColsBinding((LinearLayout) rootView, tvColumn0, tvColumn1,
          tvColumn2);
    }
    // Looks up the failing ID's resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
