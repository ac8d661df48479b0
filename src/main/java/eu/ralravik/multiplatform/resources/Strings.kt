/*
 * Supplies text to shared code: each val is an Int resource id chosen by the platform, and
 * asString turns such an id into its text. Callers read an id, such as stageHalfTimeName, and pass
 * it to asString; the interface stores no text itself. The ids after asString sit in ASCII order
 * of their names. Related ids, such as a Name and its NameShort or a sport's menu and sport id,
 * are therefore found by name rather than by position.
 */
package eu.ralravik.multiplatform.resources

interface Strings {
    /**
     * Returns non-null text for an id read from this interface. Same-named members of Color, such
     * as tennisSetBall, are colour values of another interface, not ids of this one.
     */
    fun asString(id: Int): String

    /**
     * The three audio ids keep underscores in their names; ASCII order still puts them first,
     * because lowercase 'a' sorts before every other name here.
     */
    val audio_before_start: Int
    val audio_pause: Int
    val audio_start: Int
    val baseballPitchers: Int
    val bookmarkShortAll: Int
    /**
     * boxingResult and mmaResult (see below) have the same six suffixes: Disqualified, FinalRound,
     * KO, Points, Submission and TKO. A result kind can therefore be picked for either sport by
     * the same suffix.
     */
    val boxingResultDisqualified: Int
    val boxingResultFinalRound: Int
    val boxingResultKO: Int
    val boxingResultPoints: Int
    val boxingResultSubmission: Int
    val boxingResultTKO: Int
    val cricketBatsman: Int
    val cricketBowler: Int
    val cricketRecentOvers: Int
    /**
     * Tennis and darts come in pairs here and again in lostServiceTennis and lostServiceDarts; no
     * other sport has a current-game or lost-service id.
     */
    val currentGameTennis: Int
    val currentLegDarts: Int
    val cyclingGapRaceGap: Int
    val cyclingKm: Int
    val cyclingTimeRaceTime: Int
    /**
     * Several suffixes echo DetailTabs values, such as H2H, Highlights, News and Report. Four have
     * New variants, just as DetailTabs has four _NEW values: Statistics, PlayerStatistics,
     * LiveCommentary and MatchHistory. The interface itself links none of them.
     */
    val detailBookmarkBallByBall: Int
    val detailBookmarkFallOfWickets: Int
    val detailBookmarkH2H: Int
    val detailBookmarkHighlights: Int
    val detailBookmarkLineups: Int
    val detailBookmarkLiveCommentary: Int
    val detailBookmarkLiveCommentaryNew: Int
    val detailBookmarkMatchHistory: Int
    /**
     * MatchHistoryDarts and PlayerStatisticsCricket are sport variants that sit beside the general
     * ids; each is a separate id, not a suffix applied at run time.
     */
    val detailBookmarkMatchHistoryDarts: Int
    val detailBookmarkMatchHistoryNew: Int
    val detailBookmarkMatchSummary: Int
    val detailBookmarkNews: Int
    val detailBookmarkOddsComparison: Int
    val detailBookmarkPlayerStatistics: Int
    val detailBookmarkPlayerStatisticsCricket: Int
    val detailBookmarkPlayerStatisticsNew: Int
    val detailBookmarkReport: Int
    val detailBookmarkStandingsDraw: Int
    val detailBookmarkStandingsTable: Int
    val detailBookmarkStatistics: Int
    val detailBookmarkStatisticsNew: Int
    /**
     * draw, finalResultOnly and lostShort each have short forms, as winShort does further down.
     * Each long and short form is its own id.
     */
    val draw: Int
    val drawShort: Int
    val emptySummaryListScheduled: Int
    val finalResultOnly: Int
    val finalResultOnlyShort: Int
    val fsNewsTitle: Int
    val hashtag: Int
    /**
     * The published-time ids are spread through the list: hoursPublishedTime,
     * minutesPublishedTime, publishedNow, textPublishedAgo and yesterdayPublishedTime. They are
     * sorted by whole name, not grouped by topic.
     */
    val hoursPublishedTime: Int
    val informationAvailableLater: Int
    val liveCommentaryBookmarkAll: Int
    val liveCommentaryBookmarkImportant: Int
    val loginMissmatch: Int
    val lostServiceDarts: Int
    val lostServiceTennis: Int
    val lostShort: Int
    val matchAttendance: Int
    val matchInfo: Int
    val matchLabelTv: Int
    val matchReferee: Int
    val matchVenue: Int
    val mentionsTitle: Int
    /**
     * Each of the forty menu ids has a sport id with the same suffix further down, from
     * menuAmericanFootball and sportAmericanFootball to menuWinterSportsSkiJumping and
     * sportWinterSportsSkiJumping. The implementer declares both, and reading one does not give
     * the other.
     */
    val menuAmericanFootball: Int
    val menuAussieRules: Int
    val menuBadminton: Int
    val menuBandy: Int
    val menuBaseball: Int
    val menuBasketball: Int
    val menuBeachSoccer: Int
    val menuBeachVolleyball: Int
    val menuBoxing: Int
    val menuCricket: Int
    val menuCycling: Int
    val menuDarts: Int
    val menuEsports: Int
    val menuFieldHockey: Int
    val menuFloorball: Int
    val menuFutsal: Int
    val menuGolf: Int
    val menuHandball: Int
    val menuHockey: Int
    val menuHorseRacing: Int
    val menuKabaddi: Int
    val menuMma: Int
    val menuMotorsport: Int
    val menuMotorsportAutoRacing: Int
    val menuMotorsportMotoRacing: Int
    val menuNetball: Int
    val menuPesapallo: Int
    val menuRugbyLeague: Int
    val menuRugbyUnion: Int
    val menuSnooker: Int
    val menuSoccer: Int
    val menuTableTennis: Int
    val menuTennis: Int
    val menuVolleyball: Int
    val menuWaterPolo: Int
    val menuWinterSports: Int
    val menuWinterSportsAlpineSkiing: Int
    val menuWinterSportsBiathlon: Int
    val menuWinterSportsCrossCountry: Int
    val menuWinterSportsSkiJumping: Int
    val minutesPublishedTime: Int
    /**
     * These carry the same six suffixes as boxingResult above.
     */
    val mmaResultDisqualified: Int
    val mmaResultFinalRound: Int
    val mmaResultKO: Int
    val mmaResultPoints: Int
    val mmaResultSubmission: Int
    val mmaResultTKO: Int
    val mostRead: Int
    val motoRacingPoints: Int
    val motoRacingRides: Int
    /**
     * odds_name_ and odds_title_ use the same six suffixes: eu, hk, in, ma, uk and us. A name and
     * a title can be matched by suffix.
     */
    val odds_name_eu: Int
    val odds_name_hk: Int
    val odds_name_in: Int
    val odds_name_ma: Int
    val odds_name_uk: Int
    val odds_name_us: Int
    val odds_title_eu: Int
    val odds_title_hk: Int
    val odds_title_in: Int
    val odds_title_ma: Int
    val odds_title_uk: Int
    val odds_title_us: Int
    val publishedNow: Int
    val raceCurrentLap: Int
    val registrationUnconfirmed: Int
    val relatedArticles: Int
    val reportNotificationsAdjustment: Int
    val reportTabName: Int
    val serverError: Int
    val showMoreMatches: Int
    val snookerFrameNumber: Int
    /**
     * This is the twin list of the menu ids above; any sport added to one list needs its own entry
     * in the other.
     */
    val sportAmericanFootball: Int
    val sportAussieRules: Int
    val sportBadminton: Int
    val sportBandy: Int
    val sportBaseball: Int
    val sportBasketball: Int
    val sportBeachSoccer: Int
    val sportBeachVolleyball: Int
    val sportBoxing: Int
    val sportCricket: Int
    val sportCycling: Int
    val sportDarts: Int
    val sportEsports: Int
    val sportFieldHockey: Int
    val sportFloorball: Int
    val sportFutsal: Int
    val sportGolf: Int
    val sportHandball: Int
    val sportHockey: Int
    val sportHorseRacing: Int
    val sportKabaddi: Int
    val sportMma: Int
    val sportMotorsport: Int
    val sportMotorsportAutoRacing: Int
    val sportMotorsportMotoRacing: Int
    val sportNetball: Int
    val sportPesapallo: Int
    val sportRugbyLeague: Int
    val sportRugbyUnion: Int
    val sportSnooker: Int
    val sportSoccer: Int
    val sportTableTennis: Int
    val sportTennis: Int
    val sportVolleyball: Int
    val sportWaterPolo: Int
    val sportWinterSports: Int
    val sportWinterSportsAlpineSkiing: Int
    val sportWinterSportsBiathlon: Int
    val sportWinterSportsCrossCountry: Int
    val sportWinterSportsSkiJumping: Int
    /**
     * Every stage id below comes as a Name and NameShort pair, except stageAfterStageName, which
     * has no short id.
     */
    val stageAbandonedName: Int
    val stageAbandonedNameShort: Int
    /**
     * The AfterDay ids run from 1 to 5; no id here covers a later day.
     */
    val stageAfterDay1Name: Int
    val stageAfterDay1NameShort: Int
    val stageAfterDay2Name: Int
    val stageAfterDay2NameShort: Int
    val stageAfterDay3Name: Int
    val stageAfterDay3NameShort: Int
    val stageAfterDay4Name: Int
    val stageAfterDay4NameShort: Int
    val stageAfterDay5Name: Int
    val stageAfterDay5NameShort: Int
    /**
     * Pesapallo has its own AfterEi pair but no AfterEt or Extratime id, unlike the sports listed
     * next.
     */
    val stageAfterEiPesapalloName: Int
    val stageAfterEiPesapalloNameShort: Int
    /**
     * The AfterEt sports are the same sixteen that have Extratime ids further down:
     * AmericanFootball, AussieRules, Bandy, Basketball, BeachSoccer, FieldHockey, Floorball,
     * Futsal, Handball, Hockey, Kabaddi, Netball, RugbyLeague, RugbyUnion, Soccer and WaterPolo.
     */
    val stageAfterEtAmericanFootballName: Int
    val stageAfterEtAmericanFootballNameShort: Int
    val stageAfterEtAussieRulesName: Int
    val stageAfterEtAussieRulesNameShort: Int
    val stageAfterEtBandyName: Int
    val stageAfterEtBandyNameShort: Int
    val stageAfterEtBasketballName: Int
    val stageAfterEtBasketballNameShort: Int
    val stageAfterEtBeachSoccerName: Int
    val stageAfterEtBeachSoccerNameShort: Int
    val stageAfterEtFieldHockeyName: Int
    val stageAfterEtFieldHockeyNameShort: Int
    val stageAfterEtFloorballName: Int
    val stageAfterEtFloorballNameShort: Int
    val stageAfterEtFutsalName: Int
    val stageAfterEtFutsalNameShort: Int
    val stageAfterEtHandballName: Int
    val stageAfterEtHandballNameShort: Int
    val stageAfterEtHockeyName: Int
    val stageAfterEtHockeyNameShort: Int
    val stageAfterEtKabaddiName: Int
    val stageAfterEtKabaddiNameShort: Int
    val stageAfterEtNetballName: Int
    val stageAfterEtNetballNameShort: Int
    val stageAfterEtRugbyLeagueName: Int
    val stageAfterEtRugbyLeagueNameShort: Int
    val stageAfterEtRugbyUnionName: Int
    val stageAfterEtRugbyUnionNameShort: Int
    val stageAfterEtSoccerName: Int
    val stageAfterEtSoccerNameShort: Int
    val stageAfterEtWaterPoloName: Int
    val stageAfterEtWaterPoloNameShort: Int
    /**
     * The AfterPen sports are the same twelve that have Penalty ids: Bandy, BeachSoccer,
     * FieldHockey, Floorball, Futsal, Handball, Hockey, Pesapallo, RugbyLeague, RugbyUnion, Soccer
     * and WaterPolo. A sport missing from a group has no id of that kind here.
     */
    val stageAfterPenBandyName: Int
    val stageAfterPenBandyNameShort: Int
    val stageAfterPenBeachSoccerName: Int
    val stageAfterPenBeachSoccerNameShort: Int
    val stageAfterPenFieldHockeyName: Int
    val stageAfterPenFieldHockeyNameShort: Int
    val stageAfterPenFloorballName: Int
    val stageAfterPenFloorballNameShort: Int
    val stageAfterPenFutsalName: Int
    val stageAfterPenFutsalNameShort: Int
    val stageAfterPenHandballName: Int
    val stageAfterPenHandballNameShort: Int
    val stageAfterPenHockeyName: Int
    val stageAfterPenHockeyNameShort: Int
    val stageAfterPenPesapalloName: Int
    val stageAfterPenPesapalloNameShort: Int
    val stageAfterPenRugbyLeagueName: Int
    val stageAfterPenRugbyLeagueNameShort: Int
    val stageAfterPenRugbyUnionName: Int
    val stageAfterPenRugbyUnionNameShort: Int
    val stageAfterPenSoccerName: Int
    val stageAfterPenSoccerNameShort: Int
    val stageAfterPenWaterPoloName: Int
    val stageAfterPenWaterPoloNameShort: Int
    /**
     * This is the one stage id with no NameShort partner, so a short label cannot be taken from
     * this interface for it.
     */
    val stageAfterStageName: Int
    val stageAwardedName: Int
    val stageAwardedNameShort: Int
    val stageCanceledName: Int
    val stageCanceledNameShort: Int
    val stageDelayedName: Int
    val stageDelayedNameShort: Int
    val stageEighthInnName: Int
    val stageEighthInnNameShort: Int
    val stageExtraInnName: Int
    val stageExtraInnNameShort: Int
    /**
     * These are per-sport, like AfterEt above; the list of sports is the same.
     */
    val stageExtratimeAmericanFootballName: Int
    val stageExtratimeAmericanFootballNameShort: Int
    val stageExtratimeAussieRulesName: Int
    val stageExtratimeAussieRulesNameShort: Int
    val stageExtratimeBandyName: Int
    val stageExtratimeBandyNameShort: Int
    val stageExtratimeBasketballName: Int
    val stageExtratimeBasketballNameShort: Int
    val stageExtratimeBeachSoccerName: Int
    val stageExtratimeBeachSoccerNameShort: Int
    val stageExtratimeFieldHockeyName: Int
    val stageExtratimeFieldHockeyNameShort: Int
    val stageExtratimeFloorballName: Int
    val stageExtratimeFloorballNameShort: Int
    val stageExtratimeFutsalName: Int
    val stageExtratimeFutsalNameShort: Int
    val stageExtratimeHandballName: Int
    val stageExtratimeHandballNameShort: Int
    val stageExtratimeHockeyName: Int
    val stageExtratimeHockeyNameShort: Int
    val stageExtratimeKabaddiName: Int
    val stageExtratimeKabaddiNameShort: Int
    val stageExtratimeNetballName: Int
    val stageExtratimeNetballNameShort: Int
    val stageExtratimeRugbyLeagueName: Int
    val stageExtratimeRugbyLeagueNameShort: Int
    val stageExtratimeRugbyUnionName: Int
    val stageExtratimeRugbyUnionNameShort: Int
    val stageExtratimeSoccerName: Int
    val stageExtratimeSoccerNameShort: Int
    val stageExtratimeWaterPoloName: Int
    val stageExtratimeWaterPoloNameShort: Int
    val stageFifthInnName: Int
    val stageFifthInnNameShort: Int
    /**
     * Only the first five sets have TB variants; sixth and seventh sets have plain ids only.
     */
    val stageFifthSetName: Int
    val stageFifthSetNameShort: Int
    val stageFifthSetTBName: Int
    val stageFifthSetTBNameShort: Int
    val stageFinishedName: Int
    val stageFinishedNameShort: Int
    val stageFirstHalfName: Int
    val stageFirstHalfNameShort: Int
    /**
     * The cricket innings ids come before the plain ones because ASCII order puts 'C' before 'N'.
     * Cricket has only first and second innings ids, while the plain innings ids run from first to
     * ninth plus ExtraInn.
     */
    val stageFirstInnCricketName: Int
    val stageFirstInnCricketNameShort: Int
    val stageFirstInnName: Int
    val stageFirstInnNameShort: Int
    val stageFirstPerName: Int
    val stageFirstPerNameShort: Int
    val stageFirstQrtName: Int
    val stageFirstQrtNameShort: Int
    val stageFirstRoundName: Int
    val stageFirstRoundNameShort: Int
    val stageFirstSetName: Int
    val stageFirstSetNameShort: Int
    val stageFirstSetTBName: Int
    val stageFirstSetTBNameShort: Int
    val stageFourthInnName: Int
    val stageFourthInnNameShort: Int
    val stageFourthQrtName: Int
    val stageFourthQrtNameShort: Int
    val stageFourthSetName: Int
    val stageFourthSetNameShort: Int
    val stageFourthSetTBName: Int
    val stageFourthSetTBNameShort: Int
    val stageHalfTimeName: Int
    val stageHalfTimeNameShort: Int
    val stageInterruptedName: Int
    val stageInterruptedNameShort: Int
    val stageLiveName: Int
    val stageLiveNameShort: Int
    val stageLunchName: Int
    val stageLunchNameShort: Int
    val stageMedicalTimeoutName: Int
    val stageMedicalTimeoutNameShort: Int
    val stageNinthInnName: Int
    val stageNinthInnNameShort: Int
    val stagePausedName: Int
    val stagePausedNameShort: Int
    /**
     * The twelve sports here match the AfterPen group above, including Pesapallo.
     */
    val stagePenaltyBandyName: Int
    val stagePenaltyBandyNameShort: Int
    val stagePenaltyBeachSoccerName: Int
    val stagePenaltyBeachSoccerNameShort: Int
    val stagePenaltyFieldHockeyName: Int
    val stagePenaltyFieldHockeyNameShort: Int
    val stagePenaltyFloorballName: Int
    val stagePenaltyFloorballNameShort: Int
    val stagePenaltyFutsalName: Int
    val stagePenaltyFutsalNameShort: Int
    val stagePenaltyHandballName: Int
    val stagePenaltyHandballNameShort: Int
    val stagePenaltyHockeyName: Int
    val stagePenaltyHockeyNameShort: Int
    val stagePenaltyPesapalloName: Int
    val stagePenaltyPesapalloNameShort: Int
    val stagePenaltyRugbyLeagueName: Int
    val stagePenaltyRugbyLeagueNameShort: Int
    val stagePenaltyRugbyUnionName: Int
    val stagePenaltyRugbyUnionNameShort: Int
    val stagePenaltySoccerName: Int
    val stagePenaltySoccerNameShort: Int
    val stagePenaltyWaterPoloName: Int
    val stagePenaltyWaterPoloNameShort: Int
    val stagePendingName: Int
    val stagePendingNameShort: Int
    val stagePostponedName: Int
    val stagePostponedNameShort: Int
    val stageRetiredName: Int
    val stageRetiredNameShort: Int
    val stageSecondHalfName: Int
    val stageSecondHalfNameShort: Int
    val stageSecondInnCricketName: Int
    val stageSecondInnCricketNameShort: Int
    val stageSecondInnName: Int
    val stageSecondInnNameShort: Int
    val stageSecondPerName: Int
    val stageSecondPerNameShort: Int
    val stageSecondQrtName: Int
    val stageSecondQrtNameShort: Int
    val stageSecondRoundName: Int
    val stageSecondRoundNameShort: Int
    val stageSecondSetName: Int
    val stageSecondSetNameShort: Int
    val stageSecondSetTBName: Int
    val stageSecondSetTBNameShort: Int
    /**
     * Sets 8 to 13 use digits instead of ordinal words. By ASCII order, stageSet10Name to
     * stageSet13Name come before stageSet8Name, because '1' sorts before '8'.
     */
    val stageSet10Name: Int
    val stageSet10NameShort: Int
    val stageSet11Name: Int
    val stageSet11NameShort: Int
    val stageSet12Name: Int
    val stageSet12NameShort: Int
    val stageSet13Name: Int
    val stageSet13NameShort: Int
    val stageSet8Name: Int
    val stageSet8NameShort: Int
    val stageSet9Name: Int
    val stageSet9NameShort: Int
    val stageSeventhInnName: Int
    val stageSeventhInnNameShort: Int
    val stageSeventhSetName: Int
    val stageSeventhSetNameShort: Int
    val stageSixthInnName: Int
    val stageSixthInnNameShort: Int
    val stageSixthSetName: Int
    val stageSixthSetNameShort: Int
    val stageTeaName: Int
    val stageTeaNameShort: Int
    val stageThirdInnName: Int
    val stageThirdInnNameShort: Int
    val stageThirdPerName: Int
    val stageThirdPerNameShort: Int
    val stageThirdQrtName: Int
    val stageThirdQrtNameShort: Int
    val stageThirdSetName: Int
    val stageThirdSetNameShort: Int
    val stageThirdSetTBName: Int
    val stageThirdSetTBNameShort: Int
    val stageToFinishName: Int
    val stageToFinishNameShort: Int
    val stageWalkoverName: Int
    val stageWalkoverNameShort: Int
    /**
     * TopScorersHockeyFloorball is a sport variant beside the general TopScorers id.
     */
    val standingTabAway: Int
    val standingTabDraw: Int
    val standingTabForm: Int
    val standingTabHome: Int
    val standingTabLive: Int
    val standingTabOverall: Int
    val standingTabTopScorers: Int
    val standingTabTopScorersHockeyFloorball: Int
    /**
     * Some header names echo ResultType values (HITS, ERRORS, PESAPALLO_SECOND_HALF,
     * PESAPALLO_PENALTIES), but nothing here maps one to the other. Pesapallo has its own
     * ExtraInning header beside the general one.
     */
    val summaryResultExtraInfoMatchTime: Int
    val summaryResultHeaderErrors: Int
    val summaryResultHeaderExtraInning: Int
    val summaryResultHeaderHits: Int
    val summaryResultHeaderPesapallo1hf: Int
    val summaryResultHeaderPesapallo2hf: Int
    val summaryResultHeaderPesapalloExtraInning: Int
    val summaryResultHeaderPesapalloPenalty: Int
    val summaryResultHeaderRuns: Int
    val summaryResultHeaderScore: Int
    val teamMembers: Int
    /**
     * These names match Color members; these are text ids, while those are colours.
     */
    val tennisBreakBall: Int
    val tennisMatchBall: Int
    val tennisSetBall: Int
    val textPublishedAgo: Int
    val varCoachChallenge: Int
    val varFoul: Int
    val varHandball: Int
    val varOffside: Int
    val videoReview: Int
    val winShort: Int
    val winner: Int
    /**
     * Alpine skiing, biathlon and cross country each have Diff and Time ids. Ski jumping has
     * JumpCount and Points instead, and biathlon adds ShootingShort.
     */
    val winterSportsAlpineSkiingDiff: Int
    val winterSportsAlpineSkiingTime: Int
    val winterSportsBiathlonDiff: Int
    val winterSportsBiathlonShootingShort: Int
    val winterSportsBiathlonTime: Int
    val winterSportsCrossCountryDiff: Int
    val winterSportsCrossCountryTime: Int
    val winterSportsLapShort: Int
    val winterSportsSkiJumpingJumpCount: Int
    val winterSportsSkiJumpingPoints: Int
    /**
     * yesterdayPublishedTime is the last id in ASCII order; a new name sorting after it goes
     * below.
     */
    val yesterdayPublishedTime: Int
}
