/*
 * Supplies ViewModel-scoped event news objects: an actions object built from the navigator and
 * analytics, and a factory function that builds an EventNewsStateManager around a refresh block
 * that the caller supplies.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews.EventNewsActions
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews.EventNewsStateManager
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Navigator

@Module
@InstallIn(ViewModelComponent::class)
class EventNewsTabModule {

    @Provides
    fun provideEventNewsActions(navigator: Navigator, analytics: Analytics): EventNewsActions =
        EventNewsActions(navigator, analytics)

    @Provides
    fun provideEventNewsStateManagerFactory(): @JvmSuppressWildcards (refresh: suspend NetworkStateManager.() -> Unit) -> EventNewsStateManager =
        { refresh ->
            EventNewsStateManager(refresh)
        }
}
