/*
 * Declares an empty final class with no fields, methods or behavior of its own.
 */
package eu.ralravik.RalraVik_cz;

public final class BlankMarker {}
