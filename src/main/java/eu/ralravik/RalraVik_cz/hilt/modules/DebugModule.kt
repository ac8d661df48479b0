/*
 * Supplies DebugMode from DebugModeHolder for the application context and derives the
 * CA-verification bypass flag from it.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.network.dagger.qualifiers.BypassCaVerification

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
class DebugModule {
    /**
     * Unscoped, so the flag is read from DebugMode again on each injection instead of being fixed
     * at first use.
     */
    @Provides
    @BypassCaVerification
    fun provideCaVerificationBypass(
        debugMode: DebugMode,
    ): Boolean = debugMode.isBypassCaVerificationEnabled

    /**
     * Also unscoped; any reuse of the instance comes from DebugModeHolder.getInstance, not from
     * Hilt.
     */
    @Provides
    fun provideDebugMode(
        @ApplicationContext context: Context,
    ): DebugMode = DebugModeHolder.getInstance(context)
}
