package eu.ralravik.RalraVik_cz.multiplatform.di

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.resources.CountryFlags

/**
 * Android side of the shared CountryFlags contract: the flag of country id N is the app's
 * country_flag_N drawable. A country the app holds no flag for gets null.
 */
object CountryFlagsRes : CountryFlags {
    private val flags: Map<Int, Int> = mapOf(
        1 to R.drawable.country_flag_1,
        8 to R.drawable.country_flag_8,
        24 to R.drawable.country_flag_24,
        62 to R.drawable.country_flag_62,
        100 to R.drawable.country_flag_100,
        101 to R.drawable.country_flag_101,
        102 to R.drawable.country_flag_102,
        104 to R.drawable.country_flag_104,
        105 to R.drawable.country_flag_105,
        117 to R.drawable.country_flag_117,
        123 to R.drawable.country_flag_123
    ) + listOf(
        // The flags of the app's languages (AppLanguages), which the language row and its picker show: one placeholder.
        22, 25, 39, 41, 47, 51, 53, 59, 63, 76, 77, 80, 81, 83, 91, 93, 98, 103, 106, 121, 128, 139, 143, 152, 153,
        154, 155, 157, 171, 172, 175, 176, 181, 191, 195, 196, 197, 205, 206, 228, 496
    ).associateWith { R.drawable.country_flag_language }

    override fun flagFor(countryId: Int): Int? = flags[countryId]
}
