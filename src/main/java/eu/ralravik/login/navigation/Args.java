/*
 * Names the key of the navigation argument that carries an email.
 */
package eu.ralravik.login.navigation;

public final class Args {
    public static final Args INSTANCE = new Args();

    public static final String ARG_EMAIL = "ARG_EMAIL";

    private Args() {
    }
}
