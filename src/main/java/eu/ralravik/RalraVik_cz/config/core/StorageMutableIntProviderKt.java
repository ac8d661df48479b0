/*
 * Constant naming the storage used for local config overrides.
 */
package eu.ralravik.RalraVik_cz.config.core;

public final class StorageMutableIntProviderKt {

	public static final String CONFIG_LOCAL_OVERRIDE_STORAGE = "config_local_override_storage";
}
