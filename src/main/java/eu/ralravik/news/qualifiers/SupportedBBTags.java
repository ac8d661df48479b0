package eu.ralravik.news.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/**
 * Runtime-retained injection qualifier that separates a binding marked with it from unmarked
 * bindings of the same type.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SupportedBBTags {
}
