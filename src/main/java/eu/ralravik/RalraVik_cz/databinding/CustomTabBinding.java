/*
 * Gives typed access to custom_tab: a LinearLayout holding tab_badge and tabs_custom_text. bind
 * looks these up in that order and either returns the binding or throws for the first that is
 * missing.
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
 * Binding for custom_tab, whose root is a LinearLayout. Each field is a required view looked up by
 * ID.
 */
public final class CustomTabBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tabBadge;

  @NonNull
  public final AppCompatTextView tabsCustomText;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tabBadge,
      @NonNull AppCompatTextView tabsCustomText) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabsCustomText = tabsCustomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from one and its layout_ attributes wait
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the new root for bind; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // Worked example: if tab_badge is absent, id keeps R.id.tab_badge, the break skips the
      // tabs_custom_text lookup, and only tab_badge is named even when both views are missing.
      id = R.id.tab_badge;
      AppCompatTextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tabs_custom_text;
      AppCompatTextView tabsCustomText = ViewBindings.findChildViewById(rootView, id);
      if (tabsCustomText == null) {
        break missingId;
      }

      // Both views were found; a root that is not a LinearLayout throws ClassCastException.
      return new CustomTabBinding((LinearLayout) rootView, tabBadge, tabsCustomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
