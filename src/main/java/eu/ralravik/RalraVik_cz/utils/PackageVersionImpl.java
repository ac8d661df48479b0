/*
 * Builds version labels from the given code, name and Config. getIdentifier joins the app name,
 * the version name and the git version, and getVersionTitle gives "v. name (git version)".
 */
package eu.ralravik.RalraVik_cz.utils;

import eu.ralravik.core.config.Config;

import java.util.Locale;

public class PackageVersionImpl implements PackageVersion{
    private final long versionCode;
    private final String versionName;
    private final Config config;

    public PackageVersionImpl(long versionCode, String versionName,
            Config config) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.config = config;
    }

    @Override
    public long getCode() {
        return this.versionCode;
    }

    /**
     * Returns its input unchanged, so getInternalName equals getName and the app name is used as
     * it is.
     */
    private String appendSuffix(String version) {
        return version;
    }

    @Override
    public String getIdentifier() {
        // For example, app name App, version 1.2 and git version abc1 give "App 1.2 (abc1)".
        // Locale.US fixes the formatting locale.
        return String.format(Locale.US, "%s %s (%s)", appendSuffix(config.getApp().getName()), getName(), config.getProject().getAppGitVersion());
    }

    @Override
    public String getInternalName() {
        return appendSuffix(getName());
    }

    @Override
    public String getName() {
        return versionName;
    }

    @Override
    public String getVersionTitle() {
        return String.format(Locale.US, "v. %s (%s)", getName(), config.getProject().getAppGitVersion());
    }
}
