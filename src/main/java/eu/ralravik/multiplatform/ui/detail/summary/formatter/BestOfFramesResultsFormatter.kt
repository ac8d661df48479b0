/*
 * Passes the model's bestOfFrame text through unchanged, so a null value stays null.
 */
package eu.ralravik.multiplatform.ui.detail.summary.formatter

import eu.ralravik.multiplatform.ui.detail.Formatter

class BestOfFramesResultsFormatter :
    Formatter<BothResultColumnModel, String?> {

    override fun format(model: BothResultColumnModel): String? {
        return model.bestOfFrame
    }
}
