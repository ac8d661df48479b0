/*
 * Marks injection points and bindings with a qualifier, retained at runtime, that tells apart
 * dependencies of the same type.
 */
package eu.ralravik.RalraVik_cz.hilt.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LsIdUser {
}
