/*
 * PlayerPage has an empty body, and its Builder returns a new instance on every build.
 */
package eu.ralravik.multiplatform.config.playerPage;

public final class PlayerPage {

    public static final class Builder {
        public final PlayerPage build() {
            return new PlayerPage();
        }
    }
}
