package eu.ralravik.RalraVik_cz.hilt.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the Boolean setting that says whether analytics may be sent.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AnalyticsEnabled {
}
