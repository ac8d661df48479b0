/*
 * Qualifier that tells apart injected bindings for Revive; kept at runtime.
 */
package eu.ralravik.core.ui.adverts.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Revive {
}
