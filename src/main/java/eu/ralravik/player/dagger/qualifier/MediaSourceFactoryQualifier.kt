package eu.ralravik.player.dagger.qualifier

import javax.inject.Qualifier

/** Marks the MediaSourceFactory that loads the audio-comments stream. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MediaSourceFactoryQualifier
