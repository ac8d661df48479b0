/*
 * Read-only snapshot of an event: home and away results keyed by ResultType, statistics keyed by
 * StatsType, and stage, timing, sport and format flags. Results come back as strings, so callers
 * do any parsing. The Integer getters may return null.
 */
package eu.ralravik.multiplatform.ui.detail.header;

import eu.ralravik.multiplatform.repository.model.entity.ResultType;
import eu.ralravik.multiplatform.repository.model.entity.StatsType;

public interface EventStatusModel {

    boolean isNationalEvent();

    Integer getService();

    Integer getCricketTypeId();

    boolean getHasLiveCentre();

    int getGameTime();

    int getStageTypeId();

    int getStageId();

    int getOnCourse();

    int getStageStartTime();

    String getHomeResult(ResultType resultType);

    String getAwayResult(ResultType resultType);

    String getHomeStatsResult(StatsType statsType);

    String getAwayStatsResult(StatsType statsType);

    boolean isPlayingOnSets();

    boolean getHasOnlyFinalResult();

    int getSportId();

    boolean isDoubles();

    FightEventResultsModel getFightEventResultsModel();

    String getEventId();

    boolean isDuel();

    boolean isSevenRugby();
}
