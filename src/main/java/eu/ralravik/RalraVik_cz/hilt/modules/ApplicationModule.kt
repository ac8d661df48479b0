package eu.ralravik.RalraVik_cz.hilt.modules

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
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
}
