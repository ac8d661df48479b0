/*
 * Binds the three favourites repository interfaces to their implementations in the
 * application-wide component. Only the games repository needs dependencies: current time, a day
 * resolver and the user repository. No provider here carries a scope annotation, so Dagger calls
 * it on every request and each injection point receives a new instance.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.favorites.repository.MyGamesRepository
import eu.ralravik.RalraVik_cz.favorites.repository.MyGamesRepositoryImpl
import eu.ralravik.RalraVik_cz.favorites.repository.MyLeaguesRepository
import eu.ralravik.RalraVik_cz.favorites.repository.MyLeaguesRepositoryImpl
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepositoryImpl
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.DayResolver
import eu.ralravik.multiplatform.user.UserRepository

@InstallIn(SingletonComponent::class)
@Module
class FavoritesRepositoryModule {

    @Provides
    fun provideMyGamesRepository(
        currentTime: CurrentTime,
        dayResolver: DayResolver,
        userRepository: UserRepository,
    ): MyGamesRepository {
        // The arguments are positional, so they must stay in the order that the
        // MyGamesRepositoryImpl constructor declares.
        return MyGamesRepositoryImpl(
            currentTime,
            dayResolver,
            userRepository,
        )
    }

    @Provides
    fun provideMyLeaguesRepository(): MyLeaguesRepository = MyLeaguesRepositoryImpl()

    @Provides
    fun provideMyTeamsRepository(): MyTeamsRepository = MyTeamsRepositoryImpl()
}
