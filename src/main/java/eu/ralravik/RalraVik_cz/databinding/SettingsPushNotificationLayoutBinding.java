/*
 * Binds the push notification settings block: delimiters, a header, two labels, an explanatory
 * text and a SwitchView inside a ConstraintLayout root. inflate creates the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up nine child ids in sequence
 * and also exposes the root a second time as settingsPushNotification, obtained by cast rather
 * than by lookup. The first absent id stops the lookups and is named in a NullPointerException, so
 * no field of a built binding is null.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.core.ui.customSwitch.SwitchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsPushNotificationLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View disabledPushDelimiter;
    public final AppCompatTextView disabledPushText;
    public final AppCompatTextView groupHeader;
    public final AppCompatTextView notificationSettingsLabel;
    public final AppCompatTextView notificationTTSLabel;
    public final View pushHeaderDelimiter;
    public final View pushNotificationsSettingsDelimiter;
    public final SwitchView pushSwitch;
    /**
     * The same object as rootView, not a separate child; changes through either field affect one
     * view.
     */
    public final ConstraintLayout settingsPushNotification;
    public final View ttsSettingsDelimiter;

    private SettingsPushNotificationLayoutBinding(ConstraintLayout rootView, View disabledPushDelimiter, AppCompatTextView disabledPushText, AppCompatTextView groupHeader, AppCompatTextView notificationSettingsLabel, AppCompatTextView notificationTTSLabel, View pushHeaderDelimiter, View pushNotificationsSettingsDelimiter, SwitchView pushSwitch, ConstraintLayout settingsPushNotification, View ttsSettingsDelimiter) {
        this.rootView = rootView;
        this.disabledPushDelimiter = disabledPushDelimiter;
        this.disabledPushText = disabledPushText;
        this.groupHeader = groupHeader;
        this.notificationSettingsLabel = notificationSettingsLabel;
        this.notificationTTSLabel = notificationTTSLabel;
        this.pushHeaderDelimiter = pushHeaderDelimiter;
        this.pushNotificationsSettingsDelimiter = pushNotificationsSettingsDelimiter;
        this.pushSwitch = pushSwitch;
        this.settingsPushNotification = settingsPushNotification;
        this.ttsSettingsDelimiter = ttsSettingsDelimiter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached.
     */
    public static SettingsPushNotificationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsPushNotificationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent of true needs a non-null parent
        // because addView is called on it.
        View root = inflater.inflate(R.layout.settings_push_notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if only ttsSettingsDelimiter is missing, all eight earlier lookups and the root
     * cast succeed. id is then R.id.ttsSettingsDelimiter when the block is left, and the message
     * names that id.
     */
    public static SettingsPushNotificationLayoutBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.disabledPushDelimiter;
            // Delimiters are looked up as plain View, so their type is not checked.
            View disabledPushDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (disabledPushDelimiter == null) {
                break missingId;
            }
            id = R.id.disabledPushText;
            AppCompatTextView disabledPushText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (disabledPushText == null) {
                break missingId;
            }
            id = R.id.groupHeader;
            AppCompatTextView groupHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (groupHeader == null) {
                break missingId;
            }
            id = R.id.notificationSettingsLabel;
            AppCompatTextView notificationSettingsLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationSettingsLabel == null) {
                break missingId;
            }
            id = R.id.notificationTTSLabel;
            AppCompatTextView notificationTTSLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationTTSLabel == null) {
                break missingId;
            }
            id = R.id.pushHeaderDelimiter;
            View pushHeaderDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (pushHeaderDelimiter == null) {
                break missingId;
            }
            id = R.id.pushNotificationsSettingsDelimiter;
            View pushNotificationsSettingsDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationsSettingsDelimiter == null) {
                break missingId;
            }
            id = R.id.pushSwitch;
            // A view with this id that is not a SwitchView throws ClassCastException rather than
            // the missing-view exception.
            SwitchView pushSwitch = (SwitchView) ViewBindings.findChildViewById(rootView, id);
            if (pushSwitch == null) {
                break missingId;
            }

            // The root is reused here instead of searched for, because findChildViewById only
            // looks below the root. id is not reassigned, so a failed cast throws
            // ClassCastException and not the missing-view message.
            ConstraintLayout settingsPushNotification = (ConstraintLayout) rootView;

            id = R.id.ttsSettingsDelimiter;
            View ttsSettingsDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (ttsSettingsDelimiter == null) {
                break missingId;
            }

            // Casts the same root again; this cannot fail once the earlier cast has succeeded.
            return new SettingsPushNotificationLayoutBinding((ConstraintLayout) rootView,
                    disabledPushDelimiter, disabledPushText, groupHeader, notificationSettingsLabel,
                    notificationTTSLabel, pushHeaderDelimiter, pushNotificationsSettingsDelimiter,
                    pushSwitch, settingsPushNotification, ttsSettingsDelimiter);
        }
        // id holds whichever of the nine lookup ids failed last, and is never the root's own id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
