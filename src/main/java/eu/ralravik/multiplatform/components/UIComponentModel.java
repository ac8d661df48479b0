/*
 * Generic UI component model that pairs a configuration value with an integer uid; the default uid
 * in DefaultImpls is the object's hashCode.
 */
package eu.ralravik.multiplatform.components;

public interface UIComponentModel<CONFIGURATION> {
    CONFIGURATION getConfiguration();
    int getUid();

    final class DefaultImpls {
        public static <CONFIGURATION> int getUid(UIComponentModel<CONFIGURATION> self) {
            return self.hashCode();
        }
    }
}
