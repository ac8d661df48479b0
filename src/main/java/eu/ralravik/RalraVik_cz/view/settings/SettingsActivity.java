/*
 * Shows the settings screen. On creation it inflates the layout, wires the push notification
 * section, fills the remaining rows through the injected fillers, and sets up an action bar with a
 * back button and a translated title. A user observer refills the account row whenever the
 * signed-in user changes. The dark mode listener and the survey manager are started in onCreate
 * and released in onDestroy, and both entering and leaving the screen play slide animations.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.actionBar.LsFragmentActivityActionBarPresenterBuilder;
import eu.ralravik.RalraVik_cz.data.SportListEntityWrapper;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.databinding.ActivitySettingsBinding;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity;
import eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager.DialogLock;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager.Types;
import eu.ralravik.RalraVik_cz.view.settings.notifications.PushNotificationViewFiller;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.mobileServices.MobileServices;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.mvp.utils.ViewListener;
import eu.ralravik.login.UserViewModel;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import kotlin.Unit;

public class SettingsActivity extends Hilt_SettingsActivity {

    @Inject
    public User user;

    @Inject
    public Settings settings;

    @Inject
    public PushNotificationSettings pushNotificationSettings;

    @Inject
    PushFactory pushFactory;

    @Inject
    SettingsFiller filler;

    @Inject
    Translate translate;

    @Inject
    SportListEntityWrapper sportListEntityWrapper;

    @Inject
    MainTabsProvider mainTabsProvider;

    @Inject
    Analytics analytics;

    @Inject
    DialogManager dialogManager;

    @Inject
    DebugMode debugMode;

    @Inject
    MobileServices mobileServices;

    @Inject
    FaqRowFiller faqRowFiller;

    @Inject
    SurvicateManager survicateManager;

    /**
     * Closes the screen whatever value the click passes in.
     */
    protected ViewListener.OnClickListener abListener = i -> finish();

    /**
     * Chosen once, while the instance is being built, from the running SDK level.
     */
    protected Settings.Keys.OnChangeListener darkModeListener = getSettingsListener();

    /**
     * This lock is keyed by this activity's class and the network error dialog type, and it is
     * handed to the filler that sets up the network error row.
     */
    private DialogLock networkErrorDialogLock = new DialogLock(getClass(), Types.NETWORK_ERROR);

    private void fillViews(ActivitySettingsBinding binding) {
        faqRowFiller.fill(binding.faq);

        setupDebugModeItem(binding);
        // Draws the account row from the user known at this point; the observer in onCreate
        // redraws it as the user changes.
        filler.fillUserView(binding, this, userViewModel.retrieveUser() != null);
        filler.fillPremiumFeatures(binding, this);
        filler.fillSetLanguageItem(binding, this);
        filler.fillImpressum(binding, this);
        filler.fillPrivacyPolicy(binding, this);
        filler.setupNetworkError(binding, this, networkErrorDialogLock);
    }

    private Settings.Keys.OnChangeListener getSettingsListener() {
        // Only on SDK level 23 (M) does a dark mode change relaunch the app. It starts the splash
        // screen in a new task, finishes this screen and ends the process with exit code 0. On
        // every other level the listener does nothing.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.M) {
            return () -> {
                Intent i = new Intent(SettingsActivity.this, SplashScreenActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
                Runtime.getRuntime().exit(0);
            };
        } else {
            return () -> {
                // no call
            };
        }
    }

    private void setupDebugModeItem(ActivitySettingsBinding binding) {
        final View settingsDeveloperOptionsSection = binding.settingsDeveloperOptionsSection;
        // The developer options row is shown, and opens DeveloperOptionsActivity, only in debug
        // mode. Otherwise it is hidden and its click handler is cleared.
        if (debugMode.isEnabled()) {
            settingsDeveloperOptionsSection.setVisibility(View.VISIBLE);
            settingsDeveloperOptionsSection.setOnClickListener(v -> {
                final Intent intent = new Intent(getBaseContext(), DeveloperOptionsActivity.class);
                startActivity(intent);
            });
        } else {
            settingsDeveloperOptionsSection.setVisibility(View.GONE);
            settingsDeveloperOptionsSection.setOnClickListener(null);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-out pair after finish(), matching the slide-in pair played in onCreate.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs inside super.onCreate() through the context-available listener, so
        // injected fields such as settings and filler are used only after this call.
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        final ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This is paired with the removal in onDestroy, so the key stops holding this activity
        // once it is destroyed.
        Settings.Keys.DARK_MODE.addOnChangeListener(darkModeListener);

        // The text-to-speech flag comes from the config features and goes to the push notification
        // filler along with the injected push dependencies.
        final PushNotificationViewFiller pushNotificationViewFiller = new PushNotificationViewFiller(
                pushFactory, settings, analytics, pushNotificationSettings, mobileServices, config.getFeatures().getTtsEnabled()
        );
        pushNotificationViewFiller.fillPushNotificationsView(binding.pushNotificationsSettingsView);

        fillViews(binding);

        survicateManager.enterSettings();

        // On each user value the account row is refilled. A null user gets the anonymous view;
        // otherwise the row shows the logged-in view with the user's name.
        new ViewModelProvider(this)
                .get(UserViewModel.class)
                .getUser()
                .observe(this, user -> {
                    filler.fillUserView(binding, this, user != null);
                    if (user == null) {
                        binding.userView.setAnonymous();
                    } else {
                        binding.userView.setLoggedIn(user.getName());
                    }
                });

        new LsFragmentActivityActionBarPresenterBuilder(getActionBarPresenter())
                .addBackButton(() -> {
                    finish();
                    return Unit.INSTANCE;
                })
                .addSectionTitle(translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS))
                .build()
                .onLoad(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with enterSettings() in onCreate.
        survicateManager.leaveSettings();
        Settings.Keys.DARK_MODE.removeOnChangeListener(darkModeListener);
    }

    @Override
    public boolean actionBarAccessPermitted(Object reason) {
        // Grants action bar access for any reason, including null.
        return true;
    }
}
