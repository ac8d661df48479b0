package eu.ralravik.RalraVik_cz.entryPoint;

/**
 * Makes the loader a FeatureContextWrapper wraps, again each time its data context is destroyed.
 */
public interface FeatureFactory {

    eu.ralravik.javalib.entryPoint.Feature make();
}
