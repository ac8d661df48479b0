/*
 * Fills a Config.Builder with baseline display settings: long and short names for event stages,
 * labels for the standing tabs, labels for the detail tabs keyed by TranslateType, and a few
 * feature values for the event list, the detail screen and fields. All work happens in the single
 * override method, which runs its body with the builder as receiver, so bare names such as
 * namesBuilder, translatesBuilder and fieldFeaturesBuilder refer to the builder's members. The
 * steps write into separate sub-builders, except that the AfterStage loop writes into the same
 * names map as the explicit stage entries above it. Because it runs after them, the loop wins for
 * any stage it covers.
 */
package eu.ralravik.multiplatform.config.sport.defaults

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.TeamInfoType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.translates.Translates.TranslateType
import eu.ralravik.multiplatform.repository.model.image.Image.ImagePlaceholder

/**
 * Internal, so it is visible only inside its module, and it extends SportConfig by overriding its
 * override hook.
 */
internal class DefaultConfig : SportConfig() {

    /**
     * The body is an expression body built on with(builder). The lambda ends with an assignment,
     * so it yields Unit, and that is what override returns. Each map write below replaces any
     * value already stored for that key, so calling this on a builder that holds earlier entries
     * overwrites them key by key and leaves other keys untouched.
     */
    override fun override(builder: Config.Builder) = with(builder) {
        // Long, human-readable stage names, one map entry per EventStage. The values come from
        // strings, which is resolved through the with receiver or the enclosing class. A stage
        // that is not listed here or covered by the loop below gets no entry from this method.
        namesBuilder.eventStageNamesBuilder.apply {
            names[EventStage.Live] = strings.stageLiveName
            names[EventStage.Finished] = strings.stageFinishedName
            names[EventStage.Postponed] = strings.stagePostponedName
            names[EventStage.Canceled] = strings.stageCanceledName
            names[EventStage.Retired] = strings.stageRetiredName
            names[EventStage.Walkover] = strings.stageWalkoverName
            names[EventStage.FirstHalf] = strings.stageFirstHalfName
            names[EventStage.SecondHalf] = strings.stageSecondHalfName
            names[EventStage.FirstPer] = strings.stageFirstPerName
            names[EventStage.SecondPer] = strings.stageSecondPerName
            names[EventStage.ThirdPer] = strings.stageThirdPerName
            names[EventStage.FirstSet] = strings.stageFirstSetName
            names[EventStage.SecondSet] = strings.stageSecondSetName
            names[EventStage.ThirdSet] = strings.stageThirdSetName
            names[EventStage.FourthSet] = strings.stageFourthSetName
            names[EventStage.FifthSet] = strings.stageFifthSetName
            names[EventStage.FirstQrt] = strings.stageFirstQrtName
            names[EventStage.SecondQrt] = strings.stageSecondQrtName
            names[EventStage.ThirdQrt] = strings.stageThirdQrtName
            names[EventStage.FourthQrt] = strings.stageFourthQrtName
            names[EventStage.FirstInn] = strings.stageFirstInnName
            names[EventStage.SecondInn] = strings.stageSecondInnName
            names[EventStage.ThirdInn] = strings.stageThirdInnName
            names[EventStage.FourthInn] = strings.stageFourthInnName
            names[EventStage.FifthInn] = strings.stageFifthInnName
            names[EventStage.SixthInn] = strings.stageSixthInnName
            names[EventStage.SeventhInn] = strings.stageSeventhInnName
            names[EventStage.EighthInn] = strings.stageEighthInnName
            names[EventStage.NinthInn] = strings.stageNinthInnName
            names[EventStage.ExtraInn] = strings.stageExtraInnName
            names[EventStage.Interrupted] = strings.stageInterruptedName
            names[EventStage.Abandoned] = strings.stageAbandonedName
            names[EventStage.HalfTime] = strings.stageHalfTimeName
            names[EventStage.Pending] = strings.stagePendingName
            names[EventStage.Delayed] = strings.stageDelayedName
            names[EventStage.ToFinish] = strings.stageToFinishName
            names[EventStage.Paused] = strings.stagePausedName
            names[EventStage.FirstSetTB] = strings.stageFirstSetTBName
            names[EventStage.SecondSetTB] = strings.stageSecondSetTBName
            names[EventStage.ThirdSetTB] = strings.stageThirdSetTBName
            names[EventStage.FourthSetTB] = strings.stageFourthSetTBName
            names[EventStage.FifthSetTB] = strings.stageFifthSetTBName
            names[EventStage.Awarded] = strings.stageAwardedName
            names[EventStage.SixthSet] = strings.stageSixthSetName
            names[EventStage.SeventhSet] = strings.stageSeventhSetName
            names[EventStage.AfterDay1] = strings.stageAfterDay1Name
            names[EventStage.AfterDay2] = strings.stageAfterDay2Name
            names[EventStage.AfterDay3] = strings.stageAfterDay3Name
            names[EventStage.AfterDay4] = strings.stageAfterDay4Name
            names[EventStage.AfterDay5] = strings.stageAfterDay5Name
            names[EventStage.FirstRound] = strings.stageFirstRoundName
            names[EventStage.SecondRound] = strings.stageSecondRoundName
            names[EventStage.Set8] = strings.stageSet8Name
            names[EventStage.Set9] = strings.stageSet9Name
            names[EventStage.Set10] = strings.stageSet10Name
            names[EventStage.Set11] = strings.stageSet11Name
            names[EventStage.Set12] = strings.stageSet12Name
            names[EventStage.Set13] = strings.stageSet13Name
            names[EventStage.Lunch] = strings.stageLunchName
            names[EventStage.Tea] = strings.stageTeaName
            names[EventStage.MedicalTimeout] = strings.stageMedicalTimeoutName

            // shortNames mirrors the names block above with the same keys in the same order, each
            // paired with its ...NameShort string. Keep the two lists in step when adding or
            // removing a stage, or a stage will have a long name without a short one, or the
            // reverse.
            shortNames[EventStage.Live] = strings.stageLiveNameShort
            shortNames[EventStage.Finished] = strings.stageFinishedNameShort
            shortNames[EventStage.Postponed] = strings.stagePostponedNameShort
            shortNames[EventStage.Canceled] = strings.stageCanceledNameShort
            shortNames[EventStage.Retired] = strings.stageRetiredNameShort
            shortNames[EventStage.Walkover] = strings.stageWalkoverNameShort
            shortNames[EventStage.FirstHalf] = strings.stageFirstHalfNameShort
            shortNames[EventStage.SecondHalf] = strings.stageSecondHalfNameShort
            shortNames[EventStage.FirstPer] = strings.stageFirstPerNameShort
            shortNames[EventStage.SecondPer] = strings.stageSecondPerNameShort
            shortNames[EventStage.ThirdPer] = strings.stageThirdPerNameShort
            shortNames[EventStage.FirstSet] = strings.stageFirstSetNameShort
            shortNames[EventStage.SecondSet] = strings.stageSecondSetNameShort
            shortNames[EventStage.ThirdSet] = strings.stageThirdSetNameShort
            shortNames[EventStage.FourthSet] = strings.stageFourthSetNameShort
            shortNames[EventStage.FifthSet] = strings.stageFifthSetNameShort
            shortNames[EventStage.FirstQrt] = strings.stageFirstQrtNameShort
            shortNames[EventStage.SecondQrt] = strings.stageSecondQrtNameShort
            shortNames[EventStage.ThirdQrt] = strings.stageThirdQrtNameShort
            shortNames[EventStage.FourthQrt] = strings.stageFourthQrtNameShort
            shortNames[EventStage.FirstInn] = strings.stageFirstInnNameShort
            shortNames[EventStage.SecondInn] = strings.stageSecondInnNameShort
            shortNames[EventStage.ThirdInn] = strings.stageThirdInnNameShort
            shortNames[EventStage.FourthInn] = strings.stageFourthInnNameShort
            shortNames[EventStage.FifthInn] = strings.stageFifthInnNameShort
            shortNames[EventStage.SixthInn] = strings.stageSixthInnNameShort
            shortNames[EventStage.SeventhInn] = strings.stageSeventhInnNameShort
            shortNames[EventStage.EighthInn] = strings.stageEighthInnNameShort
            shortNames[EventStage.NinthInn] = strings.stageNinthInnNameShort
            shortNames[EventStage.ExtraInn] = strings.stageExtraInnNameShort
            shortNames[EventStage.Interrupted] = strings.stageInterruptedNameShort
            shortNames[EventStage.Abandoned] = strings.stageAbandonedNameShort
            shortNames[EventStage.HalfTime] = strings.stageHalfTimeNameShort
            shortNames[EventStage.Pending] = strings.stagePendingNameShort
            shortNames[EventStage.Delayed] = strings.stageDelayedNameShort
            shortNames[EventStage.ToFinish] = strings.stageToFinishNameShort
            shortNames[EventStage.Paused] = strings.stagePausedNameShort
            shortNames[EventStage.FirstSetTB] = strings.stageFirstSetTBNameShort
            shortNames[EventStage.SecondSetTB] = strings.stageSecondSetTBNameShort
            shortNames[EventStage.ThirdSetTB] = strings.stageThirdSetTBNameShort
            shortNames[EventStage.FourthSetTB] = strings.stageFourthSetTBNameShort
            shortNames[EventStage.FifthSetTB] = strings.stageFifthSetTBNameShort
            shortNames[EventStage.Awarded] = strings.stageAwardedNameShort
            shortNames[EventStage.SixthSet] = strings.stageSixthSetNameShort
            shortNames[EventStage.SeventhSet] = strings.stageSeventhSetNameShort
            shortNames[EventStage.AfterDay1] = strings.stageAfterDay1NameShort
            shortNames[EventStage.AfterDay2] = strings.stageAfterDay2NameShort
            shortNames[EventStage.AfterDay3] = strings.stageAfterDay3NameShort
            shortNames[EventStage.AfterDay4] = strings.stageAfterDay4NameShort
            shortNames[EventStage.AfterDay5] = strings.stageAfterDay5NameShort
            shortNames[EventStage.FirstRound] = strings.stageFirstRoundNameShort
            shortNames[EventStage.SecondRound] = strings.stageSecondRoundNameShort
            shortNames[EventStage.Set8] = strings.stageSet8NameShort
            shortNames[EventStage.Set9] = strings.stageSet9NameShort
            shortNames[EventStage.Set10] = strings.stageSet10NameShort
            shortNames[EventStage.Set11] = strings.stageSet11NameShort
            shortNames[EventStage.Set12] = strings.stageSet12NameShort
            shortNames[EventStage.Set13] = strings.stageSet13NameShort
            shortNames[EventStage.Lunch] = strings.stageLunchNameShort
            shortNames[EventStage.Tea] = strings.stageTeaNameShort
            shortNames[EventStage.MedicalTimeout] = strings.stageMedicalTimeoutNameShort

            // Walks the numeric ids from AfterStage1.id up to AfterStage30.id inclusive, for
            // example 30 passes if those ids are consecutive. If AfterStage30.id were lower than
            // AfterStage1.id, the range would be empty and no stage would be named. The loop only
            // writes long names, so these stages get no short name from this method.
            for (num in EventStage.AfterStage1.id..EventStage.AfterStage30.id){
                // getById returns null for an id with no matching stage, and let then skips that
                // id. Every stage found in the range gets the same stageAfterStageName string. Any
                // stage whose id falls inside the range is overwritten, even one given a specific
                // name earlier.
                EventStage.getById(num)?.let { names[it] = strings.stageAfterStageName }
            }
        }
        // Unlike the stage maps, the standing tab labels are seven separate properties on their
        // own sub-builder, so each one is a plain assignment with no key.
        namesBuilder.standingTabNamesBuilder.apply {
            home = strings.standingTabHome
            away = strings.standingTabAway
            live = strings.standingTabLive
            topScorers = strings.standingTabTopScorers
            draw = strings.standingTabDraw
            form = strings.standingTabForm
            overall = strings.standingTabOverall
        }
        // Detail tab labels keyed by TranslateType. Several types come in plain and _NEW pairs,
        // such as STATISTICS and STATISTICS_NEW, and each member of a pair is mapped to its own
        // string, so both keys must be kept when editing.
        translatesBuilder.apply {
            // WIN_SHORT and LOST_SHORT are set in the same map as the tab labels, so they share
            // its key space and its overwrite-by-key behaviour.
            names[TranslateType.WIN_SHORT] = strings.winShort
            names[TranslateType.LOST_SHORT] = strings.lostShort
            names[TranslateType.SUMMARY] = strings.detailBookmarkMatchSummary
            names[TranslateType.STATISTICS] = strings.detailBookmarkStatistics
            names[TranslateType.STATISTICS_NEW] = strings.detailBookmarkStatisticsNew
            names[TranslateType.PLAYER_STATISTICS] = strings.detailBookmarkPlayerStatistics
            names[TranslateType.PLAYER_STATISTICS_NEW] = strings.detailBookmarkPlayerStatisticsNew
            names[TranslateType.LINEUPS] = strings.detailBookmarkLineups
            names[TranslateType.LIVE_COMMENTS] = strings.detailBookmarkLiveCommentary
            names[TranslateType.LIVE_COMMENTS_NEW] = strings.detailBookmarkLiveCommentaryNew
            names[TranslateType.MATCH_HISTORY] = strings.detailBookmarkMatchHistory
            names[TranslateType.MATCH_HISTORY_NEW] = strings.detailBookmarkMatchHistoryNew
            names[TranslateType.HIGHLIGHTS] = strings.detailBookmarkHighlights
            names[TranslateType.ODDS] = strings.detailBookmarkOddsComparison
            names[TranslateType.HEAD2HEAD] = strings.detailBookmarkH2H
            names[TranslateType.STANDING] = strings.detailBookmarkStandingsTable
            names[TranslateType.DRAW] = strings.detailBookmarkStandingsDraw
            names[TranslateType.FOW] = strings.detailBookmarkFallOfWickets
            names[TranslateType.BALL_BY_BALL] = strings.detailBookmarkBallByBall
            names[TranslateType.NEWS] = strings.detailBookmarkNews
            names[TranslateType.REPORT] = strings.detailBookmarkReport
        }

        // Sets the event list feature flag showDayRow to true on the list's feature sub-builder.
        eventListBuilder.eventListFeaturesBuilder.showDayRow = true

        // Chooses RANKING as the TeamInfoType for the detail screen's features.
        detailBuilder.featuresBuilder.teamInfoType = TeamInfoType.RANKING

        // Fixes incidentsGroupLimit on the field features at 5. This is a plain integer assignment
        // with no bounds check here.
        fieldFeaturesBuilder.incidentsGroupLimit = 5
        // Unlike the other settings, this placeholder is set directly on the builder rather than
        // on a sub-builder. It uses the TEAM placeholder from Image.ImagePlaceholder.
        participantImagePlaceholder = ImagePlaceholder.TEAM
    }
}
