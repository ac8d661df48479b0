/*
 * A settings row with an arrow that takes its label from a shared TermsOfUseViewModel and asks
 * that ViewModel to open the terms of use when tapped.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import eu.ralravik.RalraVik_cz.view.TermsOfUseViewModel
import eu.ralravik.core.ui.text.ArrowTextView

class TermsOfUseView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
    ): ArrowTextView(context, attributeSet, defStyleAttr) {

    /**
     * The context must be a ViewModelStoreOwner, or the cast throws, and the ViewModel is shared
     * with anything else using that owner.
     */
    private val viewModel: TermsOfUseViewModel =
        ViewModelProvider(context as ViewModelStoreOwner)[TermsOfUseViewModel::class.java]

    init {
        // The label is read once here, so later changes to it are not shown.
        label.text = viewModel.label

        setOnClickListener {
            viewModel.openTermsOfUse()
        }
    }
}
