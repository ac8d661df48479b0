package eu.ralravik.RalraVik_cz.hilt.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the plain Push built from the LsNp user and the subscriber interceptor; the wrapped one is PushWrapperQualifier.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PushQualifier {
}
