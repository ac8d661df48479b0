/*
 * Wraps one fixed Fragment as a no-argument function returning that same instance on every call.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentGetterC(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
