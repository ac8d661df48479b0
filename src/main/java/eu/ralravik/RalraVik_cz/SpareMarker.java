/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package eu.ralravik.RalraVik_cz;

public final class SpareMarker {}
