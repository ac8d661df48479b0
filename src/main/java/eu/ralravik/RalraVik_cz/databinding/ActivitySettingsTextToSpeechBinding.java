/*
 * Binds the text-to-speech settings screen: it inflates the layout, then looks up the divider, the
 * dropdown, the explanation text, the illustration, the notifications switch and the voice test
 * button, and stores each in a final field. Both inflate overloads end in bind, and bind builds an
 * instance only when all six views are found. If any view is absent, bind stops at the first one
 * missing and throws with that view's resource name. Callers reach the layout root through
 * getRoot.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.settings.TextToSpeechNotificationsView;
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.DropdownView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsTextToSpeechBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts it to ConstraintLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final DropdownView dropdown;

  @NonNull
  public final TextView textToSpeechExplanation;

  @NonNull
  public final ImageView textToSpeechIllustration;

  @NonNull
  public final TextToSpeechNotificationsView textToSpeechSwitch;

  @NonNull
  public final Button voiceTestItem;

  /**
   * Private, so an instance exists only after bind has checked that every view below is non-null.
   */
  private ActivitySettingsTextToSpeechBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiter, @NonNull DropdownView dropdown,
      @NonNull TextView textToSpeechExplanation, @NonNull ImageView textToSpeechIllustration,
      @NonNull TextToSpeechNotificationsView textToSpeechSwitch, @NonNull Button voiceTestItem) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.dropdown = dropdown;
    this.textToSpeechExplanation = textToSpeechExplanation;
    this.textToSpeechIllustration = textToSpeechIllustration;
    this.textToSpeechSwitch = textToSpeechSwitch;
    this.voiceTestItem = voiceTestItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsTextToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but the inflater does not
    // attach; adding happens on the next line. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings_text_to_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsTextToSpeechBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so on break id holds the first view not
    // found, e.g. R.id.dropdown when the divider exists but the dropdown does not.
    missingId: {
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.dropdown;
      DropdownView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.text_to_speech_explanation;
      TextView textToSpeechExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textToSpeechExplanation == null) {
        break missingId;
      }

      id = R.id.text_to_speech_illustration;
      ImageView textToSpeechIllustration = ViewBindings.findChildViewById(rootView, id);
      if (textToSpeechIllustration == null) {
        break missingId;
      }

      id = R.id.text_to_speech_switch;
      TextToSpeechNotificationsView textToSpeechSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textToSpeechSwitch == null) {
        break missingId;
      }

      id = R.id.voice_test_item;
      Button voiceTestItem = ViewBindings.findChildViewById(rootView, id);
      if (voiceTestItem == null) {
        break missingId;
      }

      // All six lookups succeeded, so every field is non-null; only the root cast can still fail
      // here.
      return new ActivitySettingsTextToSpeechBinding((ConstraintLayout) rootView, delimiter,
          dropdown, textToSpeechExplanation, textToSpeechIllustration, textToSpeechSwitch,
          voiceTestItem);
    }
    // getResourceName turns the numeric ID into its full resource name so the error message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
