/*
 * Extends AlertDialog.Builder with the dialog theme so that create() returns a dialog whose
 * content is the sort-settings layout. SortSettingsDialogFiller then wires that layout to the
 * settings repository, translations and analytics.
 */
package eu.ralravik.RalraVik_cz.myFs.sortSettingsDialog

import android.app.Activity
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.DialogMyfsSortSettingsBinding
import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics

class SortSettingsDialogBuilder(
    activity: Activity,
    private val translate: Translate,
    private val repository: MyFSSettingsRepository,
    private val analytics: Analytics
): AlertDialog.Builder(activity, R.style.RalravikDialogTheme) {

    /**
     * The builder's context carries RalravikDialogTheme, so views inflated here take that theme.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun create(): AlertDialog {
        val dialog = super.create()

        // A fresh binding is inflated on each create() call, and the filler attaches its root with
        // setView before the dialog is returned.
        val binding =  DialogMyfsSortSettingsBinding.inflate(inflater)
        SortSettingsDialogFiller(translate, repository, analytics).fill(dialog, binding)

        return dialog
    }
}
