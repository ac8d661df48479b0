/*
 * Describes a social sign-in source: whether it can be used, its client id, and a factory for a
 * SocialLogin tied to an Activity.
 */
package eu.ralravik.core.lsid.socialLogin;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface LoginProvider<T> {

    boolean isAvailable();

    String getProviderClientId();

    /**
     * The error callback receives a String, and the success callback receives the provider's
     * result type T.
     */
    SocialLogin getSocialLoginInstance(
            Activity activity,
            Function1<? super String, Unit> onErrorListener,
            Function1<? super T, Unit> onSuccessListener
    );

}
