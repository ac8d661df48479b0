/*
 * Binds the ConstraintLayout root of the activity_settings_notifications_debug_list layout and its
 * ten children: five text views named as send buttons, three edit texts, one RecyclerView and one
 * more text view. Either inflate overload produces the views and calls bind. bind resolves each
 * child below the root in the order the fields are declared. The private constructor then stores
 * the children in final fields. This class sets no listeners, text or adapter on any of them; it
 * only hands out references.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsNotificationsDebugListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView although named as a button, like the four fields after it, so
   * bind's cast requires these ids to resolve to AppCompatTextView instances.
   */
  @NonNull
  public final AppCompatTextView buttonSendDuel;

  @NonNull
  public final AppCompatTextView buttonSendDuelScorer;

  @NonNull
  public final AppCompatTextView buttonSendNews;

  @NonNull
  public final AppCompatTextView buttonSendNewsPoster;

  @NonNull
  public final AppCompatTextView buttonSendNoduel;

  /**
   * bind's cast requires this and the two filter fields to resolve to AppCompatEditText. A view of
   * another class under one of these ids fails with ClassCastException, not the missing-view
   * message.
   */
  @NonNull
  public final AppCompatEditText etDelay;

  @NonNull
  public final AppCompatEditText etFilterEvent;

  @NonNull
  public final AppCompatEditText etFilterMsg;

  /**
   * This class sets no adapter on it; whatever code holds the binding is responsible for that.
   */
  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final AppCompatTextView txtFilter;

  private ActivitySettingsNotificationsDebugListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonSendDuel,
      @NonNull AppCompatTextView buttonSendDuelScorer, @NonNull AppCompatTextView buttonSendNews,
      @NonNull AppCompatTextView buttonSendNewsPoster, @NonNull AppCompatTextView buttonSendNoduel,
      @NonNull AppCompatEditText etDelay, @NonNull AppCompatEditText etFilterEvent,
      @NonNull AppCompatEditText etFilterMsg, @NonNull RecyclerView rvNotifications,
      @NonNull AppCompatTextView txtFilter) {
    // No checks happen here; every argument has already passed bind's null checks.
    this.rootView = rootView;
    this.buttonSendDuel = buttonSendDuel;
    this.buttonSendDuelScorer = buttonSendDuelScorer;
    this.buttonSendNews = buttonSendNews;
    this.buttonSendNewsPoster = buttonSendNewsPoster;
    this.buttonSendNoduel = buttonSendNoduel;
    this.etDelay = etDelay;
    this.etFilterEvent = etFilterEvent;
    this.etFilterMsg = etFilterMsg;
    this.rvNotifications = rvNotifications;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsNotificationsDebugListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsNotificationsDebugListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than parent,
    // which lets bind cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_settings_notifications_debug_list, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsNotificationsDebugListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out of this block with id still holding the child being looked up,
    // skipping the return. For example, if the five text views and et_delay are found but
    // et_filter_event is not, the throw below reports et_filter_event.
    missingId: {
      id = R.id.button_send_duel;
      AppCompatTextView buttonSendDuel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSendDuel == null) {
        break missingId;
      }

      id = R.id.button_send_duel_scorer;
      AppCompatTextView buttonSendDuelScorer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSendDuelScorer == null) {
        break missingId;
      }

      id = R.id.button_send_news;
      AppCompatTextView buttonSendNews = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSendNews == null) {
        break missingId;
      }

      id = R.id.button_send_news_poster;
      AppCompatTextView buttonSendNewsPoster = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSendNewsPoster == null) {
        break missingId;
      }

      id = R.id.button_send_noduel;
      AppCompatTextView buttonSendNoduel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSendNoduel == null) {
        break missingId;
      }

      id = R.id.et_delay;
      AppCompatEditText etDelay = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDelay == null) {
        break missingId;
      }

      id = R.id.et_filter_event;
      AppCompatEditText etFilterEvent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFilterEvent == null) {
        break missingId;
      }

      id = R.id.et_filter_msg;
      AppCompatEditText etFilterMsg = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFilterMsg == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      AppCompatTextView txtFilter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException only when all ten children exist.
      return new ActivitySettingsNotificationsDebugListBinding((ConstraintLayout) rootView,
          buttonSendDuel, buttonSendDuelScorer, buttonSendNews, buttonSendNewsPoster,
          buttonSendNoduel, etDelay, etFilterEvent, etFilterMsg, rvNotifications, txtFilter);
    }
    // Reached only through a break; getResourceName converts id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads throw it without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
