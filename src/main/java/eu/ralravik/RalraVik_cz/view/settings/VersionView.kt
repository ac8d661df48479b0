/*
 * A read-only spinner row that shows a translated version caption and the app's version title,
 * both filled in once at construction.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.databinding.SpinnerBinding
import eu.ralravik.core.ui.spinner.SpinnerView

class VersionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SpinnerView(context, attributeSet, defStyleAttr) {

    init {
        // bind looks up the spinner's label and selected text views inside this view, so they must
        // already exist when init runs.
        val binding = SpinnerBinding.bind(this)
        binding.spinnerLabel.text = Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_VERSION)
        // The context must be a SettingsActivity, or this cast throws.
        binding.spinnerSelected.text = (context as SettingsActivity).app.packageVersion.getVersionTitle()
    }
}
