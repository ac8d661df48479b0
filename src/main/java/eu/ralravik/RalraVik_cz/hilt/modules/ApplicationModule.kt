package eu.ralravik.RalraVik_cz.hilt.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.App

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    /**
     * The Application that Hilt binds is this app's App, so it is handed on as App.
     */
    @Provides
    fun provideApp(application: Application): App = application as App

    /**
     * Classes that take a plain Context get the application context.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
