/*
 * Hilt module in the singleton component that wires the audio comments player: it builds an
 * ExoPlayer creator from default components, an HLS media source factory whose HTTP requests carry
 * an app-specific user agent, and a notification builder provider, then passes all three into
 * AudioCommentsPlayerImpl. Qualifier annotations pair each provider with the parameter that
 * consumes it. No provider here is scoped, so Dagger runs the method again for every injection and
 * each consumer gets its own instances.
 */
package eu.ralravik.player.dagger.module

import android.content.Context

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import eu.ralravik.player.dagger.qualifier.DefaultSimpleExoPlayerCreatorQualifier
import eu.ralravik.player.dagger.qualifier.MediaSourceFactoryQualifier
import eu.ralravik.player.dagger.qualifier.NotificationBuilderProviderQualifier
import eu.ralravik.player.dagger.qualifier.UserAgent
import eu.ralravik.player.feature.audioComments.AudioCommentsPlayer
import eu.ralravik.player.feature.audioComments.AudioCommentsPlayerImpl
import eu.ralravik.player.feature.audioComments.NotificationBuilderProvider
import eu.ralravik.player.feature.audioComments.NotificationBuilderProviderImpl
import eu.ralravik.player.feature.audioComments.SimpleExoPlayerCreator
import eu.ralravik.player.feature.audioComments.SimpleExoPlayerCreatorImpl

@Module
@InstallIn(SingletonComponent::class)
class PlayerModule {

    /**
     * The creator keeps this single track selector and load control and hands the same instances
     * to every player it builds.
     */
    @DefaultSimpleExoPlayerCreatorQualifier
    @Provides
    fun provideSimpleExoPlayerCreator(
        @ApplicationContext context: Context,
    ): SimpleExoPlayerCreator = SimpleExoPlayerCreatorImpl(
        renderersFactory = DefaultRenderersFactory(context),
        trackSelector = DefaultTrackSelector(context),
        loadControl = DefaultLoadControl()
    )

    /**
     * Each injection of AudioCommentsPlayer gets a separate player wrapper with its own, initially
     * empty, ExoPlayer slot.
     */
    @Provides
    fun provideAudioCommentsPlayer(
        @DefaultSimpleExoPlayerCreatorQualifier simpleExoPlayerCreator: SimpleExoPlayerCreator,
        @MediaSourceFactoryQualifier mediaSourceFactory: MediaSourceFactory,
        @NotificationBuilderProviderQualifier notificationBuilderProvider: NotificationBuilderProvider
    ): AudioCommentsPlayer = AudioCommentsPlayerImpl(
        simpleExoPlayerCreator,
        mediaSourceFactory,
        notificationBuilderProvider
    )

    /**
     * Only HLS sources are produced, so every URL given to the player is loaded as an HLS playlist
     * over plain HTTP data sources.
     */
    @MediaSourceFactoryQualifier
    @Provides
    fun provideMediaSourceFactory(@UserAgent userAgent: String): MediaSourceFactory =
        HlsMediaSource.Factory(DefaultHttpDataSource.Factory().setUserAgent(userAgent))

    @NotificationBuilderProviderQualifier
    @Provides
    fun provideNotificationBuilderProvider(): NotificationBuilderProvider =
        NotificationBuilderProviderImpl()

    /**
     * ExoPlayer's helper combines the given name with the app version and Android release into one
     * user agent string.
     */
    @UserAgent
    @Provides
    fun provideUserAgent(@ApplicationContext context: Context): String =
        Util.getUserAgent(context, "eu.ralravik.player")

}
