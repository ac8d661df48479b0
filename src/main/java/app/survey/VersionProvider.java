/*
 * Returns a fixed version string; isVersion gives false for null and for any other string.
 */
package app.survey;

public class VersionProvider {
    public String getVersion() {
        return "1.6.5";
    }

    public boolean isVersion(final String s) {
        return this.getVersion().equals(s);
    }
}
