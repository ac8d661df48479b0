/*
 * Keeps a fixed table from language project ids to flag and title pairs, plus a reverse table
 * built once from it. Callers can look up a language by id, recover the id from a language, or get
 * a title-sorted list limited to allowed ids.
 */
package eu.ralravik.multiplatform.config.languages

object AppLanguages {
    /**
     * Some flags repeat, such as 8 for ids 602 and 669. The titles differ, so each value is still
     * a distinct key in the reverse table.
     */
    private val languagesMap: HashMap<Int, AppLanguage> = hashMapOf(
        601 to AppLanguage(62, "Čeština"),
        602 to AppLanguage(8, "English (International)"),
        603 to AppLanguage(154, "Polski"),
        604 to AppLanguage(81, "Deutsch"),
        605 to AppLanguage(197, "English (UK)"),
        607 to AppLanguage(171, "Slovenčina"),
        608 to AppLanguage(63, "Dansk"),
        609 to AppLanguage(157, "Română"),
        610 to AppLanguage(191, "Türkçe"),
        611 to AppLanguage(83, "Ελληνικά"),
        613 to AppLanguage(176, "Español"),
        614 to AppLanguage(59, "Hrvatski"),
        615 to AppLanguage(91, "Magyar"),
        616 to AppLanguage(77, "Français"),
        618 to AppLanguage(76, "Suomi"),
        620 to AppLanguage(155, "Português"),
        621 to AppLanguage(139, "Nederlands"),
        622 to AppLanguage(24, "English (Australia)"),
        623 to AppLanguage(181, "Svenska"),
        625 to AppLanguage(196, "English (UAE)"),
        626 to AppLanguage(93, "English (India)"),
        628 to AppLanguage(25, "Deutsch (Österreich)"),
        632 to AppLanguage(39, "Português (Brazil)"),
        636 to AppLanguage(41, "Български"),
        639 to AppLanguage(172, "Slovenščina"),
        640 to AppLanguage(106, "한국어"),
        641 to AppLanguage(195, "Українська"),
        642 to AppLanguage(121, "Melayu"),
        643 to AppLanguage(228, "Indonesia"),
        654 to AppLanguage(98, "Italiano"),
        656 to AppLanguage(100, "日本語"),
        657 to AppLanguage(47, "English (Canada)"),
        658 to AppLanguage(206, "Tiếng Việt"),
        660 to AppLanguage(496, "Català"),
        661 to AppLanguage(80, "ქართული"),
        662 to AppLanguage(103, "English (Kenya)"),
        663 to AppLanguage(143, "English (Nigeria)"),
        664 to AppLanguage(175, "English (South Africa)"),
        669 to AppLanguage(8, "Русский (Международный)"),
        671 to AppLanguage(128, "Español (México)"),
        672 to AppLanguage(53, "Español (Colombia)"),
        673 to AppLanguage(152, "Español (Perú)"),
        674 to AppLanguage(22, "Español (Argentina)"),
        675 to AppLanguage(205, "Español (Venezuela)"),
        676 to AppLanguage(51, "Español (Chile)"),
        692 to AppLanguage(153, "Filipino (Tagalog)"),
        693 to AppLanguage(102, "Қазақ")
    )

    /**
     * Relies on data class equality over flag and title. If two ids held equal values, associate
     * would keep only the later id.
     */
    private val reversedLanguagesMap: Map<AppLanguage, Int> =
        languagesMap.entries.associate { (key, value) -> value to key }

    /**
     * Returns null for ids missing from the table, such as 606.
     */
    fun getCurrentAppLanguage(languageProjectId: Int): AppLanguage? {
        return languagesMap[languageProjectId]
    }

    /**
     * Matches ids by their decimal text, so "601" selects Čeština while " 601" selects nothing,
     * and an empty list gives an empty result. Titles sort by UTF-16 code units, so Čeština lands
     * after Türkçe and the Greek, Cyrillic, Georgian and Asian titles come last.
     */
    fun getSortedLanguages(allowedProjectIds: List<String>): List<AppLanguage> {
        return languagesMap
            .filter { allowedProjectIds.contains(it.key.toString()) }
            .values
            .toList()
            .sortedBy { it.languageTitle }
    }

    /**
     * Returns the id a language came from, or null for an AppLanguage whose flag and title match
     * no table entry.
     */
    fun getParentProjectId(appLanguage: AppLanguage): Int? {
        return reversedLanguagesMap[appLanguage]
    }
}
