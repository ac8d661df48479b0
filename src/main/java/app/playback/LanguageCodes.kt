/*
 * Normalizes language codes to the ISO 639-2 bibliographic form. getLocale resolves the input
 * through a table of terminology aliases and caches the Locale under the raw input.
 * getBibliographicCode maps the Locale's three-letter code back to its bibliographic variant.
 */
package app.playback

import java.util.Locale

object LanguageCodes {

    /**
     * Example: "ger" becomes the tag "deu", and isO3Language gives "deu", which maps back to
     * "ger". "en" gives "eng", which has no alias and is kept as is.
     */
    fun normalizeLanguage(language: String?): String? {
        return getLocale(language)?.let { getBibliographicCode(it) }
    }

    fun getBibliographicCode(locale: Locale?): String? {
        if (locale == null) return null
        // For a code with no three-letter equivalent, isO3Language throws
        // MissingResourceException.
        val iso3 = locale.isO3Language
        return bibliographicCodes[iso3] ?: iso3
    }

    fun getLocale(language: String?): Locale? {
        // "?" is treated the same as a missing language.
        if (language == null || language == "?") return null
        if (localeCache.containsKey(language)) return localeCache[language]
        val tag = iso3Aliases[language] ?: language
        var locale = Locale.forLanguageTag(tag)
        if (locale == null) {
            for (availableLocale in Locale.getAvailableLocales()) {
                if (availableLocale.isO3Language == tag) {
                    locale = availableLocale
                    break
                }
            }
        }
        if (locale != null) {
            localeCache[language] = locale
            return locale
        }
        return null
    }

    private val localeCache = HashMap<String, Locale>()
    /**
     * Maps ISO 639-2 bibliographic codes to their terminology codes; bibliographicCodes below is
     * the reverse map.
     */
    private val iso3Aliases = mapOf(
        "alb" to "sqi",
        "arm" to "hye",
        "baq" to "eus",
        "tib" to "bod",
        "bur" to "mya",
        "cze" to "ces",
        "chi" to "zho",
        "wel" to "cym",
        "ger" to "deu",
        "dut" to "nld",
        "gre" to "ell",
        "per" to "fas",
        "fre" to "fra",
        "geo" to "kat",
        "ice" to "isl",
        "mac" to "mkd",
        "mao" to "mri",
        "may" to "msa",
        "rum" to "ron",
        "slo" to "slk"
    )
    private val bibliographicCodes = iso3Aliases.entries.associate { it.value to it.key }

}
