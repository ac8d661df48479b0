/*
 * Declares a contract that maps int identifiers to text: asString turns an int id into a String,
 * and every other method is a parameterless getter that returns an int. Because the getter results
 * and the asString parameter share the int type, a caller can fetch an identifier from a getter
 * and pass it to asString to get the text. The interface itself binds no getter to any particular
 * number, so the implementation decides both the identifier values and the lookup. Nothing here
 * holds state or needs an order of calls.
 */
package eu.ralravik.multiplatform.resources;

/**
 * With 455 abstract methods and no default bodies, this is not a functional interface and cannot
 * be implemented by a lambda. A concrete implementer must define every method, so adding another
 * abstract getter here stops every implementing class from compiling until it supplies that
 * method.
 */
public interface Strings {
    /**
     * Maps an int id to a String. The contract puts no bound on id. How an id that no getter
     * returned is handled, including whether an exception or a null comes back, depends entirely
     * on the implementation.
     */
    String asString(int id);

    /**
     * From here to the end every method takes no arguments and returns a primitive int, so none
     * can signal absence with null. They appear in case-sensitive lexicographic order of their
     * names, which is why getStageSet10Name sorts before getStageSet8Name: the character 1
     * precedes 8. Related getters are therefore scattered by name rather than grouped by meaning.
     */
    int getAudio_before_start();
    int getAudio_pause();
    int getAudio_start();
    int getBaseballPitchers();
    int getBookmarkShortAll();
    /**
     * These six getBoxingResult getters match the six getMmaResult getters suffix for suffix:
     * Disqualified, FinalRound, KO, Points, Submission and TKO.
     */
    int getBoxingResultDisqualified();
    int getBoxingResultFinalRound();
    int getBoxingResultKO();
    int getBoxingResultPoints();
    int getBoxingResultSubmission();
    int getBoxingResultTKO();
    int getCricketBatsman();
    int getCricketBowler();
    int getCricketRecentOvers();
    int getCurrentGameTennis();
    int getCurrentLegDarts();
    int getCyclingGapRaceGap();
    int getCyclingKm();
    int getCyclingTimeRaceTime();
    /**
     * The DetailBookmark group has variants keyed by suffix. LiveCommentary, MatchHistory,
     * PlayerStatistics and Statistics each have a New counterpart, MatchHistory also has a Darts
     * form, and PlayerStatistics a Cricket form. A caller picks between them, since the interface
     * does not choose.
     */
    int getDetailBookmarkBallByBall();
    int getDetailBookmarkFallOfWickets();
    int getDetailBookmarkH2H();
    int getDetailBookmarkHighlights();
    int getDetailBookmarkLineups();
    int getDetailBookmarkLiveCommentary();
    int getDetailBookmarkLiveCommentaryNew();
    int getDetailBookmarkMatchHistory();
    int getDetailBookmarkMatchHistoryDarts();
    int getDetailBookmarkMatchHistoryNew();
    int getDetailBookmarkMatchSummary();
    int getDetailBookmarkNews();
    int getDetailBookmarkOddsComparison();
    int getDetailBookmarkPlayerStatistics();
    int getDetailBookmarkPlayerStatisticsCricket();
    int getDetailBookmarkPlayerStatisticsNew();
    int getDetailBookmarkReport();
    int getDetailBookmarkStandingsDraw();
    int getDetailBookmarkStandingsTable();
    int getDetailBookmarkStatistics();
    int getDetailBookmarkStatisticsNew();
    /**
     * Several plain getters come with a Short twin, as Draw and DrawShort or FinalResultOnly and
     * FinalResultOnlyShort do. The interface does not tie the two together, so an implementation
     * may return unrelated ids for them.
     */
    int getDraw();
    int getDrawShort();
    int getEmptySummaryListScheduled();
    int getFinalResultOnly();
    int getFinalResultOnlyShort();
    int getFsNewsTitle();
    int getHashtag();
    /**
     * The published-time getters are spread across the sort order: getHoursPublishedTime here, and
     * getMinutesPublishedTime, getPublishedNow, getTextPublishedAgo and getYesterdayPublishedTime
     * further down. Search for the Published fragment to find them together.
     */
    int getHoursPublishedTime();
    int getInformationAvailableLater();
    int getLiveCommentaryBookmarkAll();
    int getLiveCommentaryBookmarkImportant();
    int getLoginMissmatch();
    /**
     * Darts and Tennis share paired getters: getLostServiceDarts and getLostServiceTennis here,
     * and getCurrentLegDarts and getCurrentGameTennis above.
     */
    int getLostServiceDarts();
    int getLostServiceTennis();
    int getLostShort();
    int getMatchAttendance();
    int getMatchInfo();
    int getMatchLabelTv();
    int getMatchReferee();
    int getMatchVenue();
    int getMentionsTitle();
    /**
     * The 40 getMenu getters and the 40 getSport getters use the same suffixes, from
     * AmericanFootball to WinterSportsSkiJumping, including the Motorsport and WinterSports
     * subdivisions. Nothing enforces this match, so a sport added to one list and not the other
     * only shows up where a caller expects both.
     */
    int getMenuAmericanFootball();
    int getMenuAussieRules();
    int getMenuBadminton();
    int getMenuBandy();
    int getMenuBaseball();
    int getMenuBasketball();
    int getMenuBeachSoccer();
    int getMenuBeachVolleyball();
    int getMenuBoxing();
    int getMenuCricket();
    int getMenuCycling();
    int getMenuDarts();
    int getMenuEsports();
    int getMenuFieldHockey();
    int getMenuFloorball();
    int getMenuFutsal();
    int getMenuGolf();
    int getMenuHandball();
    int getMenuHockey();
    int getMenuHorseRacing();
    int getMenuKabaddi();
    int getMenuMma();
    int getMenuMotorsport();
    int getMenuMotorsportAutoRacing();
    int getMenuMotorsportMotoRacing();
    int getMenuNetball();
    int getMenuPesapallo();
    int getMenuRugbyLeague();
    int getMenuRugbyUnion();
    int getMenuSnooker();
    int getMenuSoccer();
    int getMenuTableTennis();
    int getMenuTennis();
    int getMenuVolleyball();
    int getMenuWaterPolo();
    int getMenuWinterSports();
    int getMenuWinterSportsAlpineSkiing();
    int getMenuWinterSportsBiathlon();
    int getMenuWinterSportsCrossCountry();
    int getMenuWinterSportsSkiJumping();
    int getMinutesPublishedTime();
    int getMmaResultDisqualified();
    int getMmaResultFinalRound();
    int getMmaResultKO();
    int getMmaResultPoints();
    int getMmaResultSubmission();
    int getMmaResultTKO();
    int getMostRead();
    int getMotoRacingPoints();
    int getMotoRacingRides();
    /**
     * The getOdds_name and getOdds_title getters each cover the same six suffixes: eu, hk, in, ma,
     * uk and us. A code that has a name getter therefore also has a title getter.
     */
    int getOdds_name_eu();
    int getOdds_name_hk();
    int getOdds_name_in();
    int getOdds_name_ma();
    int getOdds_name_uk();
    int getOdds_name_us();
    int getOdds_title_eu();
    int getOdds_title_hk();
    int getOdds_title_in();
    int getOdds_title_ma();
    int getOdds_title_uk();
    int getOdds_title_us();
    int getPublishedNow();
    int getRaceCurrentLap();
    int getRegistrationUnconfirmed();
    int getRelatedArticles();
    int getReportNotificationsAdjustment();
    int getReportTabName();
    int getServerError();
    int getShowMoreMatches();
    int getSnookerFrameNumber();
    /**
     * This list mirrors the getMenu list above, one getSport getter per getMenu suffix.
     */
    int getSportAmericanFootball();
    int getSportAussieRules();
    int getSportBadminton();
    int getSportBandy();
    int getSportBaseball();
    int getSportBasketball();
    int getSportBeachSoccer();
    int getSportBeachVolleyball();
    int getSportBoxing();
    int getSportCricket();
    int getSportCycling();
    int getSportDarts();
    int getSportEsports();
    int getSportFieldHockey();
    int getSportFloorball();
    int getSportFutsal();
    int getSportGolf();
    int getSportHandball();
    int getSportHockey();
    int getSportHorseRacing();
    int getSportKabaddi();
    int getSportMma();
    int getSportMotorsport();
    int getSportMotorsportAutoRacing();
    int getSportMotorsportMotoRacing();
    int getSportNetball();
    int getSportPesapallo();
    int getSportRugbyLeague();
    int getSportRugbyUnion();
    int getSportSnooker();
    int getSportSoccer();
    int getSportTableTennis();
    int getSportTennis();
    int getSportVolleyball();
    int getSportWaterPolo();
    int getSportWinterSports();
    int getSportWinterSportsAlpineSkiing();
    int getSportWinterSportsBiathlon();
    int getSportWinterSportsCrossCountry();
    int getSportWinterSportsSkiJumping();
    /**
     * The Stage block holds 241 getters: 120 Name and NameShort pairs plus getStageAfterStageName,
     * which stands alone. A caller that switches between long and short forms by suffix can rely
     * on a short twin for every Stage name except that one.
     */
    int getStageAbandonedName();
    int getStageAbandonedNameShort();
    int getStageAfterDay1Name();
    int getStageAfterDay1NameShort();
    int getStageAfterDay2Name();
    int getStageAfterDay2NameShort();
    int getStageAfterDay3Name();
    int getStageAfterDay3NameShort();
    int getStageAfterDay4Name();
    int getStageAfterDay4NameShort();
    int getStageAfterDay5Name();
    int getStageAfterDay5NameShort();
    /**
     * Pesapallo uses an AfterEi pair where other sports use AfterEt. It is missing from the
     * AfterEt and Extratime lists but appears in the AfterPen and Penalty lists.
     */
    int getStageAfterEiPesapalloName();
    int getStageAfterEiPesapalloNameShort();
    /**
     * The AfterEt pairs cover 16 sports, the same 16 as the Extratime pairs below. Adding a sport
     * to one list without the other leaves them out of step.
     */
    int getStageAfterEtAmericanFootballName();
    int getStageAfterEtAmericanFootballNameShort();
    int getStageAfterEtAussieRulesName();
    int getStageAfterEtAussieRulesNameShort();
    int getStageAfterEtBandyName();
    int getStageAfterEtBandyNameShort();
    int getStageAfterEtBasketballName();
    int getStageAfterEtBasketballNameShort();
    int getStageAfterEtBeachSoccerName();
    int getStageAfterEtBeachSoccerNameShort();
    int getStageAfterEtFieldHockeyName();
    int getStageAfterEtFieldHockeyNameShort();
    int getStageAfterEtFloorballName();
    int getStageAfterEtFloorballNameShort();
    int getStageAfterEtFutsalName();
    int getStageAfterEtFutsalNameShort();
    int getStageAfterEtHandballName();
    int getStageAfterEtHandballNameShort();
    int getStageAfterEtHockeyName();
    int getStageAfterEtHockeyNameShort();
    int getStageAfterEtKabaddiName();
    int getStageAfterEtKabaddiNameShort();
    int getStageAfterEtNetballName();
    int getStageAfterEtNetballNameShort();
    int getStageAfterEtRugbyLeagueName();
    int getStageAfterEtRugbyLeagueNameShort();
    int getStageAfterEtRugbyUnionName();
    int getStageAfterEtRugbyUnionNameShort();
    int getStageAfterEtSoccerName();
    int getStageAfterEtSoccerNameShort();
    int getStageAfterEtWaterPoloName();
    int getStageAfterEtWaterPoloNameShort();
    /**
     * The AfterPen pairs cover 12 sports, the same 12 as the Penalty pairs below.
     */
    int getStageAfterPenBandyName();
    int getStageAfterPenBandyNameShort();
    int getStageAfterPenBeachSoccerName();
    int getStageAfterPenBeachSoccerNameShort();
    int getStageAfterPenFieldHockeyName();
    int getStageAfterPenFieldHockeyNameShort();
    int getStageAfterPenFloorballName();
    int getStageAfterPenFloorballNameShort();
    int getStageAfterPenFutsalName();
    int getStageAfterPenFutsalNameShort();
    int getStageAfterPenHandballName();
    int getStageAfterPenHandballNameShort();
    int getStageAfterPenHockeyName();
    int getStageAfterPenHockeyNameShort();
    int getStageAfterPenPesapalloName();
    int getStageAfterPenPesapalloNameShort();
    int getStageAfterPenRugbyLeagueName();
    int getStageAfterPenRugbyLeagueNameShort();
    int getStageAfterPenRugbyUnionName();
    int getStageAfterPenRugbyUnionNameShort();
    int getStageAfterPenSoccerName();
    int getStageAfterPenSoccerNameShort();
    int getStageAfterPenWaterPoloName();
    int getStageAfterPenWaterPoloNameShort();
    /**
     * This is the only Stage getter with no NameShort counterpart, so code that builds short-form
     * lookups must handle it separately.
     */
    int getStageAfterStageName();
    int getStageAwardedName();
    int getStageAwardedNameShort();
    int getStageCanceledName();
    int getStageCanceledNameShort();
    int getStageDelayedName();
    int getStageDelayedNameShort();
    /**
     * The Inn series runs from FirstInn to NinthInn plus ExtraInn, scattered by sort order.
     * Cricket has separate FirstInnCricket and SecondInnCricket pairs.
     */
    int getStageEighthInnName();
    int getStageEighthInnNameShort();
    int getStageExtraInnName();
    int getStageExtraInnNameShort();
    /**
     * The Extratime pairs cover the same 16 sports as the AfterEt pairs.
     */
    int getStageExtratimeAmericanFootballName();
    int getStageExtratimeAmericanFootballNameShort();
    int getStageExtratimeAussieRulesName();
    int getStageExtratimeAussieRulesNameShort();
    int getStageExtratimeBandyName();
    int getStageExtratimeBandyNameShort();
    int getStageExtratimeBasketballName();
    int getStageExtratimeBasketballNameShort();
    int getStageExtratimeBeachSoccerName();
    int getStageExtratimeBeachSoccerNameShort();
    int getStageExtratimeFieldHockeyName();
    int getStageExtratimeFieldHockeyNameShort();
    int getStageExtratimeFloorballName();
    int getStageExtratimeFloorballNameShort();
    int getStageExtratimeFutsalName();
    int getStageExtratimeFutsalNameShort();
    int getStageExtratimeHandballName();
    int getStageExtratimeHandballNameShort();
    int getStageExtratimeHockeyName();
    int getStageExtratimeHockeyNameShort();
    int getStageExtratimeKabaddiName();
    int getStageExtratimeKabaddiNameShort();
    int getStageExtratimeNetballName();
    int getStageExtratimeNetballNameShort();
    int getStageExtratimeRugbyLeagueName();
    int getStageExtratimeRugbyLeagueNameShort();
    int getStageExtratimeRugbyUnionName();
    int getStageExtratimeRugbyUnionNameShort();
    int getStageExtratimeSoccerName();
    int getStageExtratimeSoccerNameShort();
    int getStageExtratimeWaterPoloName();
    int getStageExtratimeWaterPoloNameShort();
    int getStageFifthInnName();
    int getStageFifthInnNameShort();
    /**
     * Sets one to seven are named with ordinal words and sets 8 to 13 with numerals. SetTB
     * variants exist only for the First to Fifth sets.
     */
    int getStageFifthSetName();
    int getStageFifthSetNameShort();
    int getStageFifthSetTBName();
    int getStageFifthSetTBNameShort();
    int getStageFinishedName();
    int getStageFinishedNameShort();
    int getStageFirstHalfName();
    int getStageFirstHalfNameShort();
    /**
     * The Cricket innings getters are separate from the generic FirstInn pair just below, so a
     * caller must choose which to use by sport.
     */
    int getStageFirstInnCricketName();
    int getStageFirstInnCricketNameShort();
    int getStageFirstInnName();
    int getStageFirstInnNameShort();
    int getStageFirstPerName();
    int getStageFirstPerNameShort();
    int getStageFirstQrtName();
    int getStageFirstQrtNameShort();
    int getStageFirstRoundName();
    int getStageFirstRoundNameShort();
    int getStageFirstSetName();
    int getStageFirstSetNameShort();
    int getStageFirstSetTBName();
    int getStageFirstSetTBNameShort();
    int getStageFourthInnName();
    int getStageFourthInnNameShort();
    int getStageFourthQrtName();
    int getStageFourthQrtNameShort();
    int getStageFourthSetName();
    int getStageFourthSetNameShort();
    int getStageFourthSetTBName();
    int getStageFourthSetTBNameShort();
    int getStageHalfTimeName();
    int getStageHalfTimeNameShort();
    int getStageInterruptedName();
    int getStageInterruptedNameShort();
    int getStageLiveName();
    int getStageLiveNameShort();
    int getStageLunchName();
    int getStageLunchNameShort();
    int getStageMedicalTimeoutName();
    int getStageMedicalTimeoutNameShort();
    int getStageNinthInnName();
    int getStageNinthInnNameShort();
    int getStagePausedName();
    int getStagePausedNameShort();
    /**
     * The Penalty pairs list the same 12 sports as the AfterPen pairs, Pesapallo included.
     */
    int getStagePenaltyBandyName();
    int getStagePenaltyBandyNameShort();
    int getStagePenaltyBeachSoccerName();
    int getStagePenaltyBeachSoccerNameShort();
    int getStagePenaltyFieldHockeyName();
    int getStagePenaltyFieldHockeyNameShort();
    int getStagePenaltyFloorballName();
    int getStagePenaltyFloorballNameShort();
    int getStagePenaltyFutsalName();
    int getStagePenaltyFutsalNameShort();
    int getStagePenaltyHandballName();
    int getStagePenaltyHandballNameShort();
    int getStagePenaltyHockeyName();
    int getStagePenaltyHockeyNameShort();
    int getStagePenaltyPesapalloName();
    int getStagePenaltyPesapalloNameShort();
    int getStagePenaltyRugbyLeagueName();
    int getStagePenaltyRugbyLeagueNameShort();
    int getStagePenaltyRugbyUnionName();
    int getStagePenaltyRugbyUnionNameShort();
    int getStagePenaltySoccerName();
    int getStagePenaltySoccerNameShort();
    int getStagePenaltyWaterPoloName();
    int getStagePenaltyWaterPoloNameShort();
    int getStagePendingName();
    int getStagePendingNameShort();
    int getStagePostponedName();
    int getStagePostponedNameShort();
    int getStageRetiredName();
    int getStageRetiredNameShort();
    int getStageSecondHalfName();
    int getStageSecondHalfNameShort();
    int getStageSecondInnCricketName();
    int getStageSecondInnCricketNameShort();
    int getStageSecondInnName();
    int getStageSecondInnNameShort();
    int getStageSecondPerName();
    int getStageSecondPerNameShort();
    int getStageSecondQrtName();
    int getStageSecondQrtNameShort();
    int getStageSecondRoundName();
    int getStageSecondRoundNameShort();
    int getStageSecondSetName();
    int getStageSecondSetNameShort();
    int getStageSecondSetTBName();
    int getStageSecondSetTBNameShort();
    /**
     * The numeric Set getters sort as Set10 to Set13 before Set8 and Set9, because names are
     * compared character by character.
     */
    int getStageSet10Name();
    int getStageSet10NameShort();
    int getStageSet11Name();
    int getStageSet11NameShort();
    int getStageSet12Name();
    int getStageSet12NameShort();
    int getStageSet13Name();
    int getStageSet13NameShort();
    int getStageSet8Name();
    int getStageSet8NameShort();
    int getStageSet9Name();
    int getStageSet9NameShort();
    int getStageSeventhInnName();
    int getStageSeventhInnNameShort();
    int getStageSeventhSetName();
    int getStageSeventhSetNameShort();
    int getStageSixthInnName();
    int getStageSixthInnNameShort();
    int getStageSixthSetName();
    int getStageSixthSetNameShort();
    int getStageTeaName();
    int getStageTeaNameShort();
    int getStageThirdInnName();
    int getStageThirdInnNameShort();
    int getStageThirdPerName();
    int getStageThirdPerNameShort();
    int getStageThirdQrtName();
    int getStageThirdQrtNameShort();
    int getStageThirdSetName();
    int getStageThirdSetNameShort();
    int getStageThirdSetTBName();
    int getStageThirdSetTBNameShort();
    int getStageToFinishName();
    int getStageToFinishNameShort();
    int getStageWalkoverName();
    int getStageWalkoverNameShort();
    /**
     * Eight StandingTab getters. TopScorers has a separate HockeyFloorball form alongside the
     * general one.
     */
    int getStandingTabAway();
    int getStandingTabDraw();
    int getStandingTabForm();
    int getStandingTabHome();
    int getStandingTabLive();
    int getStandingTabOverall();
    int getStandingTabTopScorers();
    int getStandingTabTopScorersHockeyFloorball();
    /**
     * The SummaryResult group mixes generic headers (Errors, ExtraInning, Hits, Runs, Score) with
     * Pesapallo-specific ones (1hf, 2hf, ExtraInning, Penalty).
     */
    int getSummaryResultExtraInfoMatchTime();
    int getSummaryResultHeaderErrors();
    int getSummaryResultHeaderExtraInning();
    int getSummaryResultHeaderHits();
    int getSummaryResultHeaderPesapallo1hf();
    int getSummaryResultHeaderPesapallo2hf();
    int getSummaryResultHeaderPesapalloExtraInning();
    int getSummaryResultHeaderPesapalloPenalty();
    int getSummaryResultHeaderRuns();
    int getSummaryResultHeaderScore();
    int getTeamMembers();
    int getTennisBreakBall();
    int getTennisMatchBall();
    int getTennisSetBall();
    int getTextPublishedAgo();
    /**
     * The four Var getters and getVideoReview form one cluster by name, and the sort order keeps
     * them next to each other.
     */
    int getVarCoachChallenge();
    int getVarFoul();
    int getVarHandball();
    int getVarOffside();
    int getVideoReview();
    /**
     * getWinShort sorts before getWinner because uppercase S precedes lowercase e in
     * case-sensitive order. Its siblings, getDrawShort and getLostShort, sit elsewhere.
     */
    int getWinShort();
    int getWinner();
    /**
     * Alpine skiing, biathlon and cross-country each have a Diff and a Time getter. Biathlon adds
     * ShootingShort, and ski jumping has JumpCount and Points instead.
     */
    int getWinterSportsAlpineSkiingDiff();
    int getWinterSportsAlpineSkiingTime();
    int getWinterSportsBiathlonDiff();
    int getWinterSportsBiathlonShootingShort();
    int getWinterSportsBiathlonTime();
    int getWinterSportsCrossCountryDiff();
    int getWinterSportsCrossCountryTime();
    int getWinterSportsLapShort();
    /**
     * getWinterSportsLapShort, just above, carries no discipline in its name, unlike the other
     * winter-sports getters.
     */
    int getWinterSportsSkiJumpingJumpCount();
    int getWinterSportsSkiJumpingPoints();
    int getYesterdayPublishedTime();
}
