/*
 * Builds a ViewModelProvider.Factory from a Hilt multibound map of ViewModel class to provider, so
 * each ViewModel is created by its own binding.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

@InstallIn(SingletonComponent::class)
@Module
class ViewModelModule {

    @Provides
    fun provideViewModelFactory(providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The lookup uses the exact class. A class missing from the map fails
                // requireNotNull with IllegalArgumentException. Each create calls get(), so
                // unscoped bindings produce a new instance every time.
                return requireNotNull(providers[modelClass]).get() as T
            }
        }
    }
}
