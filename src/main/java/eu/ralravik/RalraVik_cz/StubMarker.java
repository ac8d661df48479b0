/*
 * Declares an empty final class with no members, carrying no behavior.
 */
package eu.ralravik.RalraVik_cz;

public final class StubMarker {}
