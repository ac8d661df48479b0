/*
 * Reads Build fields to detect the device vendor and flagged Xiaomi build numbers.
 */
package eu.ralravik.notification

import android.os.Build
import javax.inject.Inject

class DeviceVendorChecker @Inject constructor(){
    private val brokenChannelMiUiVersion = Regex("1[1-3]")

    /**
     * Only the Build values are lowercased, so name must be lowercase to match.
     */
    fun isVendor(name: String): Boolean {
        return      (Build.MANUFACTURER.lowercase().contains(name) || Build.BRAND.lowercase().contains(name))
    }

    fun isXiaomiWithBrokenChannels(): Boolean{
        // Matches when the first dot-separated part of INCREMENTAL contains 11, 12 or 13; for
        // V12.5.1 that part is V12, which matches.
        return  (   isVendor("xiaomi") &&
                    Build.VERSION.INCREMENTAL.split('.')[0].contains(brokenChannelMiUiVersion)
                )
    }
}
