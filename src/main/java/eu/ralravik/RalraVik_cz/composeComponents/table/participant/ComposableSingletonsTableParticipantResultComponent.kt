/*
 * Builds four composable lambdas, each rendering one TableParticipantResultComponent from a
 * literal TableParticipantResultComponentModel, with an empty string as the model's last argument
 * and an empty trailing lambda. They vary the header model (a short name, a long name, a longer
 * name, then null) and the list of TableValueComponentModel cells, so the same component is shown
 * with three cells and with six. Every cell passes 40 as its second argument, so only the text and
 * the type change from cell to cell. Each lambda is a @JvmField on the object and is created once.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table.participant

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel

internal object ComposableSingletonsTableParticipantResultComponent {
    /**
     * Three cells, one each of PRIMARY, SECONDARY and LIVE, under a short EVENT name; no other
     * lambda uses LIVE.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        TableParticipantResultComponent(TableParticipantResultComponentModel(TableParticipantGeneralComponentModel("Event name",false,null,null,null,TableParticipantGeneralComponentModel.Type.EVENT),listOf(TableValueComponentModel("44",40,type = TableValueComponentModel.Type.PRIMARY), TableValueComponentModel("66",40,type = TableValueComponentModel.Type.SECONDARY), TableValueComponentModel("99",40,type = TableValueComponentModel.Type.LIVE)),"")) {}
    }
    /**
     * Six cells, two each of PRIMARY, SECONDARY and TERTIARY, including the wider texts "555599"
     * and "92359", under a long EVENT name.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        TableParticipantResultComponent(TableParticipantResultComponentModel(TableParticipantGeneralComponentModel("Some very very very long text",false,null,null,null,TableParticipantGeneralComponentModel.Type.EVENT),listOf(TableValueComponentModel("44",40,type = TableValueComponentModel.Type.PRIMARY), TableValueComponentModel("66",40,type = TableValueComponentModel.Type.SECONDARY), TableValueComponentModel("99",40,type = TableValueComponentModel.Type.TERTIARY), TableValueComponentModel("555599",40,type = TableValueComponentModel.Type.SECONDARY), TableValueComponentModel("92359",40,type = TableValueComponentModel.Type.PRIMARY), TableValueComponentModel("99",40,type = TableValueComponentModel.Type.TERTIARY)),"")) {}
    }
    /**
     * Same six cells as lambda2; only the event name is longer, so any difference between the two
     * comes from header length alone.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        TableParticipantResultComponent(TableParticipantResultComponentModel(TableParticipantGeneralComponentModel("Some very very very long long long long text",false,null,null,null,TableParticipantGeneralComponentModel.Type.EVENT),listOf(TableValueComponentModel("44",40,type = TableValueComponentModel.Type.PRIMARY), TableValueComponentModel("66",40,type = TableValueComponentModel.Type.SECONDARY), TableValueComponentModel("99",40,type = TableValueComponentModel.Type.TERTIARY), TableValueComponentModel("555599",40,type = TableValueComponentModel.Type.SECONDARY), TableValueComponentModel("92359",40,type = TableValueComponentModel.Type.PRIMARY), TableValueComponentModel("99",40,type = TableValueComponentModel.Type.TERTIARY)),"")) {}
    }
    /**
     * Passes null instead of a header model, with the same six cells, so the row is rendered with
     * values only.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        TableParticipantResultComponent(TableParticipantResultComponentModel(null,listOf(TableValueComponentModel("44",40,type = TableValueComponentModel.Type.PRIMARY), TableValueComponentModel("66",40,type = TableValueComponentModel.Type.SECONDARY), TableValueComponentModel("99",40,type = TableValueComponentModel.Type.TERTIARY), TableValueComponentModel("555599",40,type = TableValueComponentModel.Type.SECONDARY), TableValueComponentModel("92359",40,type = TableValueComponentModel.Type.PRIMARY), TableValueComponentModel("99",40,type = TableValueComponentModel.Type.TERTIARY)),"")) {}
    }
}
