package eu.ralravik.player.dagger.qualifier

import javax.inject.Qualifier

/** Marks the SimpleExoPlayerCreator that builds the audio-comments player. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultSimpleExoPlayerCreatorQualifier
