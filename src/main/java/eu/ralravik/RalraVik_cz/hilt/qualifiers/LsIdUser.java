package eu.ralravik.RalraVik_cz.hilt.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps this qualifier readable by reflection while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LsIdUser {
}
