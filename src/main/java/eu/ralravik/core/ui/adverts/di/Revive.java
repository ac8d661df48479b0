package eu.ralravik.core.ui.adverts.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation kept at runtime, so reflection can read it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Revive {
}
