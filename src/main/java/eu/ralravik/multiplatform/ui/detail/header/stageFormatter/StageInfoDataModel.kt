/*
 * Bundles everything a stage formatter reads into one argument: base and common event data, the
 * display stage name, resources for localised strings, and the clock.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.time.CurrentTime

data class StageInfoDataModel(
    val base: DetailBaseModel,
    val common: DuelDetailCommonModel,
    val stageName: String,
    val resources: Resources,
    val currentTime: CurrentTime
)
