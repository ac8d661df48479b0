/*
 * Lets a component take an interaction source while receiving nothing from it. Any collector of
 * interactions completes at once.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

// Ignores every interaction and never exposes any.
class DisabledInteractionSource: MutableInteractionSource {

    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}

    /**
     * This reports success, so callers treat the interaction as delivered even though it is
     * dropped.
     */
    override fun tryEmit(interaction: Interaction): Boolean = true
}
