/*
 * Builds league page models by passing each argument unchanged, in the same order, to the
 * LeaguePageModelImpl constructor. That constructor is package-private, so this factory is how
 * code outside the package gets a model. Each call returns a new model.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.multiplatform.feed.image.ImagesModel;
import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;

public final class LeaguePageModelFactoryImpl implements LeaguePageModelFactory {
    @Override
    public LeaguePageModel make(
            String leagueName,
            int countryId,
            String countryName,
            String templateId,
            int standingsType,
            int seasonId,
            String tournamentId,
            ImagesModel imagesModel,
            LeagueArchiveModel leagueArchive,
            int activeDrawLevel) {
        return new LeaguePageModelImpl(
                leagueName,
                countryId,
                countryName,
                templateId,
                standingsType,
                seasonId,
                tournamentId,
                imagesModel,
                leagueArchive,
                activeDrawLevel
        );
    }
}
