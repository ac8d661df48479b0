/*
 * Exposes the generated header binding's bind call as a plain (View) -> binding function, so it
 * can be passed wherever such a converter is expected.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.odds

import android.view.View
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabOddsHeaderLayoutBinding

internal object EventOddsHeaderConvertViewManager :
    (View) -> FragmentEventDetailTabOddsHeaderLayoutBinding {
    override fun invoke(p1: View): FragmentEventDetailTabOddsHeaderLayoutBinding =
        FragmentEventDetailTabOddsHeaderLayoutBinding.bind(p1)
}
