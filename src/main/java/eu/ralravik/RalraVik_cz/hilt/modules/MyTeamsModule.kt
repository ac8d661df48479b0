/*
 * Hands MyTeams.getInstance() to the singleton component; the binding has no scope, so each
 * injection calls getInstance() again.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.MyTeams

@Module
@InstallIn(SingletonComponent::class)
class MyTeamsModule {
    @Provides
    fun provideMyTeams(): MyTeams = MyTeams.getInstance()
}
