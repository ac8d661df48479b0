/*
 * Packs a fragment to show, plus sport and participant ids, into an intent for the activity that
 * hosts stack fragments.
 */
package eu.ralravik.RalraVik_cz.utils.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import eu.ralravik.RalraVik_cz.StackFragment
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import java.util.EnumSet

class IntentFillerImpl : IntentFiller {
    override fun fill(
        toIntent: Intent,
        fragmentClass: Class<out Fragment>,
        fragmentTag: String,
        fragmentArgs: Bundle,
        eventParticipantId: Int,
        sportId: Int,
        flags: StackFragment.FragmentFlags?
    ) {
        val forStarting = StackFragment.makeArguments(
            fragmentClass,
            fragmentTag,
            fragmentArgs,
            EnumSet.of(flags ?: StackFragment.FragmentFlags.USE_REPLACE)
        )

        // Assigns rather than ORs, so any flags already on toIntent are dropped.
        toIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        toIntent.putExtra("FRAGMENT_ARGUMENTS_BUNDLE", forStarting)
        toIntent.putExtra("ARG_EVENT_PARTICIPANT_ID", eventParticipantId)
        // These extra keys must match what the receiving activity reads.
        toIntent.putExtra("ARG_SPORT_ID", sportId)

        Kocka.log(Level.DEBUG) {
            it.log(
                "Prepare new intent- class: " + fragmentClass.name
                        + ", tag: " + fragmentTag
                        + ", sport: " + sportId
                        + ", day: " + eventParticipantId
                        + ", args: " + fragmentArgs
            )
        }
    }
}
