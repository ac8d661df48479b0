/*
 * Adapts the generated binding's bind call into a plain function from an inflated View to its
 * binding.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.event

import android.view.View
import eu.ralravik.RalraVik_cz.databinding.EventDetailHeaderBigBinding

internal object EventDetailHeaderBigHolderFactory : (View) -> EventDetailHeaderBigBinding {
    override fun invoke(view: View): EventDetailHeaderBigBinding = EventDetailHeaderBigBinding.bind(view)
}
