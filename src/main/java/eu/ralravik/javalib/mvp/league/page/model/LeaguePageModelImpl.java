/*
 * Holds the values that describe one league page. All of them are set once in the constructor and
 * returned as stored, except imagePath, which asks imagesModel for the mobile logo variant keyed
 * by templateId each time it is called. The constructor is package-private, so code outside this
 * package creates instances through LeaguePageModelFactoryImpl.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.multiplatform.feed.image.ImagesModel;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;

public class LeaguePageModelImpl implements LeaguePageModel {
    private final String leagueName;
    private final int countryId;
    private final String countryName;
    private final String templateId;
    private final String tournamentId;
    private final int standingsType;
    private final int seasonId;
    private final ImagesModel imagesModel;
    private final LeagueArchiveModel leagueArchive;
    private final int activeDrawLevel;

    LeaguePageModelImpl(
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
        this.leagueName = leagueName;
        this.countryId = countryId;
        this.countryName = countryName;
        this.templateId = templateId;
        this.standingsType = standingsType;
        this.seasonId = seasonId;
        this.tournamentId = tournamentId;
        this.imagesModel = imagesModel;
        this.leagueArchive = leagueArchive;
        this.activeDrawLevel = activeDrawLevel;
    }

    @Override
    public int activeDrawLevel() {
        return this.activeDrawLevel;
    }

    @Override
    public int countryId() {
        return countryId;
    }

    @Override
    public String countryName() {
        return countryName;
    }

    @Override
    public String imagePath() {
        // templateId is passed to imagesModel as it is, so the path returned for a null or unknown
        // id depends entirely on imagesModel.
        return imagesModel.getImagePath(templateId, Image.ImageVariant.LOGO_MOBILE);
    }

    @Override
    public String leagueName() {
        return leagueName;
    }

    @Override
    public int seasonId() {
        return seasonId;
    }

    @Override
    public LeagueArchiveModel seasons() {
        return leagueArchive;
    }

    @Override
    public int standingsType() {
        return standingsType;
    }

    @Override
    public String templateId() {
        return templateId;
    }

    @Override
    public String tournamentId() {
        return tournamentId;
    }
}
