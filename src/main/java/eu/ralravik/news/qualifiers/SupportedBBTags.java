package eu.ralravik.news.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime, so reflection can still see this annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SupportedBBTags {
}
