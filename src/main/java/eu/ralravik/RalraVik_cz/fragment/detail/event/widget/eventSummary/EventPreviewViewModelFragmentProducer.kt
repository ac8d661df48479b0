/*
 * Hands back one fixed fragment through a zero-argument function.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class EventPreviewViewModelFragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        // Returns the constructor's instance on every call, never a new one.
        return fragment
    }
}
