/*
 * Empty final class with no members, so it cannot be subclassed.
 */
package eu.ralravik.RalraVik_cz.utils.screenshot;

public final class ScreenshotPlaceholder {
}
