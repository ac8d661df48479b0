/*
 * Binds a row_notifications_debug view tree to three text views: two named as buttons and one info
 * text. inflate creates the row and calls bind, which resolves the three children in order. bind
 * then either builds the binding through the private constructor or throws a NullPointerException
 * naming the first missing ID.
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
 * Binding for row_notifications_debug, whose root is a LinearLayout. Each field is a required view
 * looked up by ID.
 */
public final class RowNotificationsDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view with this ID must be that class or a subclass. Any
   * other view fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView buttonNotificationClearSend;

  @NonNull
  public final AppCompatTextView buttonNotificationSend;

  @NonNull
  public final AppCompatTextView textViewNotificationInfo;

  private RowNotificationsDebugBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonNotificationClearSend,
      @NonNull AppCompatTextView buttonNotificationSend,
      @NonNull AppCompatTextView textViewNotificationInfo) {
    this.rootView = rootView;
    this.buttonNotificationClearSend = buttonNotificationClearSend;
    this.buttonNotificationSend = buttonNotificationSend;
    this.textViewNotificationInfo = textViewNotificationInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The addView below performs the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_notifications_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationsDebugBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // If button_notification_send is missing, the clear-send view has already been found, id is
    // R.id.button_notification_send at the break, and the info text is never searched.
    missingId: {
      id = R.id.button_notification_clear_send;
      AppCompatTextView buttonNotificationClearSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotificationClearSend == null) {
        break missingId;
      }

      id = R.id.button_notification_send;
      AppCompatTextView buttonNotificationSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotificationSend == null) {
        break missingId;
      }

      id = R.id.text_view_notification_info;
      AppCompatTextView textViewNotificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new RowNotificationsDebugBinding((LinearLayout) rootView, buttonNotificationClearSend,
          buttonNotificationSend, textViewNotificationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
