/*
 * Holds stage text with its metadata, plus a mutable Builder that collects both before build.
 * Stage text defaults to empty, which the component factory treats as no stage row.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming

import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData

data class StageInfoModel(
    val stageInfo: String,
    override val metaData: MetaData,
) : HasMetaData {
    class Builder {
        private var stageInfo = ""
        /**
         * Public, so callers can fill the metadata directly before calling build.
         */
        var metaDataBuilder: MetaData.Builder = MetaData.Builder()

        fun build() =
            StageInfoModel(
                stageInfo,
                metaDataBuilder.build(),
            )

        fun addStageInfo(value: String) {
            this.stageInfo = value
        }
    }
}
