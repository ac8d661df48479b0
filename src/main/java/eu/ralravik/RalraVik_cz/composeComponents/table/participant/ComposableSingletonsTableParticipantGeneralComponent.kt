/*
 * Builds one composable lambda that stacks seven TableParticipantGeneralComponent rows in a
 * Column, each from a literal TableParticipantGeneralComponentModel. The rows cover the
 * ADDITIONAL, GENERAL, SUBEVENT and EVENT types and vary the boolean flag, the nullable subtitle,
 * the image and the list argument. The lambda is a property of an object, so it is created once
 * and the same instance is reused.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table.participant

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel

internal object ComposableSingletonsTableParticipantGeneralComponent {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Column {
            // The three ADDITIONAL rows differ only in the flag and the subtitle: true with
            // "subtitle", false with "subtitle", then false with null.
            TableParticipantGeneralComponent(model = TableParticipantGeneralComponentModel("additional subtitle dismissed",true,"subtitle",getTestImage(),null,TableParticipantGeneralComponentModel.Type.ADDITIONAL))
            TableParticipantGeneralComponent(model = TableParticipantGeneralComponentModel("additional subtitle",false,"subtitle",getTestImage(),null,TableParticipantGeneralComponentModel.Type.ADDITIONAL))
            TableParticipantGeneralComponent(model = TableParticipantGeneralComponentModel("additional no subtitle",false,null,getTestImage(),null,TableParticipantGeneralComponentModel.Type.ADDITIONAL))
            // This is the only row given a non-null list, holding two drawable resource ids.
            TableParticipantGeneralComponent(model = TableParticipantGeneralComponentModel("general trailing content",false,null,getTestImage(),listOf(
                R.drawable.icon_06_other_cycling_aqua,
                R.drawable.icon_06_other_cycling_pink,
            ),TableParticipantGeneralComponentModel.Type.GENERAL))
            // This is the only row with null for both the image and the list, so this GENERAL row
            // carries only its text and the flag set to true.
            TableParticipantGeneralComponent(model = TableParticipantGeneralComponentModel("general no trailing content",true,null,null,null,TableParticipantGeneralComponentModel.Type.GENERAL))
            TableParticipantGeneralComponent(model = TableParticipantGeneralComponentModel("subevent",false,null,getTestImage(),null,TableParticipantGeneralComponentModel.Type.SUBEVENT))
            TableParticipantGeneralComponent(model = TableParticipantGeneralComponentModel("event",true,null,getTestImage(),null,TableParticipantGeneralComponentModel.Type.EVENT))
        }
    }
}
