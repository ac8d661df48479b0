/*
 * Interface that decides whether a given AdZoneType is enabled.
 */
package eu.ralravik.multiplatform.adverts;

public interface AdZoneValidator {
    boolean isAdZoneEnabled(AdZoneType adZoneType);
}
