/*
 * Holds one fixed article entry: its id, its label, and whether its Open button is enabled.
 */
package eu.ralravik.developer.options.activity

data class PredefinedArticleRow(
    val articleId: String,
    val description: String,
    val clickEnabled: Boolean,
)
