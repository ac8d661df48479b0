/*
 * Holds one platform-level value, the audio comments project type, as an integer.
 */
package eu.ralravik.multiplatform.config

data class PlatformConfig(
    val audioCommentsProjectType: Int
)
