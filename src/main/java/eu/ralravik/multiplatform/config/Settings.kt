/*
 * Keys a configuration by sport and two flags, with equality over all three fields; none of the
 * three factories sets isDuel and isDefault both true.
 */
package eu.ralravik.multiplatform.config

data class Settings(
    val sportId: Int,
    val isDuel: Boolean,
    val isDefault: Boolean
) {
    companion object {
        fun getDefault(sportId: Int) = Settings(sportId, isDuel = false, isDefault = true)

        fun getForDuel(sportId: Int) = Settings(sportId, isDuel = true, isDefault = false)

        fun getForNoDuel(sportId: Int) = Settings(sportId, isDuel = false, isDefault = false)
    }
}
