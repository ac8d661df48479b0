/*
 * Turns a stage info model into its display result; Constants give stage lengths in minutes, for
 * example HALFTIME_45 is 45.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

interface StageFormatter {

    val isPeriodic: Boolean

    fun format(model: StageInfoDataModel): StageFormatterResult

    enum class Constants(val minutes: Int) {
        HALFTIME_7(7),
        HALFTIME_40(40),
        HALFTIME_45(45),
        EXTRATIME_30(30),
        QUARTER_20(20),
    }
}
