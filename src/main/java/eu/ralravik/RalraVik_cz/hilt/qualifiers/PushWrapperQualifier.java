package eu.ralravik.RalraVik_cz.hilt.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the Push that wraps the PushQualifier one and posts its calls to a main-looper handler.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PushWrapperQualifier {
}
