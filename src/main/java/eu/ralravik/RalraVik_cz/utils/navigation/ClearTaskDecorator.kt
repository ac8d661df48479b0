/*
 * Wraps another IntentFiller and makes the filled intent start in a fresh task, clearing the
 * existing back stack.
 */
package eu.ralravik.RalraVik_cz.utils.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import eu.ralravik.RalraVik_cz.StackFragment

class ClearTaskDecorator(private val intentFiller: IntentFiller) : IntentFiller {
    override fun fill(
        toIntent: Intent,
        fragmentClass: Class<out Fragment>,
        fragmentTag: String,
        fragmentArgs: Bundle,
        eventParticipantId: Int,
        sportId: Int,
        flags: StackFragment.FragmentFlags?
    ) {
        intentFiller.fill(
            toIntent,
            fragmentClass,
            fragmentTag,
            fragmentArgs,
            eventParticipantId,
            sportId,
            flags
        )
        // Has to run after the wrapped fill, because it assigns the flags outright; this replaces,
        // for example, the REORDER_TO_FRONT flag that IntentFillerImpl sets.
        decorate(toIntent)
    }

    private fun decorate(intent: Intent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
