/*
 * A four-field data class; @Keep stops code shrinking from removing or renaming it and its fields.
 */
package eu.ralravik.RalraVik_cz.lsid

import androidx.annotation.Keep

@Keep
data class Detail(
    val tou: String?,
    val pp: String?,
    val type: String,
    val feature: String?
)
