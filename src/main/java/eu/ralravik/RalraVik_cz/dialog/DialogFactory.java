/*
 * Builds and shows the app's dialogs: two-button prompts, an account-deletion confirmation, and
 * non-cancelable notices asking the user to accept new terms of use, a new privacy policy, or
 * both. showTermOfUseOrPrivacyPolicyDialog picks the notice from which version strings are
 * non-empty. Each notice first closes the previous one, is kept in lastTermsDialog, and registers
 * app-wide activity callbacks. If an activity resumes before the notice is dismissed, those
 * callbacks show it again through that LsFragmentActivity's own DialogFactory. Agreeing passes the
 * versions to Account.acceptTerms, and the delete button opens showUserDeleteDialog.
 */
package eu.ralravik.RalraVik_cz.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.text.TextLinker;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.ui.dialog.SimpleDialogFactory;
import eu.ralravik.core.ui.extensions.IntExtKt;
import eu.ralravik.multiplatform.navigation.Destination;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.multiplatform.navigation.OpenedFrom;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;

@SuppressLint("InflateParams")
public class DialogFactory {

	private final Context context;
	private final TextLinker textLinker;
	private final Account account;
	/**
	 * The terms notice this factory is showing, or null. dismissPreviousDialog closes it before a
	 * new one is shown, so this factory keeps at most one open.
	 */
	private AlertDialog lastTermsDialog;

	public DialogFactory(Context context, TextLinker textLinker, Account account) {
		this.context = context;
		this.textLinker = textLinker;
		this.account = account;
	}

	private View getDelimiter(LayoutInflater inflater) {
		View delimiter = inflater.inflate(R.layout.dialog_delimiter, null);
		delimiter.setId(View.generateViewId());
		// Fixes the separator at 1dp high and full width, with dp converted to pixels.
		delimiter.setMinimumHeight(IntExtKt.getDpToPx(1));
		delimiter.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, IntExtKt.getDpToPx(1)));
		return delimiter;
	}

	private View getPrivacyPolicyView(final Navigator navigator, LayoutInflater inflater) {
		View secondView = inflater.inflate(R.layout.dialog_arrowtext_row, null);
		// The same row layout is inflated for both the terms row and the privacy row, so each copy
		// gets a generated id to stay unique within one dialog.
		secondView.setId(View.generateViewId());
		TextView desc = secondView.findViewById(R.id.itemLabel);
		desc.setText(Translate.INSTANCE.get(R.string.PHP_TRANS_USER_PRIVACY_POLICY));
		secondView.setOnClickListener((View view) -> {
			String url = Config.INSTANCE.getNetwork().getUrls().getPrivacyPolicyUrl();
			navigator.navigateTo(new Destination.GoToUrl(url, true), OpenedFrom.APP);
		});
		return secondView;
	}

	private View getTermsOfUseView(final Navigator navigator, LayoutInflater inflater) {
		View firstView = inflater.inflate(R.layout.dialog_arrowtext_row, null);
		firstView.setId(View.generateViewId());
		TextView desc = firstView.findViewById(R.id.itemLabel);
		desc.setText(Translate.INSTANCE.get(R.string.PHP_TRANS_USER_TERMS));
		firstView.setOnClickListener((View view) -> {
			String url = Config.INSTANCE.getNetwork().getUrls().getTermsAndConditionsUrl();
			navigator.navigateTo(new Destination.GoToUrl(url, true), OpenedFrom.APP);
		});
		return firstView;
	}

	/**
	 * Appends the configured additional terms after a blank line when they are non-empty. For
	 * example, message "M" with extra "X" gives "M\n\nX", and an empty extra leaves "M" unchanged.
	 */
	private String prepareMessage(String message) {
		String additionalTerms = Config.INSTANCE.getLegal().getAdditionalTermsText();
		if (!additionalTerms.isEmpty()) {
			message = message + "\n\n" + additionalTerms;
		}
		return message;
	}

	/**
	 * Ties a terms notice to the app lifecycle and shows it. The callbacks last until the first
	 * activity resume or until the dialog is dismissed, whichever comes first, because both paths
	 * unregister them.
	 */
	private void registerCallbacksAndShow(
			Navigator navigator,
			AlertDialog alertDialog,
			Function2<Navigator, LsFragmentActivity, Void> navigationLambda,
			String userName,
			UserDeleteLambda deleteLambda) {
		ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityResumed(Activity activity) {
				// Unregistering first means this callback handles a single resume. A resume of an
				// activity that is not an LsFragmentActivity still uses it up, and nothing is
				// shown.
				App.getInstance().unregisterActivityLifecycleCallbacks(this);
				if (activity instanceof LsFragmentActivity) {
					LsFragmentActivity lsFragmentActivity = (LsFragmentActivity) activity;
					// With both versions null this takes the combined branch and sets that
					// factory's lastTermsDialog. Whenever navigationLambda then shows a notice, it
					// starts with dismissPreviousDialog on the same factory, which closes this
					// null-version dialog.
					lsFragmentActivity.dialogFactory.showTermOfUseOrPrivacyPolicyDialog(
							navigator,
							lsFragmentActivity.getLayoutInflater(),
							null,
							null,
							userName,
							deleteLambda);
					navigationLambda.invoke(navigator, lsFragmentActivity);
				}
			}
		};
		App.getInstance().registerActivityLifecycleCallbacks(callbacks);

		// Dismissing the dialog also cancels the pending re-show. The identity check is needed
		// because a newer notice may already be stored in the field when this listener runs, and
		// clearing the field would lose track of that newer dialog.
		alertDialog.setOnDismissListener(dialog -> {
			App.getInstance().unregisterActivityLifecycleCallbacks(callbacks);
			if (lastTermsDialog == alertDialog) {
				lastTermsDialog = null;
			}
		});

		// Back presses and outside taps do not close the notice, so the user must press a button.
		alertDialog.setCancelable(false);
		lastTermsDialog = alertDialog;
		alertDialog.show();
	}

	private void showNewPrivacyPolicyDialog(Navigator navigator, LayoutInflater inflater, String version, String userName, UserDeleteLambda deleteLambda) {

		// Recreates this same notice with the resumed activity's factory and inflater. The Void
		// result is unused, so the lambda returns null.
		Function2<Navigator, LsFragmentActivity, Void> navigationLambda = (navigator1, activity) -> {
			activity.dialogFactory.showNewPrivacyPolicyDialog(navigator1, activity.getLayoutInflater(), version, userName, deleteLambda);

			return null;
		};

		dismissPreviousDialog();
		java.util.List<View> children = new ArrayList<>();
		children.add(getDelimiter(inflater));
		children.add(getPrivacyPolicyView(navigator, inflater));
		String message = prepareMessage(Translate.INSTANCE.get(R.string.PHP_TRANS_USER_NEW_PRIVACY_POLICY_MSG));
		// Only positive text is supplied, so unlike the other two notices this one has no delete
		// button.
		AlertDialog alertDialog =
			new SimpleDialogFactory(
				context,
				Translate.INSTANCE.get(R.string.PHP_TRANS_USER_NEW_PRIVACY_POLICY_TITLE),
				message,
				Translate.INSTANCE.get(R.string.PHP_TRANS_USER_I_ACKNOWLADGE),
				null,
				null,
				(dialog, which) -> {
					if (which == DialogInterface.BUTTON_POSITIVE) {
						// The privacy version goes in the second argument, and the terms version
						// is null.
						account.acceptTerms(null, version);
						dialog.dismiss();
					}
				},
				children, false).create();
		registerCallbacksAndShow(navigator, alertDialog, navigationLambda, userName, deleteLambda);
	}

	private void showNewTermsOfUseDialog(Navigator navigator, LayoutInflater inflater, String version, String userName, UserDeleteLambda deleteLambda) {

		Function2<Navigator, LsFragmentActivity, Void> navigationLambda = (navigator1, activity) -> {
			activity.dialogFactory.showNewTermsOfUseDialog(navigator1, activity.getLayoutInflater(), version, userName, deleteLambda);

			return null;
		};
		dismissPreviousDialog();

		java.util.List<View> children = new ArrayList<>();
		children.add(getDelimiter(inflater));
		children.add(getTermsOfUseView(navigator, inflater));
		String message = prepareMessage(Translate.INSTANCE.get(R.string.PHP_TRANS_USER_NEW_TERMS_MSG));
		AlertDialog alertDialog =
			new SimpleDialogFactory(
				context,
				Translate.INSTANCE.get(R.string.PHP_TRANS_USER_NEW_TERMS_TITLE),
				message,
				Translate.INSTANCE.get(R.string.PHP_TRANS_USER_AGREE),
				null,
				Translate.INSTANCE.get(R.string.PHP_TRANS_USER_BUTTON_DELETE_ACCOUNT),
				(dialog, which) -> {
					switch (which) {
						case DialogInterface.BUTTON_POSITIVE:
							// Only the terms version is accepted, and privacy is null.
							account.acceptTerms(version, null);
							dialog.dismiss();
							break;
						case DialogInterface.BUTTON_NEUTRAL:
							// The delete confirmation calls this listener only when the user
							// answers yes, and the listener then dismisses the notice. Answering
							// no leaves the notice open.
							showUserDeleteDialog(
								(dialog1, which1) -> dialog.dismiss(),
								userName,
								deleteLambda);
							break;
					}
				},
				children, false).create();
		registerCallbacksAndShow(navigator, alertDialog, navigationLambda, userName, deleteLambda);
	}

	private void showTermsOfUseAndPrivacyPolicyDialog(
			Navigator navigator,
			LayoutInflater inflater,
			String termsVersion,
			String privacyVersion,
			String userName,
			UserDeleteLambda deleteLambda) {

		Function2<Navigator, LsFragmentActivity, Void> navigationLambda = (navigator1, activity) -> {
			if (termsVersion != null || privacyVersion != null) {
				activity.dialogFactory.showTermOfUseOrPrivacyPolicyDialog(
						navigator1, activity.getLayoutInflater(), termsVersion, privacyVersion, userName, deleteLambda);
			}
			return null;
		};

		dismissPreviousDialog();
		java.util.List<View> children = new ArrayList<>();
		children.add(getDelimiter(inflater));
		children.add(getTermsOfUseView(navigator, inflater));
		children.add(getPrivacyPolicyView(navigator, inflater));
		String message = prepareMessage(Translate.INSTANCE.get(R.string.PHP_TRANS_USER_NEW_TERMS_AND_PRIVACY_POLICY_MSG));
		AlertDialog alertDialog =
			new SimpleDialogFactory(
				context,
				Translate.INSTANCE.get(R.string.PHP_TRANS_USER_NEW_TERMS_AND_PRIVACY_POLICY_TITLE),
				message,
				Translate.INSTANCE.get(R.string.PHP_TRANS_USER_AGREE),
				null,
				Translate.INSTANCE.get(R.string.PHP_TRANS_USER_BUTTON_DELETE_ACCOUNT),
				(dialog, which) -> {
					switch (which) {
						case DialogInterface.BUTTON_POSITIVE:
							account.acceptTerms(termsVersion, privacyVersion);
							dialog.dismiss();
							break;
						case DialogInterface.BUTTON_NEUTRAL:
							showUserDeleteDialog(
								(dialog1, which1) -> dialog.dismiss(),
								userName,
								deleteLambda);
							break;
					}
				},
				children, false).create();
		registerCallbacksAndShow(navigator, alertDialog, navigationLambda, userName, deleteLambda);
	}

	/**
	 * Closes the tracked terms notice and clears the field, and does nothing when no notice is
	 * tracked. Other dialogs from this factory are not tracked.
	 */
	public void dismissPreviousDialog() {
		if (lastTermsDialog != null) {
			lastTermsDialog.dismiss();
			lastTermsDialog = null;
		}
	}

	public AlertDialog showAnswerDialog(String message, String positiveText,
										String negativeText,
										final DialogInterface.OnClickListener onClickListener) {
		return showAnswerDialog(message, positiveText, negativeText, onClickListener, null);
	}

	public void showTermOfUseOrPrivacyPolicyDialog(
			Navigator navigator,
			LayoutInflater inflater,
			String termsVersion,
			String privacyVersion,
			String userName,
			UserDeleteLambda deleteLambda) {
		// Example: terms "" with privacy "2" shows the privacy notice, and "1" with "" shows the
		// terms notice. Both set, or both null or empty, fall through to the combined notice.
		if (TextUtils.isEmpty(termsVersion) && !TextUtils.isEmpty(privacyVersion)) {
			showNewPrivacyPolicyDialog(navigator, inflater, privacyVersion, userName, deleteLambda);
		} else if (!TextUtils.isEmpty(termsVersion) && TextUtils.isEmpty(privacyVersion)) {
			showNewTermsOfUseDialog(navigator, inflater, termsVersion, userName, deleteLambda);
		} else {
			showTermsOfUseAndPrivacyPolicyDialog(navigator, inflater, termsVersion, privacyVersion, userName, deleteLambda);
		}
	}

	public AlertDialog showUserDeleteDialog(DialogInterface.OnClickListener onClickListener, String userName, UserDeleteLambda deleteLambda) {
		// Wraps the user name in DELETE_KEY markers and inserts it into the translated template,
		// so user1 becomes [DELETE_KEY]user1[/DELETE_KEY]. textLinker gets the same key and a
		// color resource and returns the message text.
		String text = String.format(
			Translate.INSTANCE.get(R.string.PHP_TRANS_USER_DIALOG_DELETE_ACCOUNT_TEXT),
			String.format(
				"[%s]%s[/%s]",
				"DELETE_KEY",
				userName,
				"DELETE_KEY"));
		SpannableString message = textLinker.getTextWithLink(
			text,
			"DELETE_KEY",
			R.color.fs_text_hi_contrast_color,
			context);

		Pair<AlertDialog, ConstraintLayout> dialogWithLayout =
			new SimpleDialogFactory(
				context,
				null,
				message,
				Translate.INSTANCE.get(R.string.PHP_TRANS_YES),
				Translate.INSTANCE.get(R.string.PHP_TRANS_NO),
				null,
				(dialog, which) -> {
					// On yes the steps run in this order: deleteLambda with false, then the
					// caller's listener (the terms notices use it to dismiss themselves), then the
					// success toast. Every button press, yes or no, dismisses this dialog.
					if (which == DialogInterface.BUTTON_POSITIVE) {
						deleteLambda.action(false);
						if (onClickListener != null) {
							onClickListener.onClick(dialog, which);
						}
						SharedToast.showText(Translate.INSTANCE.get(R.string.PHP_TRANS_USER_DIALOG_DELETE_ACCOUNT_SUCCESSFUL));
					}
					dialog.dismiss();
				}, null, true).createWithLayout();
		// createWithLayout also returns the dialog's layout, which is used to turn the positive
		// button red before the dialog is shown.
		ConstraintLayout layout = (ConstraintLayout) dialogWithLayout.getSecond();
		Button positiveButton = layout.findViewById(R.id.positive_button);
		positiveButton.setTextColor(ContextCompat.getColor(positiveButton.getContext(), R.color.fs_red));
		AlertDialog dialog = (AlertDialog) dialogWithLayout.getFirst();
		dialog.show();
		return dialog;
	}

	public AlertDialog showAnswerDialog(String message,
										String positiveText,
										String negativeText,
										final DialogInterface.OnClickListener onClickListener,
										final DialogInterface.OnCancelListener onCancelListener) {
		// Unlike the terms notices, this prompt is not tracked in lastTermsDialog and registers no
		// lifecycle callbacks. The caller gets the shown dialog back.
		AlertDialog alertDialog = new SimpleDialogFactory(context, null, message,
				positiveText, negativeText, null, onClickListener, null, true).create();
		alertDialog.setOnCancelListener(onCancelListener);
		alertDialog.show();
		return alertDialog;
	}

	/**
	 * Empty implementations of every lifecycle method, so the anonymous callback overrides only
	 * onActivityResumed.
	 */
	private static class ActivityLifecycleCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
		public void onActivityCreated(Activity activity, Bundle bundle) {
		}

		public void onActivityDestroyed(Activity activity) {
		}

		public void onActivityPaused(Activity activity) {
		}

		public void onActivityStopped(Activity activity) {
		}

		public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		}

		public void onActivityStarted(Activity activity) {
		}

		public void onActivityResumed(Activity activity) {
		}
	}
}
