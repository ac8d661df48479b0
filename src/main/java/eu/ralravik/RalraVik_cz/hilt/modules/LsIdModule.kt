/*
 * Hands the graph whatever User.getInstance() returns, fetched again on every injection since the
 * provider is unscoped.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.lsid.User

@Module
@InstallIn(SingletonComponent::class)
class LsIdModule {
    @Provides
    fun provideUser(): User {
        return User.getInstance()
    }
}
