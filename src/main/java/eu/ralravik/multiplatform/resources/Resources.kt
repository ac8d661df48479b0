package eu.ralravik.multiplatform.resources

/**
 * The platform's resource ids handed to the shared code at start-up (see initKoin): texts, colours
 * and drawables, each group resolved by the platform.
 */
interface Resources {
    val strings: Strings
    val drawable: Drawable
    val color: Color
}
