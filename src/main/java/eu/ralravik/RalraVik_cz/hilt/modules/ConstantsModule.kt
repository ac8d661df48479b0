/*
 * Provides fixed build constants (version name and debug flag), the installed package's version
 * code and name, and the project data URL taken from Config.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.utils.PackageVersion
import eu.ralravik.RalraVik_cz.utils.PackageVersionImpl
import eu.ralravik.core.config.Config
import eu.ralravik.core.dagger.qualifers.DataUrl
import eu.ralravik.core.logger.Kocka
import eu.ralravik.core.logger.Level
import eu.ralravik.core.ui.adverts.di.VersionName
import eu.ralravik.network.dagger.qualifiers.IsDebug
import javax.inject.Singleton

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
class ConstantsModule {

    /**
     * Unscoped, so each request calls this again; the result is the same constant every time.
     */
    @Provides
    @VersionName
    fun provideVersionName() = "5.5.4"

    @Provides
    @IsDebug
    fun provideIsDebug() = false

    @Provides
    @Singleton
    fun providePackageVersion(
        @ApplicationContext context: Context,
        config: Config,
    ): PackageVersion =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).let {
                // longVersionCode exists only from API 28 (P); older devices use the int
                // versionCode widened to Long.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    PackageVersionImpl(it.longVersionCode, it.versionName, config)
                } else {
                    PackageVersionImpl(it.versionCode.toLong(), it.versionName, config)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Kocka.logToCrashlytics(Level.ERROR) { it.logException("Can't get app version", e) }
            PackageVersionImpl(-1, "Unknown", config)
        }

    @Provides
    @Singleton
    @DataUrl
    fun provideDataUrl(
        config: Config,
    ): String = config.network.urls.projectDataUrl
}
