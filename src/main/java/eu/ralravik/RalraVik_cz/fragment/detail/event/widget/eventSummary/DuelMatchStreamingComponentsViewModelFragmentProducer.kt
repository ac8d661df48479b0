/*
 * Returns the fragment given at construction on every call, wrapping it as a producer.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.fragment.app.Fragment

class DuelMatchStreamingComponentsViewModelFragmentProducer(private val fragment: Fragment, ) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
