/*
 * Declares the steps that fill parts of the settings screen's view binding, each given the binding
 * and the activity; the injector stores an implementation in the activity's filler field.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.app.Activity;

import eu.ralravik.RalraVik_cz.databinding.ActivitySettingsBinding;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;

public interface SettingsFiller {

    void setupNetworkError(ActivitySettingsBinding binding, SettingsActivity settingsActivity, DialogManager.DialogLock dialogLock);

    void fillUserView(ActivitySettingsBinding binding, SettingsActivity settingsActivity, boolean showLogOutSnackbar);

    void fillImpressum(ActivitySettingsBinding binding, SettingsActivity settingsActivity);

    void fillPrivacyPolicy(ActivitySettingsBinding binding, SettingsActivity settingsActivity);

    void fillPremiumFeatures(ActivitySettingsBinding binding, SettingsActivity settingsActivity);

    /**
     * Unlike the other methods, takes a plain Activity instead of a SettingsActivity.
     */
    void fillSetLanguageItem(ActivitySettingsBinding binding, Activity activity);
}
