package eu.ralravik.player.dagger.qualifier

import javax.inject.Qualifier

/** Marks the NotificationBuilderProvider of the audio-comments notification. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationBuilderProviderQualifier
