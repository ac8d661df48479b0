/*
 * Declares an empty final class with no members and no behavior.
 */
package eu.ralravik.RalraVik_cz;

public final class PlaceholderMarker {}
