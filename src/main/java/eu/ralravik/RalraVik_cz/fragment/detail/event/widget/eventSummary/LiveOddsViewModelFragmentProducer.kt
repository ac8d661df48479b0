/*
 * Zero-argument function object that returns the fragment it was built with, the same instance
 * each time.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class LiveOddsViewModelFragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0),
    () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
