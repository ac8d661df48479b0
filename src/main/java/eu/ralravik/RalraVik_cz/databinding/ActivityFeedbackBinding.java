/*
 * Binds the feedback screen's layout. inflate builds the view tree from
 * R.layout.activity_feedback, and bind looks up each required child by id, wrapping the email,
 * message, subject and FAQ includes in their own binding classes. Every field is fixed at
 * construction, and bind fails fast with a NullPointerException naming the first absent id.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.core.ui.button.MultiStateButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to LinearLayout,
   * so a different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final AppCompatTextView agreeText;

  /**
   * Wraps an included layout; its views are reached through this nested binding rather than
   * directly.
   */
  @NonNull
  public final InputViewEmailBinding emailEditText;

  @NonNull
  public final SettingsTextMultilineBinding faq;

  @NonNull
  public final LinearLayout feedbackContent;

  @NonNull
  public final InputViewMessageBinding messageEditText;

  @NonNull
  public final MultiStateButton send;

  @NonNull
  public final InputViewDropdownBinding subjectSelector;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCheckbox,
      @NonNull AppCompatTextView agreeText, @NonNull InputViewEmailBinding emailEditText,
      @NonNull SettingsTextMultilineBinding faq, @NonNull LinearLayout feedbackContent,
      @NonNull InputViewMessageBinding messageEditText, @NonNull MultiStateButton send,
      @NonNull InputViewDropdownBinding subjectSelector) {
    this.rootView = rootView;
    this.agreeCheckbox = agreeCheckbox;
    this.agreeText = agreeText;
    this.emailEditText = emailEditText;
    this.faq = faq;
    this.feedbackContent = feedbackContent;
    this.messageEditText = messageEditText;
    this.send = send;
    this.subjectSelector = subjectSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved; attaching is done by hand below,
    // and parent must be non-null when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction and falling
    // through to the exception below.
    missingId: {
      id = R.id.agree_checkbox;
      CheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

      id = R.id.agree_text;
      AppCompatTextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      View emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }
      // An included layout is looked up as a plain View and then bound by its own class, only
      // after its root view was found.
      InputViewEmailBinding binding_emailEditText = InputViewEmailBinding.bind(emailEditText);

      id = R.id.faq;
      View faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }
      SettingsTextMultilineBinding binding_faq = SettingsTextMultilineBinding.bind(faq);

      id = R.id.feedback_content;
      LinearLayout feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      View messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }
      InputViewMessageBinding binding_messageEditText = InputViewMessageBinding.bind(
          messageEditText);

      id = R.id.send;
      MultiStateButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.subject_selector;
      View subjectSelector = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelector == null) {
        break missingId;
      }
      InputViewDropdownBinding binding_subjectSelector = InputViewDropdownBinding.bind(
          subjectSelector);

      return new ActivityFeedbackBinding((LinearLayout) rootView, agreeCheckbox, agreeText,
          binding_emailEditText, binding_faq, feedbackContent, binding_messageEditText, send,
          binding_subjectSelector);
    }
    // For example, a layout lacking agree_text breaks after the second lookup with id still
    // R.id.agree_text, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
