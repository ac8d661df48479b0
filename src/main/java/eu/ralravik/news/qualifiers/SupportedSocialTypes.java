package eu.ralravik.news.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention leaves this annotation visible to reflection at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SupportedSocialTypes {
}
