/*
 * Pairs a flag resource id with the language's display title. Equality compares both fields.
 */
package eu.ralravik.multiplatform.config.languages

data class AppLanguage(val flagId: Int, val languageTitle: String)
