/*
 * The companion lists the build type strings and store type strings that buildType and storeType
 * can be compared against.
 */
package eu.ralravik.core.config

interface BuildConfigInfoProvider {
    val applicationId: String
    val buildType: String
    val storeType: String
    val appNameResId: Int

    companion object {
        const val BUILD_TYPE_DEBUG = "debug"
        const val BUILD_TYPE_RELEASE = "release"
        const val BUILD_TYPE_BETA = "beta"
        const val STORE_TYPE_GP = "GooglePlay"
        const val STORE_TYPE_AG = "AppGallery"
        const val STORE_TYPE_PLUS = "Plus"
    }
}
