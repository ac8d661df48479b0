/*
 * Sets netball identity, icon and names, then full and short labels for extra time and
 * after-extra-time.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig

class Netball: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Netball
        builder.resourcesBuilder.sportIcon = builder.resourcesBuilder.drawableRes.sportIcons.netball
        builder.namesBuilder.name = builder.namesBuilder.strings.sportNetball
        builder.namesBuilder.menuName = builder.namesBuilder.strings.menuNetball
        // Only these two stages are written, each in both maps; penalty and other stages keep
        // whatever labels the builder already had.
        builder.namesBuilder.eventStageNamesBuilder.apply {
            names[EventStage.Extratime] = strings.stageExtratimeNetballName
            names[EventStage.AfterET] = strings.stageAfterEtNetballName
            shortNames[EventStage.Extratime] = strings.stageExtratimeNetballNameShort
            shortNames[EventStage.AfterET] = strings.stageAfterEtNetballNameShort
        }
    }

}
