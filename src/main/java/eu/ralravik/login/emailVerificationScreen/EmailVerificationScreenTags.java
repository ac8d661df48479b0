/*
 * Names the two button tags of the email verification screen as string constants. The text of each
 * tag equals its constant name.
 */
package eu.ralravik.login.emailVerificationScreen;

public final class EmailVerificationScreenTags {
    public static final String BTN_POSITIVE = "BTN_POSITIVE";
    public static final String BTN_NEGATIVE = "BTN_NEGATIVE";

    public static final EmailVerificationScreenTags INSTANCE = new EmailVerificationScreenTags();

    private EmailVerificationScreenTags() {
    }
}
