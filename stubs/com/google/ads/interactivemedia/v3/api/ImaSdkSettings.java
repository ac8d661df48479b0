/*
 * Stand-in for the IMA SDK's settings (see ImaSdkFactory): kept as the app sets them; the stand-in has no ad UI to
 * translate and reports no player to an ad service.
 */
package com.google.ads.interactivemedia.v3.api;

public final class ImaSdkSettings {
    private String language = "en";
    private String playerType;
    private String playerVersion;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPlayerType() {
        return playerType;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public String getPlayerVersion() {
        return playerVersion;
    }

    public void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }
}
