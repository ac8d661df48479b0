/*
 * Splits a dash-separated provider string and keeps only the available names, in their given
 * order.
 */
package eu.ralravik.core.ui.adverts

object AdProviderParser {

    private const val DELIMITER = "-"

    fun parse(provider: String, availableAdProviders: List<String>): List<String> {
        return provider.split(DELIMITER).filter { it in availableAdProviders }
    }
}
