package eu.ralravik.player.dagger.qualifier

import javax.inject.Qualifier

/** Marks the user agent String sent with the audio-comments stream requests. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserAgent
