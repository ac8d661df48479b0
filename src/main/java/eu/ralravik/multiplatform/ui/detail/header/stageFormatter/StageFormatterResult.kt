/*
 * Header stage text, plus whether a live ticker should be shown.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

data class StageFormatterResult(val text: String, val showTicker: Boolean)
