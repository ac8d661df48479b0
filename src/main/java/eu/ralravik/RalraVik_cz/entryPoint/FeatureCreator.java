package eu.ralravik.RalraVik_cz.entryPoint;

/**
 * Makes a new entry point feature on every call.
 */
public interface FeatureCreator {

    eu.ralravik.javalib.entryPoint.Feature make();
}
