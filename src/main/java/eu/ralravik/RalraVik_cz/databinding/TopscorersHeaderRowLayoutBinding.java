/*
 * Wraps the topscorers_header_row_layout resource, holding six column label text views, indexed 0
 * to 5, under a LinearLayout root. Both inflate overloads end in bind, which finds the labels in
 * index order and throws naming the first missing one. An instance is created only when all six
 * exist.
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
 * Binding for topscorers_header_row_layout, whose root is a LinearLayout. Each field is a required
 * view looked up by ID.
 */
public final class TopscorersHeaderRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the column_label0 ID with the standing table header binding. Each binding searches only
   * its own root, so the two never clash.
   */
  @NonNull
  public final AppCompatTextView columnLabel0;

  @NonNull
  public final AppCompatTextView columnLabel1;

  @NonNull
  public final AppCompatTextView columnLabel2;

  @NonNull
  public final AppCompatTextView columnLabel3;

  @NonNull
  public final AppCompatTextView columnLabel4;

  @NonNull
  public final AppCompatTextView columnLabel5;

  private TopscorersHeaderRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView columnLabel0, @NonNull AppCompatTextView columnLabel1,
      @NonNull AppCompatTextView columnLabel2, @NonNull AppCompatTextView columnLabel3,
      @NonNull AppCompatTextView columnLabel4, @NonNull AppCompatTextView columnLabel5) {
    this.rootView = rootView;
    this.columnLabel0 = columnLabel0;
    this.columnLabel1 = columnLabel1;
    this.columnLabel2 = columnLabel2;
    this.columnLabel3 = columnLabel3;
    this.columnLabel4 = columnLabel4;
    this.columnLabel5 = columnLabel5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopscorersHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopscorersHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topscorers_header_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopscorersHeaderRowLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // The labels are checked from 0 up to 5. A layout with only four labels fails at
    // column_label4.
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

      id = R.id.column_label2;
      AppCompatTextView columnLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (columnLabel2 == null) {
        break missingId;
      }

      id = R.id.column_label3;
      AppCompatTextView columnLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (columnLabel3 == null) {
        break missingId;
      }

      id = R.id.column_label4;
      AppCompatTextView columnLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (columnLabel4 == null) {
        break missingId;
      }

      // The last lookup; passing it means all six labels were found.
      id = R.id.column_label5;
      AppCompatTextView columnLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (columnLabel5 == null) {
        break missingId;
      }

      // The root is cast here, after every label lookup has succeeded.
      return new TopscorersHeaderRowLayoutBinding((LinearLayout) rootView, columnLabel0,
          columnLabel1, columnLabel2, columnLabel3, columnLabel4, columnLabel5);
    }
    // Turns the failing numeric ID back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
