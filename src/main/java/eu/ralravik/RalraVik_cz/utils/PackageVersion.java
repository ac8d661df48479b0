package eu.ralravik.RalraVik_cz.utils;

/**
 * The installed app's version: code, name and the texts built from them.
 */
public interface PackageVersion {

    long getCode();

    String getIdentifier();

    String getInternalName();

    String getName();

    String getVersionTitle();
}
