package eu.ralravik.RalraVik_cz.data.webConfig

import eu.ralravik.core.config.Config

/**
 * Tells whether a web config entry applies to this installation: it needs a known type and a
 * value, and its SDK range, package and version prefix, where set, must match. The app config
 * is taken for the callers' sake; none of the checks needs it.
 */
class ConfigEntityValidator(
    private val sdkVersion: Int,
    private val packageName: String,
    private val versionName: String,
    @Suppress("UNUSED_PARAMETER") config: Config
) {

    fun isValid(entity: ConfigEntity): Boolean {
        if (entity.type == null || entity.data == null) {
            return false
        }
        entity.minSdk?.let { if (sdkVersion < it) return false }
        entity.maxSdk?.let { if (sdkVersion > it) return false }
        entity.packageName?.let { if (it != packageName) return false }
        entity.versionPrefix?.let { if (!versionName.startsWith(it)) return false }
        return true
    }
}
