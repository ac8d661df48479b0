package eu.ralravik.news.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/**
 * Injection qualifier, retained at runtime, that distinguishes a marked binding from others
 * sharing its type.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SupportedSocialTypes {
}
