/*
 * Interface that checks a Config and builds one from Settings.
 */
package eu.ralravik.multiplatform.config;

public interface ResolverMultiplatform {
    boolean isValid(Config configuration);
    Config forSettings(Settings settings);
}
