/*
 * Holds one ArticlePart as the content of the match report CTA box component model.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.matchReport

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.data.text.ArticlePart

data class MatchReportCTABoxComponentModel(val content: ArticlePart) : EmptyConfigUIComponentModel
