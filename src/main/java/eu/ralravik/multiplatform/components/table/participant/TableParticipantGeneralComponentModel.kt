/*
 * Immutable data for a table participant row; only title and type are required, and the other
 * fields default to false or null.
 */
package eu.ralravik.multiplatform.components.table.participant

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel

data class TableParticipantGeneralComponentModel(
    val title: String,
    val dismissed: Boolean = false,
    val subtitle: String? = null,
    val leadingImage: AssetsBoundingBoxComponentModel? = null,
    val trailingContent: List<Int?>? = null,
    val type: Type,
) : EmptyConfigUIComponentModel {

    /**
     * The constructor gives no default for this type, so each caller must choose one of these five
     * variants.
     */
    enum class Type {
        ADDITIONAL,
        GENERAL,
        SUBEVENT,
        DOUBLE,
        EVENT,
    }
}
