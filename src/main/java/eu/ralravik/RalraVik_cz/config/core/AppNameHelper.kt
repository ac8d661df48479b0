/*
 * Maps a build type to its app-name string resource. Any value other than debug or beta yields the
 * release name.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.RalraVik_cz.R

class AppNameHelper(private val buildType: String = "release") {
    fun getAppNameResId(): Int {
        return when (buildType) {
            "debug" -> R.string.app_name_d
            "beta" -> R.string.app_name_b
            else -> R.string.app_name_r
        }
    }
}
