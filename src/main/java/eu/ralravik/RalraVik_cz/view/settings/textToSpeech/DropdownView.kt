/*
 * A ConstraintLayout that inflates the shared spinner layout into itself and keeps handles to its
 * selection and label text views. It also hides the layout's icon, and dims both texts to half
 * opacity while the view is disabled.
 */
package eu.ralravik.RalraVik_cz.view.settings.textToSpeech

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.databinding.SpinnerBinding

class DropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var dropdownSelection: TextView
        private set

    var dropdownLabel: TextView
        private set

    init {
        inflate(context, R.layout.spinner, this)
        // bind has to come after inflate, because the binding looks up the child views that
        // inflate has just attached to this view.
        val binding = SpinnerBinding.bind(this)
        dropdownSelection = binding.spinnerSelected
        dropdownLabel = binding.spinnerLabel

        // Hide the icon
        binding.icon.visibility = View.GONE

        // Marking the whole view clickable lets it take taps as a single row.
        this.isClickable = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        val alpha = if (enabled) 1f else 0.5f //applying transparency based on state
        dropdownSelection.alpha = alpha
        dropdownLabel.alpha = alpha
    }

    fun setLabelText(text: String) {
        dropdownLabel.text = text
    }

    fun setSelection(selectedText: String) {
        dropdownSelection.text = selectedText
    }
}
