/*
 * Groups standings by the first character of their country name, after sorting them with a
 * collator, so each letter maps to its countries in collated order.
 */
package eu.ralravik.javalib.utils.sort

import eu.ralravik.javalib.data.standingsList.StandingModel
import eu.ralravik.javalib.utils.StringUtils
import java.text.Collator

class CountryLetterMapper(
    private val collator: Collator = StringUtils.getCollator()
) {
    fun prepareItemsToLetterMap(countries: ArrayList<StandingModel>): Map<String, List<StandingModel>> {

        val countriesMap = mutableMapOf<String, MutableList<StandingModel>>()
        val countrySortQueries: List<StandingModel> =
            countries.sortedWith(compareBy(collator) { it.country.countryName })
        for (country in countrySortQueries) {
            // Takes the first character as it is, so an empty country name throws, and "a" and "A"
            // become separate keys.
            val firstLetterOfCountry = country.country.countryName[0].toString()
            val modelList = countriesMap[firstLetterOfCountry] ?: mutableListOf()
            // A list is stored only the first time a letter is seen; later countries with that
            // letter are appended to the same list.
            if (!countriesMap.containsKey(firstLetterOfCountry)) {
                countriesMap[firstLetterOfCountry] = modelList
            }
            modelList.add(country)
        }
        // mutableMapOf keeps insertion order, so the letters come out in the order they first
        // appear in the sorted list.
        return countriesMap
    }

}
