/*
 * Builds a LeaguePageModel from a league page's fields. The arguments follow this order, not the
 * getters' order (seasonId comes before tournamentId), and images arrive as an ImagesModel rather
 * than as one path.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.multiplatform.feed.image.ImagesModel;
import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;

public interface LeaguePageModelFactory {

    LeaguePageModel make(
            String leagueName,
            int countryId,
            String countryName,
            String templateId,
            int standingsType,
            int seasonId,
            String tournamentId,
            ImagesModel imagesModel,
            LeagueArchiveModel leagueArchive,
            int activeDrawLevel);
}
