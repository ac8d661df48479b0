/*
 * Sets field hockey settings on the given Config.Builder: the sport value, its icon, its full and
 * menu names, and field hockey labels for the extra time, penalty, after extra time and after
 * penalties stages.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig

class FieldHockey : SportConfig() {
    override fun override(builder: Config.Builder) {
        builder.sport = Sport.FieldHockey

        builder.resourcesBuilder.apply {
            sportIcon = drawableRes.sportIcons.fieldHockey
        }

        builder.namesBuilder.apply {
            name = strings.sportFieldHockey
            menuName = strings.menuFieldHockey
            eventStageNamesBuilder.apply {
                // Each of the four stages gets a long name here and a matching short name below,
                // so both maps cover the same EventStage keys: Extratime, Penalty, AfterET and
                // AfterPen.
                names.put(EventStage.Extratime, strings.stageExtratimeFieldHockeyName)
                names.put(EventStage.Penalty, strings.stagePenaltyFieldHockeyName)
                names.put(EventStage.AfterET, strings.stageAfterEtFieldHockeyName)
                names.put(EventStage.AfterPen, strings.stageAfterPenFieldHockeyName)
                shortNames.put(EventStage.Extratime, strings.stageExtratimeFieldHockeyNameShort)
                shortNames.put(EventStage.Penalty, strings.stagePenaltyFieldHockeyNameShort)
                shortNames.put(EventStage.AfterET, strings.stageAfterEtFieldHockeyNameShort)
                shortNames.put(EventStage.AfterPen, strings.stageAfterPenFieldHockeyNameShort)
            }
        }
    }
}
