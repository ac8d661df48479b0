package eu.ralravik.RalraVik_cz.hilt.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the push-service (LsNp) user, as opposed to the LsId account user.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LsNpUser {
}
