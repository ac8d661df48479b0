/*
 * Configures pesapallo identity, icon and names, plus labels for three event stages.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.Sport
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig

class Pesapallo: SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.sport = Sport.Pesapallo
        builder.resourcesBuilder.sportIcon = builder.resourcesBuilder.drawableRes.sportIcons.pesapallo
        builder.namesBuilder.name = builder.namesBuilder.strings.sportPesapallo
        builder.namesBuilder.menuName = builder.namesBuilder.strings.menuPesapallo
        // Unlike the other stage configs here, it sets no Extratime label; Penalty, AfterPen and
        // AfterEI each receive a full and a short string.
        builder.namesBuilder.eventStageNamesBuilder.apply {
            names[EventStage.Penalty] = strings.stagePenaltyPesapalloName
            names[EventStage.AfterPen] = strings.stageAfterPenPesapalloName
            // AfterEI is a stage that only this file names among these configs.
            names[EventStage.AfterEI] = strings.stageAfterEiPesapalloName
            shortNames[EventStage.Penalty] = strings.stagePenaltyPesapalloNameShort
            shortNames[EventStage.AfterPen] = strings.stageAfterPenPesapalloNameShort
            shortNames[EventStage.AfterEI] = strings.stageAfterEiPesapalloNameShort
        }
    }

}
