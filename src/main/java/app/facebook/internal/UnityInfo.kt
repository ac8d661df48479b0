/*
 * Exposes a volatile Unity version string; isUnityRuntime reads it once into a local and is true
 * only when it is non-null and begins with "Unity.".
 */
package app.facebook.internal

object UnityInfo {
    @Volatile
    private var unityVersion: String? = null

    @JvmStatic
    fun getUnityVersion(): String? {
        return unityVersion
    }

    @JvmStatic
    val isUnityRuntime: Boolean
        get() {
            val version = unityVersion
            return version?.startsWith("Unity.") == true
        }
}
