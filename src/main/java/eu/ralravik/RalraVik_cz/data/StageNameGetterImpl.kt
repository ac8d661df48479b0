/*
 * Maps a numeric event-stage value to its display name for one sport: the sport's default settings
 * pick a config, and that config's stage-name table supplies the name.
 */
package eu.ralravik.RalraVik_cz.data

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.sharedlib.data.table.view.news.StageNameGetter

class StageNameGetterImpl(
    private val configResolver: ConfigResolver,
    private val sportId: Int
): StageNameGetter {
    override fun getName(stageValue: Int): String {
        // Unknown stage values return an empty string, as does a known stage with no name, through
        // orEmpty.
        val eventStage = EventStage.getById(stageValue) ?: return ""
        val settings = Settings.getDefault(sportId)
        val config = configResolver.forSettings(settings)
        return config.names.eventStageNames.getName(eventStage).orEmpty()
    }

}
