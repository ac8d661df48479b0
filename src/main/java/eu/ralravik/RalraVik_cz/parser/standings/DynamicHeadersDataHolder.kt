/*
 * Holds header labels in two parts, and getData returns the static labels followed by the dynamic
 * ones.
 */
package eu.ralravik.RalraVik_cz.parser.standings

data class DynamicHeadersDataHolder(
    var staticData: List<String> = emptyList(),
    var dynamicData: List<String> = emptyList(),
) {
    fun getData(): List<String> = this.staticData + this.dynamicData
}
