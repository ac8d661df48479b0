/*
 * Gives typed fields for five children of a layout with a RelativeLayout root: three text views, a
 * FrameLayout and a LinearLayout. The inflate methods build the tree and delegate to bind. bind
 * looks up each child by ID in a fixed order. It constructs the object only when every child is
 * present and otherwise throws once, naming the first ID that was missing.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_detail_tab_summary_incident_layout, whose root is a RelativeLayout.
 * Each field is a required view looked up by ID.
 */
public final class FragmentEventDetailTabSummaryIncidentLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout, so a root of another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView assistance;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final LinearLayout textWrap;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private. Construction happens only at the end of bind, after all five non-null checks.
   */
  private FragmentEventDetailTabSummaryIncidentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView assistance, @NonNull FrameLayout icon,
      @NonNull AppCompatTextView text, @NonNull LinearLayout textWrap,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.assistance = assistance;
    this.icon = icon;
    this.text = text;
    this.textWrap = textWrap;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabSummaryIncidentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no attachment takes place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabSummaryIncidentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent below only on request. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_summary_incident_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabSummaryIncidentLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookups stop at the first absent ID. If both icon and time are missing, the message names
    // icon, because time is never tried.
    missingId: {
      id = R.id.assistance;
      AppCompatTextView assistance = ViewBindings.findChildViewById(rootView, id);
      if (assistance == null) {
        break missingId;
      }

      id = R.id.icon;
      // The result's type comes from the variable, so a view with this ID that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_wrap;
      // Like icon, this child is a container rather than a text view, and the inferred type is
      // checked in the same way.
      LinearLayout textWrap = ViewBindings.findChildViewById(rootView, id);
      if (textWrap == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when none of the five lookups has broken out.
      return new FragmentEventDetailTabSummaryIncidentLayoutBinding((RelativeLayout) rootView,
          assistance, icon, text, textWrap, time);
    }
    // id holds the ID that failed, and its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
