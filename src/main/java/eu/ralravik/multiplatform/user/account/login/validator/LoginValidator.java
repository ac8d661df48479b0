/*
 * Validates login form input; each method returns true when its value should show an error.
 */
package eu.ralravik.multiplatform.user.account.login.validator;

public interface LoginValidator {
    boolean emailFormatShowError(String email);

    boolean passwordFormatShowError(String password);

    boolean verificationPasswordFormatShowError(String password, String verificationPassword);
}
