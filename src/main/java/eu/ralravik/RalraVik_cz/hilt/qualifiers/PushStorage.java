package eu.ralravik.RalraVik_cz.hilt.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the data storage shared by the LsNp user and the user token manager.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PushStorage {
}
