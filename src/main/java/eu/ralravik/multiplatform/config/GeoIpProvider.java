/*
 * Interface that supplies a geo IP value as a String.
 */
package eu.ralravik.multiplatform.config;

public interface GeoIpProvider {
    String get();
}
