/*
 * Wraps the settings_text_multiline resource, whose root view is itself the only exposed view.
 * bind performs no child lookups; it casts the root to AppCompatTextView and stores that same
 * object in both fields.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for settings_text_multiline, whose root is a AppCompatTextView. Each field is a required
 * view looked up by ID.
 */
public final class SettingsTextMultilineBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView faq;

  private SettingsTextMultilineBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView faq) {
    this.rootView = rootView;
    this.faq = faq;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsTextMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsTextMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_text_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsTextMultilineBinding bind(@NonNull View rootView) {
    // No child lookup fails first here, so a null rootView is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // faq is the root itself, not a child, so faq and getRoot() return the same object. A root of
    // another type throws ClassCastException here.
    AppCompatTextView faq = (AppCompatTextView) rootView;

    // The same cast is applied again for rootView, so both fields refer to one view.
    return new SettingsTextMultilineBinding((AppCompatTextView) rootView, faq);
  }
}
