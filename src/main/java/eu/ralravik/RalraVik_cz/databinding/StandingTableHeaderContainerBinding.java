/*
 * Wraps the standing_table_header_container resource, holding a header and division label, two
 * column labels, two divider views and a label row under a LinearLayout root. Both inflate paths
 * call bind, which resolves the seven children in a fixed order. It stops at the first missing one
 * and throws with that ID's resource name. An instance is built only when all seven are found.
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
 * Binding for standing_table_header_container, whose root is a LinearLayout. Each field is a
 * required view looked up by ID.
 */
public final class StandingTableHeaderContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView columnLabel0;

  @NonNull
  public final AppCompatTextView columnLabel1;

  /**
   * Typed as plain View, so any widget carrying the division_divider ID satisfies the lookup. The
   * same holds for headerDivider.
   */
  @NonNull
  public final View divisionDivider;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatTextView headerDivision;

  /**
   * A LinearLayout nested under the root, distinct from the root itself.
   */
  @NonNull
  public final LinearLayout tableHeaderLabel;

  private StandingTableHeaderContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView columnLabel0, @NonNull AppCompatTextView columnLabel1,
      @NonNull View divisionDivider, @NonNull AppCompatTextView header, @NonNull View headerDivider,
      @NonNull AppCompatTextView headerDivision, @NonNull LinearLayout tableHeaderLabel) {
    this.rootView = rootView;
    this.columnLabel0 = columnLabel0;
    this.columnLabel1 = columnLabel1;
    this.divisionDivider = divisionDivider;
    this.header = header;
    this.headerDivider = headerDivider;
    this.headerDivision = headerDivision;
    this.tableHeaderLabel = tableHeaderLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingTableHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingTableHeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.standing_table_header_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingTableHeaderContainerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Seven lookups run in this order. If both header and table_header_label were missing, the
    // message would name header, the earlier of the two.
    missingId: {
      id = R.id.column_label0;
      AppCompatTextView columnLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (columnLabel0 == null) {
        break missingId;
      }

      id = R.id.column_label1;
      AppCompatTextView columnLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (columnLabel1 == null) {
        break missingId;
      }

      // The two divider lookups need no cast beyond View, so for them only absence can fail, never
      // a type mismatch.
      id = R.id.division_divider;
      View divisionDivider = ViewBindings.findChildViewById(rootView, id);
      if (divisionDivider == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.header_division;
      AppCompatTextView headerDivision = ViewBindings.findChildViewById(rootView, id);
      if (headerDivision == null) {
        break missingId;
      }

      id = R.id.table_header_label;
      LinearLayout tableHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tableHeaderLabel == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a missing ID is reported
      // ahead of a wrong root type.
      return new StandingTableHeaderContainerBinding((LinearLayout) rootView, columnLabel0,
          columnLabel1, divisionDivider, header, headerDivider, headerDivision, tableHeaderLabel);
    }
    // id still holds the value from the last assignment before the break, which is the ID that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
