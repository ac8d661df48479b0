package eu.ralravik.news.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/**
 * Injection qualifier kept at runtime, letting a binding marked with it be told apart from others
 * of the same type.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DisabledSocialTypes {
}
