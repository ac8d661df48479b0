/*
 * Holds the key strings for the terms-of-use link and the privacy-policy link in the login flow.
 */
package eu.ralravik.login.navigation;

final class LoginFlowConstants {
    public static final LoginFlowConstants INSTANCE = new LoginFlowConstants();

    public static final String LINK_TERMS = "TERM_OF_USE_LINK";
    public static final String LINK_DATA = "PRIVACY_POLICY_LINK";

    private LoginFlowConstants() {
    }
}
