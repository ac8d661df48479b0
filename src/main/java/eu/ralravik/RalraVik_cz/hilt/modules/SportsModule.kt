/*
 * Supplies the Set<Sport> returned by Sports.getAllowedSportsFromBuildConfig(); the binding is
 * unscoped, so every injection calls that method again.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.sportList.Sports

@InstallIn(SingletonComponent::class)
@Module
class SportsModule {

    @Provides
    fun provideSportsSet(): Set<Sport> =
        Sports.getAllowedSportsFromBuildConfig()
}
