package eu.ralravik.core.dagger.qualifers

import javax.inject.Qualifier

/**
 * Marks the base URL of the data feeds.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DataUrl
