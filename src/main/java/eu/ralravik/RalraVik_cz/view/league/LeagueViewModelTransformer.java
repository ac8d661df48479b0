/*
 * Turns LeagueEntity objects into LeagueViewModel instances by combining per-transformer display
 * options with per-entity data. The options are fixed at build time through Builder. Every
 * transform call overwrites and returns the same LeagueViewModelImpl, so a caller must finish with
 * one result before transforming the next entity. recycle clears that shared model.
 */
package eu.ralravik.RalraVik_cz.view.league;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.multiplatform.time.FormattedDateTime;

public class LeagueViewModelTransformer implements ModelTransformer<LeagueEntity, LeagueViewModel> {

    private final boolean isIgnorePopular;
    private final boolean isUseShortName;
    private final boolean isUseStageTime;
    private final FormattedDateTime stageTimeFormatter;
    /**
     * A single model is reused, so a result obtained earlier changes when the next entity is
     * transformed.
     */
    private final LeagueViewModelImpl model = new LeagueViewModelImpl();

    /**
     * The constructor is private so instances come only from Builder.build().
     */
    private LeagueViewModelTransformer(boolean isIgnorePopular, boolean isUseShortName, boolean isUseStageTime, FormattedDateTime stageTimeFormatter) {
        this.isIgnorePopular = isIgnorePopular;
        this.isUseShortName = isUseShortName;
        this.isUseStageTime = isUseStageTime;
        this.stageTimeFormatter = stageTimeFormatter;
    }

    @Override
    public LeagueViewModel transform(LeagueEntity entity) {
        // The options are copied onto the model on every call because recycle may have reset them
        // to false and null since the last transform.
        model.setIgnorePopular(isIgnorePopular);
        model.setUseShortName(isUseShortName);
        model.setUseStageTime(isUseStageTime);
        model.setStageTimeFormatter(stageTimeFormatter);

        model.setStageTime(entity.getStageTime());
        model.setCountryId(entity.getCountryId());
        model.setCountryName(entity.getCountryName());
        model.setIsTopLeague(entity.isTopLeague());
        model.setLeagueShortName(entity.getShortName());
        model.setLeagueName(entity.getLeagueName());
        // entity.getSport() must be non-null, otherwise this line throws a NullPointerException.
        model.setSportId(entity.getSport().getId());

        model.setTournamentId(entity.getTournamentId());
        model.setTournamentStageId(entity.getTournamentStageId());
        model.setTournamentTemplateId(entity.getTemplateId());

        model.setImageName(entity.getImageName());
        model.setDuel(entity.isDuel());

        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
    }

    /**
     * Fields start as false and null, so any option not set before build() keeps those values.
     * Each setter returns this so calls can be chained.
     */
    public static class Builder {
        private boolean isIgnorePopular;
        private boolean isUseShortName;
        private boolean isUseStageTime;
        private FormattedDateTime stageTimeFormatter;

        public LeagueViewModelTransformer build() {
            return new LeagueViewModelTransformer(isIgnorePopular, isUseShortName, isUseStageTime, stageTimeFormatter);
        }

        public Builder setIgnorePopular(boolean ignorePopular) {
            this.isIgnorePopular = ignorePopular;
            return this;
        }

        public Builder setStageTimeFormatter(FormattedDateTime stageTimeFormatter) {
            this.stageTimeFormatter = stageTimeFormatter;
            return this;
        }

        public Builder setUseShortName(boolean useShortName) {
            this.isUseShortName = useShortName;
            return this;
        }

        public Builder setUseStageTime(boolean useStageTime) {
            this.isUseStageTime = useStageTime;
            return this;
        }
    }
}
