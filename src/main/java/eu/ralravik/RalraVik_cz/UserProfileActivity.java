/*
 * Builds the signed-in user's profile screen. It sets up an action bar with back button and title,
 * shows the email from UserViewModel's live user, and lets the presenter fill counts into the
 * binding. Logout and delete buttons open confirmation dialogs that act through UserViewModel and
 * close with RESULT_OK. A DialogManager owns a network-error dialog that account settings can
 * show; its callback fires a terms error event and hides it.
 */
package eu.ralravik.RalraVik_cz;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.RalraVik_cz.actionBar.LsFragmentActivityActionBarPresenterBuilder;
import eu.ralravik.RalraVik_cz.activity.userProfile.UserProfileActivityPresenter;
import eu.ralravik.RalraVik_cz.activity.userProfile.UserProfileActivityPresenterKt;
import eu.ralravik.RalraVik_cz.databinding.ActivityUserProfileBinding;
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager;
import eu.ralravik.RalraVik_cz.lsid.compose.AccountSettingsContentSetter;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManagerFactory;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.login.UserViewModel;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.multiplatform.user.provider.UserStateManager;

import kotlin.Unit;
import javax.inject.Inject;

public class UserProfileActivity extends Hilt_UserProfileActivity {

    /**
     * The same lock instance is passed to both show and hide below, pairing the network-error
     * dialog's open and close calls.
     */
    private final DialogManager.DialogLock networkErrorDialogLock = new DialogManager.DialogLock(getClass(), DialogManager.Types.NETWORK_ERROR);
    /**
     * Set near the end of onCreate. Both lambdas read this field when invoked, so it must be
     * assigned before either one runs.
     */
    private DialogManager dialogManager;
    /**
     * The generated injector assigns these fields directly, so they must stay non-private.
     */
    @Inject
    Config config;
    @Inject
    LocalUserManager localUserManager;
    @Inject
    UserProfileActivityPresenter presenter;
    @Inject
    Navigator navigator;
    @Inject
    SurvicateManager survicateManager;
    @Inject
    UserRepository userRepository;

    @Override
    public boolean actionBarAccessPermitted(Object data) {
        return true;
    }

    @Override
    public void finish() {
        // The exit animation is set right after super.finish(), so it applies to this closing. The
        // back button and both dialog flows close through here.
        super.finish();
        this.overridePendingTransition(eu.ralravik.RalraVik_cz.R.anim.trans_right_in, eu.ralravik.RalraVik_cz.R.anim.trans_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.trans_left_in, eu.ralravik.RalraVik_cz.R.anim.trans_left_out);

        ActivityUserProfileBinding binding = ActivityUserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // The back button calls finish(), so leaving this way gets the same exit animation. onLoad
        // receives null data.
        new LsFragmentActivityActionBarPresenterBuilder(getActionBarPresenter())
                .addBackButton(() -> {
                    finish();
                    return Unit.INSTANCE;
                })
                .addSectionTitle(translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_LOGIN_PROFILE))
                .build().onLoad(null);

        // Scoped to this activity, so every handler below works on the same UserViewModel
        // instance.
        final UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        userViewModel.getUser().observe(this, user -> {
            // A null user clears the email text instead of failing.
            String email = user != null ? user.getEmail() : null;
            binding.userProfileUserEmail.setText(email);
        });

        UserProfileActivityPresenterKt.fillCountsJavaActivityCompat(presenter, this, binding);

        binding.loginLogoutButton.setOnClickListener(view ->
                onNewDialog(dialogFactory.showAnswerDialog(
                        Translate.INSTANCE.get(R.string.PHP_TRANS_USER_LOGOUT_CONFIRMATION),
                        Translate.INSTANCE.get(R.string.PHP_TRANS_USER_BUTTON_LOGOUT),
                        Translate.INSTANCE.get(R.string.PHP_TRANS_CANCEL),
                        (d, i) -> {
                            // Only the positive button logs out; any other button just dismisses.
                            // The steps run in this order: end the session, notify Survicate, set
                            // RESULT_OK, close, then show the success toast.
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                userViewModel.getUserActions().logoutUser();
                                survicateManager.userLoggedOut();
                                setResult(RESULT_OK);
                                finish();
                                SharedToast.showText(Translate.INSTANCE.get(R.string.PHP_TRANS_USER_LOGOUT_SUCCESSFUL));
                            } else {
                                d.dismiss();
                            }
                        })
                )
        );

        binding.loginDeleteAccountButton.setOnClickListener(view -> {
            // The boolean callback picks the event: true sends LogoutUser, false sends DeleteUser.
            // The email is read from retrieveUser() on each tap.
            onNewDialog(dialogFactory.showUserDeleteDialog((d, i) -> {
                setResult(RESULT_OK);
                finish();
            }, userViewModel.retrieveUser().getEmail(), logout -> userViewModel.changeState(logout ? UserStateManager.ViewEvent.LogoutUser.INSTANCE: UserStateManager.ViewEvent.DeleteUser.INSTANCE)));
        });

        dialogManager = DialogManagerFactory.makeInstance(
                this,
                getWindow().getDecorView().findViewById(android.R.id.content).findViewById(R.id.dialogs_view),
                () -> {
                    userRepository.fireTermsErrorEvent();
                    dialogManager.hide(networkErrorDialogLock);
                },
                analytics,
                config,
                newFeaturePromoFactory
        );

        // The error callback returns Unit because the receiver takes a Kotlin function.
        AccountSettingsContentSetter.INSTANCE.setContent(
                userRepository,
                localUserManager,
                binding.accountSettings,
                config.getNetwork().getUrls(),
                navigator,
                () -> {
                    dialogManager.show(networkErrorDialogLock);
                    return Unit.INSTANCE;
                });
    }
}
