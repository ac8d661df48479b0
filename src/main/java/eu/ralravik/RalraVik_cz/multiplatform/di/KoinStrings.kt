/*
 * Maps each text slot of the shared Strings contract to an Android string resource ID, and turns
 * such an ID into text through the app Context. Callers read an Int property and pass it to
 * asString to get the text in the language of the context's resources; the properties hold IDs,
 * never text. The properties are set once at construction from compile-time R constants and never
 * change. The Context is the only other state and only asString uses it. Most stage entries come
 * in pairs: a full name and a Short name read from an IFRAME_ variant of the same key.
 */
package eu.ralravik.RalraVik_cz.multiplatform.di

import android.content.Context
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.resources.Strings

/**
 * Every member carries override, so each one must be declared in Strings. A new text slot
 * therefore needs a declaration there and an entry here, or the build fails. Because every value
 * is an R.string reference, a misspelled or deleted resource key also fails the build instead of
 * failing at lookup time. The IDs are generated by the build, so they identify a string only
 * within the same build and mean nothing outside it.
 */
class KoinStrings(private val appContext: Context): Strings {
    /**
     * The Short variant here reads a key with a _SHORT suffix. The stage pairs further down
     * instead read keys with IFRAME_ inserted, so the two naming patterns differ.
     */
    override val finalResultOnly: Int = R.string.PHP_TRANS_FINAL_RESULT_ONLY
    override val finalResultOnlyShort: Int = R.string.PHP_TRANS_FINAL_RESULT_ONLY_SHORT
    /**
     * Three audio control labels, one resource each: pause, start, and the state before start. No
     * two of them share a key.
     */
    override val audio_pause: Int = R.string.PHP_TRANS_AUDIO_PAUSE
    override val audio_start: Int = R.string.PHP_TRANS_AUDIO_START
    override val audio_before_start: Int = R.string.PHP_TRANS_AUDIO_BEFORE_START
    /**
     * Display names for six odds formats, in the order EU, UK, US, HK, MA, IN. The title block
     * below lists the same six formats in the same order. A new format needs a line in both blocks
     * and a declaration in Strings.
     */
    override val odds_name_eu: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_EU
    override val odds_name_uk: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_UK
    override val odds_name_us: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_US
    override val odds_name_hk: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_HK
    override val odds_name_ma: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_MA
    override val odds_name_in: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_IN
    /**
     * Titles for the same six odds formats as the name block above, read from keys that add TITLE_
     * before the format code.
     */
    override val odds_title_eu: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_TITLE_EU
    override val odds_title_uk: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_TITLE_UK
    override val odds_title_us: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_TITLE_US
    override val odds_title_hk: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_TITLE_HK
    override val odds_title_ma: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_TITLE_MA
    override val odds_title_in: Int = R.string.PHP_TRANS_PORTABLE_SETTINGS_ODDS_FORMAT_TITLE_IN
    /**
     * Tab labels for the detail screen. Several "New" properties reuse the exact resource of their
     * plain counterpart, so both return identical text, and editing that one resource changes
     * both.
     */
    override val detailBookmarkMatchSummary: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_SUMMARY
    override val detailBookmarkStatistics: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STATISTICS
    /**
     * Reads the same resource as detailBookmarkStatistics on the line above, so the two properties
     * always yield the same text.
     */
    override val detailBookmarkStatisticsNew: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STATISTICS
    /**
     * detailBookmarkPlayerStatisticsNew two lines down reads this same key. The cricket variant
     * between them reads a separate key.
     */
    override val detailBookmarkPlayerStatistics: Int = R.string.PHP_TRANS_DETAIL_BOOKMARK_PLAYER_STATISTICS
    override val detailBookmarkPlayerStatisticsCricket: Int = R.string.PHP_TRANS_DETAIL_BOOKMARK_PLAYER_STATISTICS_CRICKET
    /**
     * Same resource as detailBookmarkPlayerStatistics, so this property and that one cannot
     * diverge unless one of them is pointed at another key.
     */
    override val detailBookmarkPlayerStatisticsNew: Int = R.string.PHP_TRANS_DETAIL_BOOKMARK_PLAYER_STATISTICS
    override val detailBookmarkLineups: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_LINEUPS
    /**
     * The next line, detailBookmarkLiveCommentaryNew, reads this same key, so both labels always
     * match.
     */
    override val detailBookmarkLiveCommentary: Int = R.string.PHP_TRANS_DETAIL_BOOKMARK_LIVE_COMMENTARY
    override val detailBookmarkLiveCommentaryNew: Int = R.string.PHP_TRANS_DETAIL_BOOKMARK_LIVE_COMMENTARY
    /**
     * detailBookmarkMatchHistoryNew two lines down reads this same key. The darts variant between
     * them reads its own key, which ends in _DARTS_NEW.
     */
    override val detailBookmarkMatchHistory: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_HISTORY
    /**
     * Darts gets a separate history label key. Changing the generic history resource does not
     * affect this text.
     */
    override val detailBookmarkMatchHistoryDarts: Int = R.string.PHP_TRANS_DETAIL_BOOKMARK_MATCH_HISTORY_DARTS_NEW
    /**
     * Identical resource to detailBookmarkMatchHistory, not the darts _NEW key on the line above.
     */
    override val detailBookmarkMatchHistoryNew: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_HISTORY
    /**
     * The label text comes from the VIDEO_HIGHLIGHTS key, even though the property name omits
     * "video".
     */
    override val detailBookmarkHighlights: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_VIDEO_HIGHLIGHTS
    override val detailBookmarkOddsComparison: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_ODDS_COMPARISON
    override val detailBookmarkH2H: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_H2H
    override val detailBookmarkStandingsTable: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_TABLE
    /**
     * standingTabDraw further down reads this same key, so the draw tab and this bookmark label
     * always show the same text.
     */
    override val detailBookmarkStandingsDraw: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_DRAW
    override val detailBookmarkFallOfWickets: Int = R.string.PHP_TRANS_DETAIL_BOOKMARK_FALL_OF_WICKETS
    /**
     * The ball-by-ball label is read from the OVERS key. Whatever that resource holds is what
     * callers see under this property.
     */
    override val detailBookmarkBallByBall: Int = R.string.PHP_TRANS_DETAIL_BOOKMARK_OVERS
    override val detailBookmarkNews: Int = R.string.PHP_TRANS_DETAIL_BOOKMARK_NEWS_FEED
    /**
     * reportTabName further down reads this same key, so the report bookmark and the report tab
     * share one text.
     */
    override val detailBookmarkReport: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_REPORT
    /**
     * This resource is named without the PHP_TRANS_ prefix the other keys use. asString resolves
     * it the same way as any other ID.
     */
    override val hashtag: Int = R.string.hashtag
    /**
     * Cycling column labels for race time and gap. The kilometre label sits separately near the
     * end of the class, as cyclingKm.
     */
    override val cyclingTimeRaceTime: Int = R.string.PHP_TRANS_CYCLING_TIME
    override val cyclingGapRaceGap: Int = R.string.PHP_TRANS_CYCLING_GAP
    /**
     * The property name has no Short suffix, but it reads the _SHORT key, so callers get the
     * abbreviated jump-count text.
     */
    override val winterSportsSkiJumpingJumpCount: Int = R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_JUMP_COUNT_SHORT
    override val winterSportsSkiJumpingPoints: Int = R.string.PHP_TRANS_WINTER_SPORTS_SKI_JUMPING_POINTS
    override val winterSportsAlpineSkiingTime: Int = R.string.PHP_TRANS_WINTER_SPORTS_ALPINE_SKIING_TIME
    override val winterSportsAlpineSkiingDiff: Int = R.string.PHP_TRANS_WINTER_SPORTS_ALPINE_SKIING_DIFF
    override val winterSportsBiathlonDiff: Int = R.string.PHP_TRANS_WINTER_SPORTS_BIATHLON_DIFF
    /**
     * The biathlon shooting label is the short form, by key. The biathlon time and diff labels
     * around it read full keys.
     */
    override val winterSportsBiathlonShootingShort: Int = R.string.PHP_TRANS_WINTER_SPORTS_BIATHLON_SHOOTING_SHORT
    override val winterSportsBiathlonTime: Int = R.string.PHP_TRANS_WINTER_SPORTS_BIATHLON_TIME
    override val winterSportsCrossCountryDiff: Int = R.string.PHP_TRANS_WINTER_SPORTS_CROSS_COUNTRY_DIFF
    override val winterSportsCrossCountryTime: Int = R.string.PHP_TRANS_WINTER_SPORTS_CROSS_COUNTRY_TIME
    /**
     * The lap label is not tied to any single winter sport. Every caller that shows laps in winter
     * sports shares this one key.
     */
    override val winterSportsLapShort: Int = R.string.PHP_TRANS_WINTER_SPORTS_LAP_SHORT
    /**
     * Moto racing column labels for points and rides, read from MOTORSPORT_MOTO_RACING keys.
     */
    override val motoRacingPoints: Int = R.string.PHP_TRANS_MOTORSPORT_MOTO_RACING_POINTS
    override val motoRacingRides: Int = R.string.PHP_TRANS_MOTORSPORT_MOTO_RACING_RIDES
    override val teamMembers: Int = R.string.PHP_TRANS_TEAM_MEMBERS
    /**
     * Generic match stages. Each fooName reads DEFAULT_MATCH_STATUS_X and fooNameShort reads
     * DEFAULT_MATCH_STATUS_IFRAME_X with the same X. For example, stageAbandonedName reads
     * …_ABANDONED and stageAbandonedNameShort reads …_IFRAME_ABANDONED. Keep new stages paired the
     * same way so both lengths exist.
     */
    override val stageAbandonedName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_ABANDONED
    override val stageAbandonedNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_ABANDONED
    /**
     * Stages after days 1 to 5. Each day has a Name and a Short line, and the keys carry the day
     * number as AFTER_DAYn.
     */
    override val stageAfterDay1Name: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_AFTER_DAY1
    override val stageAfterDay1NameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_AFTER_DAY1
    override val stageAfterDay2Name: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_AFTER_DAY2
    override val stageAfterDay2NameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_AFTER_DAY2
    override val stageAfterDay3Name: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_AFTER_DAY3
    override val stageAfterDay3NameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_AFTER_DAY3
    override val stageAfterDay4Name: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_AFTER_DAY4
    override val stageAfterDay4NameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_AFTER_DAY4
    override val stageAfterDay5Name: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_AFTER_DAY5
    override val stageAfterDay5NameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_AFTER_DAY5
    override val stageAwardedName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_AWARDED
    override val stageAwardedNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_AWARDED
    override val stageDelayedName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_DELAYED
    override val stageDelayedNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_DELAYED
    /**
     * Extra innings read the EINN key. summaryResultHeaderExtraInning further down reads a third
     * variant, SHORT_EINN, so the same stage has three separate texts.
     */
    override val stageExtraInnName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_EINN
    override val stageExtraInnNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_EINN
    /**
     * Half time reads the HT key. The first and second halves further down read 1HF and 2HF.
     */
    override val stageHalfTimeName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_HT
    override val stageHalfTimeNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_HT
    override val stageInterruptedName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_INTERRUPTED
    override val stageInterruptedNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_INTERRUPTED
    override val stagePausedName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_PAUSE
    override val stagePausedNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_PAUSE
    override val stagePendingName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_PENDING
    override val stagePendingNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_PENDING
    override val stageToFinishName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_TO_FINISH
    override val stageToFinishNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_TO_FINISH
    override val stageCanceledName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_CANCELED
    override val stageCanceledNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_CANCELED
    /**
     * The ordinal innings, First to Ninth, are all present but scattered through this block out of
     * numeric order, so find one by name rather than position. Each reads the nINN key and its
     * IFRAME_ counterpart.
     */
    override val stageEighthInnName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_8INN
    override val stageEighthInnNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_8INN
    override val stageFinishedName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_FINISHED
    override val stageFinishedNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_FINISHED
    override val stageFirstInnName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_1INN
    override val stageFirstInnNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_1INN
    /**
     * Periods run First to Third, with keys 1PER to 3PER. There is no fourth period entry in this
     * class.
     */
    override val stageFirstPerName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_1PER
    override val stageFirstPerNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_1PER
    /**
     * Quarters First to Fourth read keys 1QRT to 4QRT. Second and Third appear further down, out
     * of numeric order.
     */
    override val stageFirstQrtName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_1QRT
    override val stageFirstQrtNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_1QRT
    /**
     * Set stages read SETn keys. Only sets 1 to 5 also have a tiebreak pair, read from
     * SETn_TIEBREAK. Sets six and seven have ordinal names but no tiebreak line, and sets 8 to 13
     * use numeric names such as stageSet8Name.
     */
    override val stageFirstSetName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET1
    override val stageFirstSetNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET1
    /**
     * Tiebreak pair for set 1. Both lengths read the SET1_TIEBREAK key, the short one through its
     * IFRAME_ form.
     */
    override val stageFirstSetTBName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET1_TIEBREAK
    override val stageFirstSetTBNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET1_TIEBREAK
    /**
     * First half reads 1HF. The matching second half, stageSecondHalfName, reads 2HF.
     */
    override val stageFirstHalfName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_1HF
    override val stageFirstHalfNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_1HF
    override val stageFifthInnName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_5INN
    override val stageFifthInnNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_5INN
    override val stageFifthSetName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET5
    override val stageFifthSetNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET5
    override val stageFifthSetTBName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET5_TIEBREAK
    override val stageFifthSetTBNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET5_TIEBREAK
    override val stageFourthInnName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_4INN
    override val stageFourthInnNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_4INN
    override val stageFourthQrtName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_4QRT
    override val stageFourthQrtNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_4QRT
    override val stageFourthSetName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET4
    override val stageFourthSetNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET4
    override val stageFourthSetTBName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET4_TIEBREAK
    override val stageFourthSetTBNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET4_TIEBREAK
    override val stageLiveName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_LIVE
    override val stageLiveNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_LIVE
    override val stageNinthInnName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_9INN
    override val stageNinthInnNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_9INN
    override val stagePostponedName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_POSTPONED
    override val stagePostponedNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_POSTPONED
    /**
     * The retired stage reads the abbreviated RET key, not a key spelled out in full.
     */
    override val stageRetiredName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_RET
    override val stageRetiredNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_RET
    override val stageSecondHalfName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_2HF
    override val stageSecondHalfNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_2HF
    override val stageSecondInnName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_2INN
    override val stageSecondInnNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_2INN
    override val stageSecondPerName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_2PER
    override val stageSecondPerNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_2PER
    override val stageSecondQrtName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_2QRT
    override val stageSecondQrtNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_2QRT
    override val stageSecondSetName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET2
    override val stageSecondSetNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET2
    override val stageSecondSetTBName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET2_TIEBREAK
    override val stageSecondSetTBNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET2_TIEBREAK
    override val stageSeventhInnName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_7INN
    override val stageSeventhInnNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_7INN
    override val stageSeventhSetName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET7
    override val stageSeventhSetNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET7
    override val stageSixthInnName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_6INN
    override val stageSixthInnNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_6INN
    override val stageSixthSetName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET6
    override val stageSixthSetNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET6
    override val stageThirdInnName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_3INN
    override val stageThirdInnNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_3INN
    override val stageThirdPerName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_3PER
    override val stageThirdPerNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_3PER
    override val stageThirdQrtName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_3QRT
    override val stageThirdQrtNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_3QRT
    override val stageThirdSetName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET3
    override val stageThirdSetNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET3
    override val stageThirdSetTBName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET3_TIEBREAK
    override val stageThirdSetTBNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET3_TIEBREAK
    /**
     * The walkover stage reads the WALK key.
     */
    override val stageWalkoverName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_WALK
    override val stageWalkoverNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_WALK
    /**
     * Sets from eight upward are named by number rather than ordinal. Each reads SETn and
     * IFRAME_SETn, up to 13.
     */
    override val stageSet8Name: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET8
    override val stageSet8NameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET8
    override val stageSet9Name: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET9
    override val stageSet9NameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET9
    override val stageSet10Name: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET10
    override val stageSet10NameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET10
    override val stageSet11Name: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET11
    override val stageSet11NameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET11
    override val stageSet12Name: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET12
    override val stageSet12NameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET12
    override val stageSet13Name: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SET13
    override val stageSet13NameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SET13
    /**
     * Two round stages, first and second, each with a Name and a Short entry.
     */
    override val stageFirstRoundName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_FIRST_ROUND
    override val stageFirstRoundNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_FIRST_ROUND
    override val stageSecondRoundName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SECOND_ROUND
    override val stageSecondRoundNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_SECOND_ROUND
    /**
     * Lunch and tea break stages, paired like the other generic stages.
     */
    override val stageLunchName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_LUNCH
    override val stageLunchNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_LUNCH
    override val stageTeaName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_TEA
    override val stageTeaNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_TEA
    override val stageMedicalTimeoutName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_MEDICAL_TIMEOUT
    override val stageMedicalTimeoutNameShort: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_IFRAME_MEDICAL_TIMEOUT
    /**
     * Unlike the generic stages above it, this one has a full name only. No
     * stageAfterStageNameShort line exists in this class.
     */
    override val stageAfterStageName: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_AFTER_STAGE


    /**
     * Finished-after-extra-time stages use sport-specific keys of the form
     * SPORT_MATCH_STATUS_FIN_AET. The list covers 16 sports, and the Short block that follows
     * repeats the same 16 in the same order with IFRAME_ before FIN_AET.
     */
    override val stageAfterEtSoccerName: Int = R.string.PHP_TRANS_SOCCER_MATCH_STATUS_FIN_AET
    override val stageAfterEtBasketballName: Int = R.string.PHP_TRANS_BASKETBALL_MATCH_STATUS_FIN_AET
    override val stageAfterEtHockeyName: Int = R.string.PHP_TRANS_HOCKEY_MATCH_STATUS_FIN_AET
    override val stageAfterEtAmericanFootballName: Int = R.string.PHP_TRANS_AMERICAN_FOOTBALL_MATCH_STATUS_FIN_AET
    override val stageAfterEtHandballName: Int = R.string.PHP_TRANS_HANDBALL_MATCH_STATUS_FIN_AET
    override val stageAfterEtRugbyUnionName: Int = R.string.PHP_TRANS_RUGBY_UNION_MATCH_STATUS_FIN_AET
    override val stageAfterEtFloorballName: Int = R.string.PHP_TRANS_FLOORBALL_MATCH_STATUS_FIN_AET
    override val stageAfterEtBandyName: Int = R.string.PHP_TRANS_BANDY_MATCH_STATUS_FIN_AET
    override val stageAfterEtFutsalName: Int = R.string.PHP_TRANS_FUTSAL_MATCH_STATUS_FIN_AET
    override val stageAfterEtAussieRulesName: Int = R.string.PHP_TRANS_AUSSIE_RULES_MATCH_STATUS_FIN_AET
    override val stageAfterEtRugbyLeagueName: Int = R.string.PHP_TRANS_RUGBY_LEAGUE_MATCH_STATUS_FIN_AET
    override val stageAfterEtWaterPoloName: Int = R.string.PHP_TRANS_WATER_POLO_MATCH_STATUS_FIN_AET
    override val stageAfterEtFieldHockeyName: Int = R.string.PHP_TRANS_FIELD_HOCKEY_MATCH_STATUS_FIN_AET
    override val stageAfterEtBeachSoccerName: Int = R.string.PHP_TRANS_BEACH_SOCCER_MATCH_STATUS_FIN_AET
    override val stageAfterEtNetballName: Int = R.string.PHP_TRANS_NETBALL_MATCH_STATUS_FIN_AET
    override val stageAfterEtKabaddiName: Int = R.string.PHP_TRANS_KABADDI_MATCH_STATUS_FIN_AET
    /**
     * Short forms for the same 16 sports as the full after-extra-time names above, in the same
     * order.
     */
    override val stageAfterEtSoccerNameShort: Int = R.string.PHP_TRANS_SOCCER_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtBasketballNameShort: Int = R.string.PHP_TRANS_BASKETBALL_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtHockeyNameShort: Int = R.string.PHP_TRANS_HOCKEY_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtAmericanFootballNameShort: Int = R.string.PHP_TRANS_AMERICAN_FOOTBALL_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtHandballNameShort: Int = R.string.PHP_TRANS_HANDBALL_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtRugbyUnionNameShort: Int = R.string.PHP_TRANS_RUGBY_UNION_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtFloorballNameShort: Int = R.string.PHP_TRANS_FLOORBALL_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtBandyNameShort: Int = R.string.PHP_TRANS_BANDY_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtFutsalNameShort: Int = R.string.PHP_TRANS_FUTSAL_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtAussieRulesNameShort: Int = R.string.PHP_TRANS_AUSSIE_RULES_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtRugbyLeagueNameShort: Int = R.string.PHP_TRANS_RUGBY_LEAGUE_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtWaterPoloNameShort: Int = R.string.PHP_TRANS_WATER_POLO_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtFieldHockeyNameShort: Int = R.string.PHP_TRANS_FIELD_HOCKEY_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtBeachSoccerNameShort: Int = R.string.PHP_TRANS_BEACH_SOCCER_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtNetballNameShort: Int = R.string.PHP_TRANS_NETBALL_MATCH_STATUS_IFRAME_FIN_AET
    override val stageAfterEtKabaddiNameShort: Int = R.string.PHP_TRANS_KABADDI_MATCH_STATUS_IFRAME_FIN_AET
    /**
     * Finished-after-penalties stages read SPORT_MATCH_STATUS_FIN_APEN for 12 sports. This list is
     * not the same as the extra-time one. It adds Pesapallo and omits Basketball, American
     * Football, Aussie Rules, Netball and Kabaddi.
     */
    override val stageAfterPenSoccerName: Int = R.string.PHP_TRANS_SOCCER_MATCH_STATUS_FIN_APEN
    override val stageAfterPenHockeyName: Int = R.string.PHP_TRANS_HOCKEY_MATCH_STATUS_FIN_APEN
    override val stageAfterPenHandballName: Int = R.string.PHP_TRANS_HANDBALL_MATCH_STATUS_FIN_APEN
    override val stageAfterPenRugbyUnionName: Int = R.string.PHP_TRANS_RUGBY_UNION_MATCH_STATUS_FIN_APEN
    override val stageAfterPenFloorballName: Int = R.string.PHP_TRANS_FLOORBALL_MATCH_STATUS_FIN_APEN
    override val stageAfterPenBandyName: Int = R.string.PHP_TRANS_BANDY_MATCH_STATUS_FIN_APEN
    override val stageAfterPenFutsalName: Int = R.string.PHP_TRANS_FUTSAL_MATCH_STATUS_FIN_APEN
    override val stageAfterPenRugbyLeagueName: Int = R.string.PHP_TRANS_RUGBY_LEAGUE_MATCH_STATUS_FIN_APEN
    override val stageAfterPenWaterPoloName: Int = R.string.PHP_TRANS_WATER_POLO_MATCH_STATUS_FIN_APEN
    override val stageAfterPenFieldHockeyName: Int = R.string.PHP_TRANS_FIELD_HOCKEY_MATCH_STATUS_FIN_APEN
    override val stageAfterPenBeachSoccerName: Int = R.string.PHP_TRANS_BEACH_SOCCER_MATCH_STATUS_FIN_APEN
    override val stageAfterPenPesapalloName: Int = R.string.PHP_TRANS_PESAPALLO_MATCH_STATUS_FIN_APEN
    /**
     * Short forms for the same 12 sports as the after-penalties names above, in the same order.
     */
    override val stageAfterPenSoccerNameShort: Int = R.string.PHP_TRANS_SOCCER_MATCH_STATUS_IFRAME_FIN_APEN
    override val stageAfterPenHockeyNameShort: Int = R.string.PHP_TRANS_HOCKEY_MATCH_STATUS_IFRAME_FIN_APEN
    override val stageAfterPenHandballNameShort: Int = R.string.PHP_TRANS_HANDBALL_MATCH_STATUS_IFRAME_FIN_APEN
    override val stageAfterPenRugbyUnionNameShort: Int = R.string.PHP_TRANS_RUGBY_UNION_MATCH_STATUS_IFRAME_FIN_APEN
    override val stageAfterPenFloorballNameShort: Int = R.string.PHP_TRANS_FLOORBALL_MATCH_STATUS_IFRAME_FIN_APEN
    override val stageAfterPenBandyNameShort: Int = R.string.PHP_TRANS_BANDY_MATCH_STATUS_IFRAME_FIN_APEN
    override val stageAfterPenFutsalNameShort: Int = R.string.PHP_TRANS_FUTSAL_MATCH_STATUS_IFRAME_FIN_APEN
    override val stageAfterPenRugbyLeagueNameShort: Int = R.string.PHP_TRANS_RUGBY_LEAGUE_MATCH_STATUS_IFRAME_FIN_APEN
    override val stageAfterPenWaterPoloNameShort: Int = R.string.PHP_TRANS_WATER_POLO_MATCH_STATUS_IFRAME_FIN_APEN
    override val stageAfterPenFieldHockeyNameShort: Int = R.string.PHP_TRANS_FIELD_HOCKEY_MATCH_STATUS_IFRAME_FIN_APEN
    override val stageAfterPenBeachSoccerNameShort: Int = R.string.PHP_TRANS_BEACH_SOCCER_MATCH_STATUS_IFRAME_FIN_APEN
    override val stageAfterPenPesapalloNameShort: Int = R.string.PHP_TRANS_PESAPALLO_MATCH_STATUS_IFRAME_FIN_APEN
    /**
     * Pesapallo is the only sport here with a finished-after-extra-innings pair, read from
     * FIN_AEINN and IFRAME_FIN_AEINN.
     */
    override val stageAfterEiPesapalloName: Int = R.string.PHP_TRANS_PESAPALLO_MATCH_STATUS_FIN_AEINN
    override val stageAfterEiPesapalloNameShort: Int = R.string.PHP_TRANS_PESAPALLO_MATCH_STATUS_IFRAME_FIN_AEINN
    /**
     * In-progress extra-time stages read SPORT_MATCH_STATUS_ET. They cover the same 16 sports, in
     * the same order, as the after-extra-time block.
     */
    override val stageExtratimeSoccerName: Int = R.string.PHP_TRANS_SOCCER_MATCH_STATUS_ET
    override val stageExtratimeBasketballName: Int = R.string.PHP_TRANS_BASKETBALL_MATCH_STATUS_ET
    override val stageExtratimeHockeyName: Int = R.string.PHP_TRANS_HOCKEY_MATCH_STATUS_ET
    override val stageExtratimeAmericanFootballName: Int = R.string.PHP_TRANS_AMERICAN_FOOTBALL_MATCH_STATUS_ET
    override val stageExtratimeHandballName: Int = R.string.PHP_TRANS_HANDBALL_MATCH_STATUS_ET
    override val stageExtratimeRugbyUnionName: Int = R.string.PHP_TRANS_RUGBY_UNION_MATCH_STATUS_ET
    override val stageExtratimeFloorballName: Int = R.string.PHP_TRANS_FLOORBALL_MATCH_STATUS_ET
    override val stageExtratimeBandyName: Int = R.string.PHP_TRANS_BANDY_MATCH_STATUS_ET
    override val stageExtratimeFutsalName: Int = R.string.PHP_TRANS_FUTSAL_MATCH_STATUS_ET
    override val stageExtratimeAussieRulesName: Int = R.string.PHP_TRANS_AUSSIE_RULES_MATCH_STATUS_ET
    override val stageExtratimeRugbyLeagueName: Int = R.string.PHP_TRANS_RUGBY_LEAGUE_MATCH_STATUS_ET
    override val stageExtratimeWaterPoloName: Int = R.string.PHP_TRANS_WATER_POLO_MATCH_STATUS_ET
    override val stageExtratimeFieldHockeyName: Int = R.string.PHP_TRANS_FIELD_HOCKEY_MATCH_STATUS_ET
    override val stageExtratimeBeachSoccerName: Int = R.string.PHP_TRANS_BEACH_SOCCER_MATCH_STATUS_ET
    override val stageExtratimeNetballName: Int = R.string.PHP_TRANS_NETBALL_MATCH_STATUS_ET
    override val stageExtratimeKabaddiName: Int = R.string.PHP_TRANS_KABADDI_MATCH_STATUS_ET
    /**
     * Short forms for the same 16 sports as the in-progress extra-time names above.
     */
    override val stageExtratimeSoccerNameShort: Int = R.string.PHP_TRANS_SOCCER_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeBasketballNameShort: Int = R.string.PHP_TRANS_BASKETBALL_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeHockeyNameShort: Int = R.string.PHP_TRANS_HOCKEY_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeAmericanFootballNameShort: Int = R.string.PHP_TRANS_AMERICAN_FOOTBALL_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeHandballNameShort: Int = R.string.PHP_TRANS_HANDBALL_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeRugbyUnionNameShort: Int = R.string.PHP_TRANS_RUGBY_UNION_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeFloorballNameShort: Int = R.string.PHP_TRANS_FLOORBALL_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeBandyNameShort: Int = R.string.PHP_TRANS_BANDY_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeFutsalNameShort: Int = R.string.PHP_TRANS_FUTSAL_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeAussieRulesNameShort: Int = R.string.PHP_TRANS_AUSSIE_RULES_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeRugbyLeagueNameShort: Int = R.string.PHP_TRANS_RUGBY_LEAGUE_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeWaterPoloNameShort: Int = R.string.PHP_TRANS_WATER_POLO_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeFieldHockeyNameShort: Int = R.string.PHP_TRANS_FIELD_HOCKEY_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeBeachSoccerNameShort: Int = R.string.PHP_TRANS_BEACH_SOCCER_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeNetballNameShort: Int = R.string.PHP_TRANS_NETBALL_MATCH_STATUS_IFRAME_ET
    override val stageExtratimeKabaddiNameShort: Int = R.string.PHP_TRANS_KABADDI_MATCH_STATUS_IFRAME_ET
    /**
     * In-progress penalty stages read SPORT_MATCH_STATUS_PEN. They cover the same 12 sports, in
     * the same order, as the after-penalties block, so Pesapallo is included and Basketball is
     * not.
     */
    override val stagePenaltySoccerName: Int = R.string.PHP_TRANS_SOCCER_MATCH_STATUS_PEN
    override val stagePenaltyHockeyName: Int = R.string.PHP_TRANS_HOCKEY_MATCH_STATUS_PEN
    override val stagePenaltyHandballName: Int = R.string.PHP_TRANS_HANDBALL_MATCH_STATUS_PEN
    override val stagePenaltyRugbyUnionName: Int = R.string.PHP_TRANS_RUGBY_UNION_MATCH_STATUS_PEN
    override val stagePenaltyFloorballName: Int = R.string.PHP_TRANS_FLOORBALL_MATCH_STATUS_PEN
    override val stagePenaltyBandyName: Int = R.string.PHP_TRANS_BANDY_MATCH_STATUS_PEN
    override val stagePenaltyFutsalName: Int = R.string.PHP_TRANS_FUTSAL_MATCH_STATUS_PEN
    override val stagePenaltyRugbyLeagueName: Int = R.string.PHP_TRANS_RUGBY_LEAGUE_MATCH_STATUS_PEN
    override val stagePenaltyWaterPoloName: Int = R.string.PHP_TRANS_WATER_POLO_MATCH_STATUS_PEN
    override val stagePenaltyFieldHockeyName: Int = R.string.PHP_TRANS_FIELD_HOCKEY_MATCH_STATUS_PEN
    override val stagePenaltyBeachSoccerName: Int = R.string.PHP_TRANS_BEACH_SOCCER_MATCH_STATUS_PEN
    override val stagePenaltyPesapalloName: Int = R.string.PHP_TRANS_PESAPALLO_MATCH_STATUS_PEN
    /**
     * Short forms for the same 12 sports as the in-progress penalty names above.
     */
    override val stagePenaltySoccerNameShort: Int = R.string.PHP_TRANS_SOCCER_MATCH_STATUS_IFRAME_PEN
    override val stagePenaltyHockeyNameShort: Int = R.string.PHP_TRANS_HOCKEY_MATCH_STATUS_IFRAME_PEN
    override val stagePenaltyHandballNameShort: Int = R.string.PHP_TRANS_HANDBALL_MATCH_STATUS_IFRAME_PEN
    override val stagePenaltyRugbyUnionNameShort: Int = R.string.PHP_TRANS_RUGBY_UNION_MATCH_STATUS_IFRAME_PEN
    override val stagePenaltyFloorballNameShort: Int = R.string.PHP_TRANS_FLOORBALL_MATCH_STATUS_IFRAME_PEN
    override val stagePenaltyBandyNameShort: Int = R.string.PHP_TRANS_BANDY_MATCH_STATUS_IFRAME_PEN
    override val stagePenaltyFutsalNameShort: Int = R.string.PHP_TRANS_FUTSAL_MATCH_STATUS_IFRAME_PEN
    override val stagePenaltyRugbyLeagueNameShort: Int = R.string.PHP_TRANS_RUGBY_LEAGUE_MATCH_STATUS_IFRAME_PEN
    override val stagePenaltyWaterPoloNameShort: Int = R.string.PHP_TRANS_WATER_POLO_MATCH_STATUS_IFRAME_PEN
    override val stagePenaltyFieldHockeyNameShort: Int = R.string.PHP_TRANS_FIELD_HOCKEY_MATCH_STATUS_IFRAME_PEN
    override val stagePenaltyBeachSoccerNameShort: Int = R.string.PHP_TRANS_BEACH_SOCCER_MATCH_STATUS_IFRAME_PEN
    override val stagePenaltyPesapalloNameShort: Int = R.string.PHP_TRANS_PESAPALLO_MATCH_STATUS_IFRAME_PEN
    /**
     * Cricket innings read CRICKET_MATCH_STATUS keys, separate from the generic 1INN and 2INN
     * stages above. Changing one does not change the other.
     */
    override val stageFirstInnCricketName: Int = R.string.PHP_TRANS_CRICKET_MATCH_STATUS_1INN
    override val stageFirstInnCricketNameShort: Int = R.string.PHP_TRANS_CRICKET_MATCH_STATUS_IFRAME_1INN
    override val stageSecondInnCricketName: Int = R.string.PHP_TRANS_CRICKET_MATCH_STATUS_2INN
    override val stageSecondInnCricketNameShort: Int = R.string.PHP_TRANS_CRICKET_MATCH_STATUS_IFRAME_2INN
    /**
     * Menu labels for 40 sports and sub-sports, read from MENU_ keys. The sport block below lists
     * the same 40 in the same order but reads SPORT_ keys, so menu text and sport text can differ.
     */
    override val menuAmericanFootball: Int = R.string.PHP_TRANS_MENU_AMERICAN_FOOTBALL
    override val menuAussieRules: Int = R.string.PHP_TRANS_MENU_AUSSIE_RULES
    override val menuBadminton: Int = R.string.PHP_TRANS_MENU_BADMINTON
    override val menuBandy: Int = R.string.PHP_TRANS_MENU_BANDY
    override val menuBaseball: Int = R.string.PHP_TRANS_MENU_BASEBALL
    override val menuBasketball: Int = R.string.PHP_TRANS_MENU_BASKETBALL
    override val menuBeachSoccer: Int = R.string.PHP_TRANS_MENU_BEACH_SOCCER
    override val menuBeachVolleyball: Int = R.string.PHP_TRANS_MENU_BEACH_VOLLEYBALL
    override val menuBoxing: Int = R.string.PHP_TRANS_MENU_BOXING
    override val menuCricket: Int = R.string.PHP_TRANS_MENU_CRICKET
    override val menuCycling: Int = R.string.PHP_TRANS_MENU_CYCLING
    override val menuDarts: Int = R.string.PHP_TRANS_MENU_DARTS
    override val menuEsports: Int = R.string.PHP_TRANS_MENU_ESPORTS
    override val menuFieldHockey: Int = R.string.PHP_TRANS_MENU_FIELD_HOCKEY
    override val menuFloorball: Int = R.string.PHP_TRANS_MENU_FLOORBALL
    override val menuFutsal: Int = R.string.PHP_TRANS_MENU_FUTSAL
    override val menuGolf: Int = R.string.PHP_TRANS_MENU_GOLF
    override val menuHandball: Int = R.string.PHP_TRANS_MENU_HANDBALL
    override val menuHockey: Int = R.string.PHP_TRANS_MENU_HOCKEY
    override val menuHorseRacing: Int = R.string.PHP_TRANS_MENU_HORSE_RACING
    override val menuKabaddi: Int = R.string.PHP_TRANS_MENU_KABADDI
    override val menuMma: Int = R.string.PHP_TRANS_MENU_MMA
    override val menuMotorsport: Int = R.string.PHP_TRANS_MENU_MOTORSPORT
    override val menuMotorsportAutoRacing: Int = R.string.PHP_TRANS_MENU_MOTORSPORT_AUTO_RACING
    override val menuMotorsportMotoRacing: Int = R.string.PHP_TRANS_MENU_MOTORSPORT_MOTO_RACING
    override val menuNetball: Int = R.string.PHP_TRANS_MENU_NETBALL
    override val menuPesapallo: Int = R.string.PHP_TRANS_MENU_PESAPALLO
    override val menuRugbyLeague: Int = R.string.PHP_TRANS_MENU_RUGBY_LEAGUE
    override val menuRugbyUnion: Int = R.string.PHP_TRANS_MENU_RUGBY_UNION
    override val menuSnooker: Int = R.string.PHP_TRANS_MENU_SNOOKER
    override val menuSoccer: Int = R.string.PHP_TRANS_MENU_SOCCER
    override val menuTableTennis: Int = R.string.PHP_TRANS_MENU_TABLE_TENNIS
    override val menuTennis: Int = R.string.PHP_TRANS_MENU_TENNIS
    override val menuVolleyball: Int = R.string.PHP_TRANS_MENU_VOLLEYBALL
    override val menuWaterPolo: Int = R.string.PHP_TRANS_MENU_WATER_POLO
    override val menuWinterSports: Int = R.string.PHP_TRANS_MENU_WINTER_SPORTS
    override val menuWinterSportsAlpineSkiing: Int = R.string.PHP_TRANS_MENU_WINTER_SPORTS_ALPINE_SKIING
    override val menuWinterSportsBiathlon: Int = R.string.PHP_TRANS_MENU_WINTER_SPORTS_BIATHLON
    override val menuWinterSportsCrossCountry: Int = R.string.PHP_TRANS_MENU_WINTER_SPORTS_CROSS_COUNTRY
    override val menuWinterSportsSkiJumping: Int = R.string.PHP_TRANS_MENU_WINTER_SPORTS_SKI_JUMPING
    /**
     * Sport names for the same 40 entries as the menu block, in the same order, read from SPORT_
     * keys.
     */
    override val sportAmericanFootball: Int = R.string.PHP_TRANS_SPORT_AMERICAN_FOOTBALL
    override val sportAussieRules: Int = R.string.PHP_TRANS_SPORT_AUSSIE_RULES
    override val sportBadminton: Int = R.string.PHP_TRANS_SPORT_BADMINTON
    override val sportBandy: Int = R.string.PHP_TRANS_SPORT_BANDY
    override val sportBaseball: Int = R.string.PHP_TRANS_SPORT_BASEBALL
    override val sportBasketball: Int = R.string.PHP_TRANS_SPORT_BASKETBALL
    override val sportBeachSoccer: Int = R.string.PHP_TRANS_SPORT_BEACH_SOCCER
    override val sportBeachVolleyball: Int = R.string.PHP_TRANS_SPORT_BEACH_VOLLEYBALL
    override val sportBoxing: Int = R.string.PHP_TRANS_SPORT_BOXING
    override val sportCricket: Int = R.string.PHP_TRANS_SPORT_CRICKET
    override val sportCycling: Int = R.string.PHP_TRANS_SPORT_CYCLING
    override val sportDarts: Int = R.string.PHP_TRANS_SPORT_DARTS
    override val sportEsports: Int = R.string.PHP_TRANS_SPORT_ESPORTS
    override val sportFieldHockey: Int = R.string.PHP_TRANS_SPORT_FIELD_HOCKEY
    override val sportFloorball: Int = R.string.PHP_TRANS_SPORT_FLOORBALL
    override val sportFutsal: Int = R.string.PHP_TRANS_SPORT_FUTSAL
    override val sportGolf: Int = R.string.PHP_TRANS_SPORT_GOLF
    override val sportHandball: Int = R.string.PHP_TRANS_SPORT_HANDBALL
    override val sportHockey: Int = R.string.PHP_TRANS_SPORT_HOCKEY
    override val sportHorseRacing: Int = R.string.PHP_TRANS_SPORT_HORSE_RACING
    override val sportKabaddi: Int = R.string.PHP_TRANS_SPORT_KABADDI
    override val sportMma: Int = R.string.PHP_TRANS_SPORT_MMA
    override val sportMotorsport: Int = R.string.PHP_TRANS_SPORT_MOTORSPORT
    override val sportMotorsportAutoRacing: Int = R.string.PHP_TRANS_SPORT_MOTORSPORT_AUTO_RACING
    override val sportMotorsportMotoRacing: Int = R.string.PHP_TRANS_SPORT_MOTORSPORT_MOTO_RACING
    override val sportNetball: Int = R.string.PHP_TRANS_SPORT_NETBALL
    override val sportPesapallo: Int = R.string.PHP_TRANS_SPORT_PESAPALLO
    override val sportRugbyLeague: Int = R.string.PHP_TRANS_SPORT_RUGBY_LEAGUE
    override val sportRugbyUnion: Int = R.string.PHP_TRANS_SPORT_RUGBY_UNION
    override val sportSnooker: Int = R.string.PHP_TRANS_SPORT_SNOOKER
    override val sportSoccer: Int = R.string.PHP_TRANS_SPORT_SOCCER
    override val sportTableTennis: Int = R.string.PHP_TRANS_SPORT_TABLE_TENNIS
    override val sportTennis: Int = R.string.PHP_TRANS_SPORT_TENNIS
    override val sportVolleyball: Int = R.string.PHP_TRANS_SPORT_VOLLEYBALL
    override val sportWaterPolo: Int = R.string.PHP_TRANS_SPORT_WATER_POLO
    override val sportWinterSports: Int = R.string.PHP_TRANS_SPORT_WINTER_SPORTS
    override val sportWinterSportsAlpineSkiing: Int = R.string.PHP_TRANS_SPORT_WINTER_SPORTS_ALPINE_SKIING
    override val sportWinterSportsBiathlon: Int = R.string.PHP_TRANS_SPORT_WINTER_SPORTS_BIATHLON
    override val sportWinterSportsCrossCountry: Int = R.string.PHP_TRANS_SPORT_WINTER_SPORTS_CROSS_COUNTRY
    override val sportWinterSportsSkiJumping: Int = R.string.PHP_TRANS_SPORT_WINTER_SPORTS_SKI_JUMPING
    /**
     * The kilometre unit for cycling and the current-lap label for races. Each has its own
     * resource.
     */
    override val cyclingKm: Int = R.string.PHP_TRANS_CYCLING_KM
    override val raceCurrentLap: Int = R.string.PHP_TRANS_RACE_CURRENT_LAP
    /**
     * Relative publication times, one resource each for: just now, yesterday, minutes, and hours.
     * The "ago" text is read from the REPORT_ISSUED_AGO key.
     */
    override val publishedNow: Int = R.string.PHP_TRANS_NEWS_JUST_NOW
    override val yesterdayPublishedTime: Int = R.string.PHP_TRANS_DETAIL_NEWS_TIME_YESTERDAY
    override val textPublishedAgo: Int = R.string.PHP_TRANS_PORTABLE_REPORT_ISSUED_AGO
    override val minutesPublishedTime: Int = R.string.PHP_TRANS_DETAIL_NEWS_TIME_MINUTES
    override val hoursPublishedTime: Int = R.string.PHP_TRANS_DETAIL_NEWS_TIME_HOURS
    /**
     * Reads the same key as detailBookmarkReport near the top, so both return identical text.
     */
    override val reportTabName: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_REPORT
    override val reportNotificationsAdjustment: Int = R.string.PHP_TRANS_PORTABLE_ADJUST_REPORT_NOTIFICATIONS
    /**
     * Reads the same key as detailBookmarkStandingsDraw near the top, so both return identical
     * text.
     */
    override val standingTabDraw: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_DRAW
    /**
     * Standings tab labels read STANDINGS_ keys. Top scorers has a separate key for hockey and
     * floorball, read by the next-but-one property.
     */
    override val standingTabLive: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_LIVE
    override val standingTabOverall: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_OVERALL
    override val standingTabHome: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_HOME
    override val standingTabAway: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_AWAY
    override val standingTabForm: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_FORM
    override val standingTabTopScorers: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_TOP_SCORERS
    override val standingTabTopScorersHockeyFloorball: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_TOP_SCORERS_HOCKEY_FLOORBALL
    /**
     * Column headers for the result summary: score, the baseball runs, hits and errors, the extra
     * inning, and the Pesapallo halves, extra inning and penalty. Each reads a short key.
     */
    override val summaryResultHeaderScore: Int = R.string.PHP_TRANS_MATCH_SUMMARY_LABEL_SHORT_SCORE
    override val summaryResultHeaderRuns: Int = R.string.PHP_TRANS_BASEBALL_SHORT_RUNS
    override val summaryResultHeaderExtraInning: Int = R.string.PHP_TRANS_DEFAULT_MATCH_STATUS_SHORT_EINN
    override val summaryResultHeaderHits: Int = R.string.PHP_TRANS_BASEBALL_SHORT_HITS
    override val summaryResultHeaderErrors: Int = R.string.PHP_TRANS_BASEBALL_SHORT_ERRORS
    override val summaryResultHeaderPesapallo1hf: Int = R.string.PHP_TRANS_PESAPALLO_SHORT_1HF
    override val summaryResultHeaderPesapallo2hf: Int = R.string.PHP_TRANS_PESAPALLO_SHORT_2HF
    override val summaryResultHeaderPesapalloExtraInning: Int = R.string.PHP_TRANS_PESAPALLO_SHORT_EINN
    override val summaryResultHeaderPesapalloPenalty: Int = R.string.PHP_TRANS_PESAPALLO_SHORT_PEN
    /**
     * Match-time label for the summary's extra-info area, read from DETAIL_MATCH_TIME.
     */
    override val summaryResultExtraInfoMatchTime: Int = R.string.PHP_TRANS_DETAIL_MATCH_TIME
    /**
     * Current game for tennis and current leg for darts. The lost-serve label also has separate
     * keys per sport, so darts and tennis texts are independent.
     */
    override val currentGameTennis: Int = R.string.PHP_TRANS_CURRENT_GAME
    override val currentLegDarts: Int = R.string.PHP_TRANS_DARTS_CURRENT_LEG
    override val lostServiceDarts: Int = R.string.PHP_TRANS_DARTS_LOST_SERVE
    override val lostServiceTennis: Int = R.string.PHP_TRANS_TENNIS_LOST_SERVE
    /**
     * Set, match and break point labels for tennis, each read from a SHORT_ key.
     */
    override val tennisSetBall: Int = R.string.PHP_TRANS_TENNIS_SHORT_SET_POINT
    override val tennisMatchBall: Int = R.string.PHP_TRANS_TENNIS_SHORT_MATCH_POINT
    override val tennisBreakBall: Int = R.string.PHP_TRANS_TENNIS_SHORT_BREAK_POINT
    /**
     * Winner and draw labels, in full form. The abbreviated win, lost and draw labels follow
     * further down.
     */
    override val winner: Int = R.string.PHP_TRANS_WINNER
    override val draw: Int = R.string.PHP_TRANS_DRAW
    /**
     * Six MMA outcomes: KO, TKO, points, submission, disqualified and final round. The boxing
     * block below repeats the same six in the same order. In both blocks, FinalRound reads the
     * plain _ROUND key.
     */
    override val mmaResultKO: Int = R.string.PHP_TRANS_MMA_RESULT_KO
    override val mmaResultTKO: Int = R.string.PHP_TRANS_MMA_RESULT_TKO
    override val mmaResultPoints: Int = R.string.PHP_TRANS_MMA_RESULT_POINTS
    override val mmaResultSubmission: Int = R.string.PHP_TRANS_MMA_RESULT_SUBMISSION
    override val mmaResultDisqualified: Int = R.string.PHP_TRANS_MMA_RESULT_DISQUALIFIED
    override val mmaResultFinalRound: Int = R.string.PHP_TRANS_MMA_ROUND
    /**
     * Boxing outcome labels, parallel to the MMA block above. They read BOXING_ keys, so the two
     * sports' texts are independent.
     */
    override val boxingResultKO: Int = R.string.PHP_TRANS_BOXING_RESULT_KO
    override val boxingResultTKO: Int = R.string.PHP_TRANS_BOXING_RESULT_TKO
    override val boxingResultPoints: Int = R.string.PHP_TRANS_BOXING_RESULT_POINTS
    override val boxingResultSubmission: Int = R.string.PHP_TRANS_BOXING_RESULT_SUBMISSION
    override val boxingResultDisqualified: Int = R.string.PHP_TRANS_BOXING_RESULT_DISQUALIFIED
    override val boxingResultFinalRound: Int = R.string.PHP_TRANS_BOXING_ROUND
    /**
     * Abbreviated win, lost and draw labels, each read from a _SHORT key.
     */
    override val winShort: Int = R.string.PHP_TRANS_WIN_SHORT
    override val lostShort: Int = R.string.PHP_TRANS_LOST_SHORT
    override val drawShort: Int = R.string.PHP_TRANS_DRAW_SHORT
    /**
     * Cricket batsman, bowler and recent-overs labels, followed by the baseball pitchers label.
     */
    override val cricketBatsman: Int = R.string.PHP_TRANS_CRICKET_BATSMAN
    override val cricketBowler: Int = R.string.PHP_TRANS_CRICKET_BOWLER
    override val cricketRecentOvers: Int = R.string.PHP_TRANS_CRICKET_RECENT_OVERS
    override val baseballPitchers: Int = R.string.PHP_TRANS_BASEBALL_PITCHERS
    /**
     * Filter labels for live commentary: all entries, or important entries only.
     */
    override val liveCommentaryBookmarkAll: Int = R.string.PHP_TRANS_LIVE_COMMENTARY_BOOKMARK_ALL
    override val liveCommentaryBookmarkImportant: Int = R.string.PHP_TRANS_LIVE_COMMENTARY_BOOKMARK_IMPORTANT
    override val snookerFrameNumber: Int = R.string.PHP_TRANS_SNOOKER_FRAME_NUMBER
    /**
     * Match information labels: TV, info heading, referee, venue and attendance, each read from
     * its own DETAIL_ key.
     */
    override val matchLabelTv: Int = R.string.PHP_TRANS_PORTABLE_DETAIL_LABEL_TV
    override val matchInfo: Int = R.string.PHP_TRANS_DETAIL_MATCH_MATCH_INFORMATION
    override val matchReferee: Int = R.string.PHP_TRANS_DETAIL_MATCH_REFEREE
    override val matchVenue: Int = R.string.PHP_TRANS_DETAIL_MATCH_VENUE
    override val matchAttendance: Int = R.string.PHP_TRANS_DETAIL_MATCH_ATTENDANCE
    /**
     * Video review heading plus four correction reasons: foul, offside, handball and coach's
     * challenge. Each reads a CORRECTION_ key.
     */
    override val videoReview: Int = R.string.PHP_TRANS_CORRECTION_VIDEO_REVIEW
    override val varFoul: Int = R.string.PHP_TRANS_CORRECTION_FOUL
    override val varOffside: Int = R.string.PHP_TRANS_CORRECTION_OFFSIDE
    override val varHandball: Int = R.string.PHP_TRANS_CORRECTION_HANDBALL
    override val varCoachChallenge: Int = R.string.PHP_TRANS_CORRECTION_COACHS_CHALLENGE
    /**
     * Placeholder texts for a scheduled match with no summary yet, and for information that is not
     * yet available.
     */
    override val emptySummaryListScheduled: Int = R.string.PHP_TRANS_DETAIL_MATCH_SUMMARY_NO_DATA_SCHED
    override val informationAvailableLater: Int = R.string.PHP_TRANS_DETAIL_INFORMATION_AVAILABLE_LATER
    override val bookmarkShortAll: Int = R.string.PHP_TRANS_BOOKMARK_SHORT_ALL
    /**
     * News section labels: mentions, most read, related articles and the feature title.
     */
    override val mentionsTitle: Int = R.string.PHP_TRANS_FSNEWS_MENTIONS_TITLE
    override val mostRead: Int = R.string.PHP_TRANS_FSNEWS_MOST_READ
    override val relatedArticles: Int = R.string.PHP_TRANS_FSNEWS_RELATED_ARTICLES
    override val fsNewsTitle: Int = R.string.PHP_TRANS_NEWFEATURE_TITLE_FSNEWS
    override val showMoreMatches: Int = R.string.PHP_TRANS_SHOW_MORE_MATCHES
    /**
     * Account error texts. loginMissmatch reads the LOGIN_FAILED key, and registrationUnconfirmed
     * reads the ACCOUNT_NOT_VERIFIED key.
     */
    override val loginMissmatch: Int = R.string.PHP_TRANS_USER_ERROR_LOGIN_FAILED
    override val registrationUnconfirmed: Int = R.string.PHP_TRANS_USER_ERROR_ACCOUNT_NOT_VERIFIED
    override val serverError: Int = R.string.PHP_TRANS_USER_SERVER_ERROR

    /**
     * Resolves any ID, including one from these properties, through the resources of the Context
     * given at construction. The language therefore follows that context's configuration at call
     * time. Nothing is cached, so each call looks the ID up again. An ID with no string resource,
     * such as 0, makes Resources.getText throw Resources.NotFoundException.
     */
    override fun asString(resId: Int): String {
        // getText returns a CharSequence that may carry styling spans, and toString keeps only the
        // characters. No format arguments are applied, so any placeholder in the resource comes
        // back as stored.
        return appContext.resources.getText(resId).toString()
    }
}
