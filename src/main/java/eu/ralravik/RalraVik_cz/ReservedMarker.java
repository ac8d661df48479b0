/*
 * Declares an empty final class; it holds no fields and defines no methods.
 */
package eu.ralravik.RalraVik_cz;

public final class ReservedMarker {}
