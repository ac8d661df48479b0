/*
 * Maps an incident subtype to the drawable resource id of its jersey icon, or null when the
 * subtype has no jersey. Resources comes from Koin, so a Resources binding must be registered
 * before createModel is first called.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel

import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.data.incidents.EventIncidentSubType
import eu.ralravik.multiplatform.data.incidents.EventIncidentSubType.*
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlayerJerseyUseCase : UseCase<EventIncidentSubType, Int?>, KoinComponent {
    /**
     * Koin's inject delegate is lazy, so Resources is resolved on first use inside createModel,
     * not when the use case is constructed.
     */
    private val resources by inject<Resources>()
    /**
     * Fourteen jersey subtypes each map to their own drawable. Every other subtype falls through
     * to else and returns null, so callers must handle a missing icon.
     */
    override fun createModel(dataModel: EventIncidentSubType): Int? {
        return when (dataModel) {
            YELLOW_JERSEY -> resources.drawable.yellowJersey
            GREEN_JERSEY -> resources.drawable.greenJersey
            RED_POLKA_DOT_JERSEY -> resources.drawable.redPolkaDotJersey
            WHITE_JERSEY -> resources.drawable.whiteJersey
            PINK_JERSEY -> resources.drawable.pinkJersey
            RED_JERSEY -> resources.drawable.redJersey
            BLUE_POLKA_DOT_JERSEY -> resources.drawable.bluePolkaDotJersey
            BLUE_JERSEY -> resources.drawable.blueJersey
            BLACK_JERSEY -> resources.drawable.blackJersey
            OCHRE_JERSEY -> resources.drawable.ochreJersey
            TURQUOISE_JERSEY -> resources.drawable.turquoiseJersey
            GOLD_JERSEY -> resources.drawable.goldJersey
            SILVER_JERSEY -> resources.drawable.silverJersey
            RAINBOW_JERSEY -> resources.drawable.rainbowJersey
            else -> null
        }
    }
}
