/*
 * Reads the screen width in pixels once, at construction; later configuration changes are not
 * reflected.
 */
package eu.ralravik.RalraVik_cz.device

import android.content.Context
import javax.inject.Inject

class DisplayWidthProvider @Inject constructor(context: Context) {

    private val displayWidth = context.getResources().displayMetrics.widthPixels

    fun get(): Int {
        return displayWidth
    }
}
