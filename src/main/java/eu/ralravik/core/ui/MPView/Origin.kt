/*
 * Open base class holding an Android view as origin.
 */
package eu.ralravik.core.ui.MPView

import android.view.View

open class Origin(
    val origin: View
)
