package eu.ralravik.RalraVik_cz.utils.shortcuts

import android.content.Intent
import androidx.annotation.DrawableRes

/**
 * A launcher shortcut: its id, label and icon, and the extras its start intent carries.
 */
interface Shortcut {

    val id: String

    val text: String

    @get:DrawableRes
    val iconResId: Int

    fun addExtrasToIntent(intent: Intent?)
}
