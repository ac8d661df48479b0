/*
 * Declares the contract for holding the logged-in user and running account operations: storing and
 * reading the user and the last email, registering, logging in by email or social network,
 * resetting passwords, logging out, deleting the account and handling terms. Methods taking a
 * Continuation are Kotlin suspend functions seen from Java; each returns either its result or a
 * suspension marker, and the real result type is the Continuation's type argument.
 */
package eu.ralravik.multiplatform.user;

import eu.ralravik.multiplatform.user.account.login.social.UserFromSocialNetwork;
import eu.ralravik.multiplatform.user.provider.UserLastAction;
import eu.ralravik.multiplatform.user.terms.acceptTerms.Terms;
import eu.ralravik.multiplatform.user.terms.getTermsData.TermsUserData;
import eu.ralravik.multiplatformnetwork.ResponseStatus;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.flow.g_2;

public interface UserRepository {
    void storeUser(User user);

    g_2<User> getLoggedUser();

    User getLoggedInUser();

    boolean isUserLoggedIn();

    String getLastEmail();

    void storeLastEmail(String lastEmail);

    void requestTermsDialog(String ppVersion, String touVersion);

    c0_2<UserLastAction> getUserLastAction();

    Object setUserAction(UserLastAction userLastAction, Continuation<? super Unit> continuation);

    g_2<TermsStatus> getShowTermsDialog();

    Job fireTermsErrorEvent();

    c0_2<Unit> getGetTermsErrorEvent();

    c0_2<Unit> getShowLogoutDialog();

    Object register(String email, String password, Continuation<? super ResponseStatus> continuation);

    Object login(String email, String password, Continuation<? super ResponseStatus> continuation);

    Object loginSocial(UserFromSocialNetwork userFromSocialNetwork, Continuation<? super ResponseStatus> continuation);

    Object resetPassword(String email, Continuation<? super ResponseStatus> continuation);

    Object logout(Continuation<? super ResponseStatus> continuation);

    Object deleteAccount(Continuation<? super ResponseStatus> continuation);

    Object acceptTerms(String pp, String tou, Continuation<? super Terms> continuation);

    /**
     * Unlike the other network calls, the terms data and any failure status reach the caller
     * through the two callbacks, while the suspend call itself completes with Unit.
     */
    Object getTerms(Function1<? super TermsUserData, Unit> onSuccess, Function1<? super ResponseStatus, Unit> onError, Continuation<? super Unit> continuation);
}
