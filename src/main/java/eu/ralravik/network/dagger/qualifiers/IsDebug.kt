package eu.ralravik.network.dagger.qualifiers

import javax.inject.Qualifier

/** Marks the Boolean that tells whether this is a debug build. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsDebug
