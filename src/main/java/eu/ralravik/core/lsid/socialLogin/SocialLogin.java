/*
 * Runs one sign-in flow. login hands the caller either a browser Intent or an IntentSenderRequest
 * to launch, and the result is fed back through processActivityResult.
 */
package eu.ralravik.core.lsid.socialLogin;

import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface SocialLogin {
    void login(
            Function1<? super Intent, Unit> browserIntentCallback,
            Function1<? super IntentSenderRequest, Unit> intentSenderCallback
    );

    void processActivityResult(int requestCode, Intent data);

    void logout();

}
