/*
 * Display-ready state for one report tab, built by ReportTabModelUseCase; an empty imageUrl or
 * photoSource tells the filler to hide it.
 */
package eu.ralravik.multiplatform.ui.detail.report

import eu.ralravik.multiplatform.util.text.TaggedText

data class ReportTabModel(
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val published: String,
    val photoSource: String,
    val content: TaggedText,
    val settingsAdjust: TaggedText,
    val onClickCallback: () -> Unit,
)
