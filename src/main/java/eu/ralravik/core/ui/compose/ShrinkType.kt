package eu.ralravik.core.ui.compose

/**
 * What one shrinking loop of AutoSizeText makes smaller.
 */
enum class ShrinkType {
    TEXT,
    PLACEHOLDER,
    BOTH,
}
