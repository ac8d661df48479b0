/*
 * Supplies Facebook and Google client identifiers and the Facebook client token as plain Strings.
 */
package eu.ralravik.core.config;

public interface Social {

    public String getFacebookAppId();
    public String getFacebookClientAccessToken();
    public String getGoogleServerClientId();
}
