/*
 * Wraps the generated odds-row binding's bind call as a (View) -> binding function object for code
 * that takes converters as functions.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.odds

import android.view.View
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabOddsRowLayoutBinding

internal object EventOddsOddsConvertViewManager :
    (View) -> FragmentEventDetailTabOddsRowLayoutBinding {
    override fun invoke(p1: View): FragmentEventDetailTabOddsRowLayoutBinding =
        FragmentEventDetailTabOddsRowLayoutBinding.bind(p1)
}
