/*
 * Holds the platform views the filler writes into; reportImage and photoSource are the only ones
 * whose visibility it switches.
 */
package eu.ralravik.multiplatform.ui.detail.report

import eu.ralravik.multiplatform.ui.view.NetImageView
import eu.ralravik.multiplatform.ui.view.TaggedTextView
import eu.ralravik.multiplatform.ui.view.TextView

class ReportTabViewHolder(
    val reportImage: NetImageView,
    val reportTitle: TextView,
    val published: TextView,
    val photoSource: TextView,
    val author: TextView,
    val content: TaggedTextView,
    val settingsAdjust: TaggedTextView,
)
