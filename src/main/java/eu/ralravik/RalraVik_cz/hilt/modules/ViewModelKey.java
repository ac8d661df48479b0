/*
 * Marks a provider method's result as a map entry keyed by a ViewModel class, so Dagger collects
 * such entries into a class-to-provider map.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelKey {
    Class<? extends ViewModel> value();
}
