package eu.ralravik.core.ui.adverts.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept in class files but not visible through reflection.
 */
@Retention(RetentionPolicy.CLASS)
public @interface VersionName {
}
