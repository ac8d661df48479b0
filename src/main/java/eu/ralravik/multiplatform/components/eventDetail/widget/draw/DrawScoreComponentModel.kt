/*
 * Wraps a score whose shape is picked by the sealed Result type.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.draw

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class DrawScoreComponentModel(
    val resultType: Result,
) : EmptyConfigUIComponentModel {

    /**
     * Sealed, so exhaustive when checks cover exactly SINGLE and DOUBLE.
     */
    sealed interface Result {
        data class SINGLE(
            val text: String,
        ) : Result

        data class DOUBLE(
            val results: List<Pair<String, String>>,
        ) : Result
    }
}
