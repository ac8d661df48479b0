/*
 * Supplies Material alert dialog builders preset with the MaterialDialogTheme_DrawMatchDialog
 * style; callers add content and show them.
 */
package eu.ralravik.RalraVik_cz.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.ralravik.RalraVik_cz.R

object MaterialAlertDialogFactory {
    fun getBuilder(context: Context): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(context, R.style.MaterialDialogTheme_DrawMatchDialog)
    }
}
