package eu.ralravik.RalraVik_cz.hilt.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the Push that wraps the plain one so its calls run on the push handler thread.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PushWrapperQualifier {
}
