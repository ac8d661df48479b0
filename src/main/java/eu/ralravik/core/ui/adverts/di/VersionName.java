/*
 * Qualifier that tells apart a VersionName binding; kept in class files, not at runtime.
 */
package eu.ralravik.core.ui.adverts.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface VersionName {
}
