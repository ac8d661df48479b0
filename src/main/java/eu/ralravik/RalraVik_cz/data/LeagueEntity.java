/*
 * Wraps one LeagueModel that LeagueModelParser fills through the EventListParser callbacks, and
 * exposes its fields through getters and a few setters. The sort key params are built over that
 * same model, so getSort works from the model's values at call time, while getParsedSort returns
 * the raw parsed sort string. isNational is the only flag kept on the entity and not on the model.
 * The dependency resolver and the event live checker are created lazily on first use and then
 * cached.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.data.League.sort.LeagueSortKeyParamsImpl;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.LeagueModelParser;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoProvider;
import eu.ralravik.javalib.data.league.sort.LeagueSortKeyBuilder;
import eu.ralravik.javalib.data.league.sort.LeagueSortKeyParams;
import eu.ralravik.javalib.data.sort.SortKey;
import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.javalib.data.sort.SortKeyComparatorImpl;
import eu.ralravik.javalib.data.sort.SortKeyImpl;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.List;

public class LeagueEntity implements EventListParser.EventListParserParsableEntity {

    /**
     * Named standing-info values meant for comparison with getStandingInfo; hasStandingInfo only
     * tests for non-zero.
     */
    public static final int STANDING_INFO_TABLE = 1;
    public static final int STANDING_INFO_DRAW = 2;

    /**
     * Both the params and the key are built over this entity's own model, so later changes to the
     * model, through parsing or setters, reach the sort key.
     */
    private final LeagueSortKeyParamsImpl sortKeyParams;
    private final SortKey sortKey;

    private boolean isNational;

    /**
     * Created with the entity and never replaced; getModel hands out this same instance.
     */
    private final LeagueModel model = new LeagueModel();
    private EventLiveChecker eventLiveChecker;
    private DependencyResolver dependencyResolver;

    public LeagueEntity(String id, SortKeyBuilder<LeagueSortKeyParams> sortKeyBuilder) {
        model.id = id;
        // The id is split on semicolons, and seasonId is set only when there are at least three
        // parts. For example, "a;b;123" parses "123" into seasonId, while "a;b" leaves seasonId at
        // the model's default.
        String[] idArray = id.split(";");
        if(idArray.length > 1) {
            if(idArray.length > 2) {
                model.seasonId = NumberUtils.parseIntSafe(idArray[2]);
            }
        }
        sortKeyParams = new LeagueSortKeyParamsImpl(model);
        sortKey = new SortKeyImpl<>(sortKeyParams, sortKeyBuilder, new SortKeyComparatorImpl(sortKeyParams));
    }

    /**
     * This constructor leaves the id unset and uses a fresh LeagueSortKeyBuilder instead of a
     * caller-supplied one.
     */
    public LeagueEntity() {
        sortKeyParams = new LeagueSortKeyParamsImpl(model);
        sortKey = new SortKeyImpl<>(sortKeyParams, new LeagueSortKeyBuilder(), new SortKeyComparatorImpl(sortKeyParams));
    }

    @Override
    public boolean fillWithNameData(String data) {
        // Delegates to a static method of LeagueModelParser that is given only the data string,
        // not this entity's model.
        return LeagueModelParser.fillIndexWithNameData(data);
    }

    @Override
    public void simpleParseEntity(String key, String data, Object dataMutable) {
        // Each key and value pair is written into this entity's model by LeagueModelParser.
        LeagueModelParser.parse(key, data, dataMutable, model);
    }

    /**
     * There is no per-row work before or after a row, so both row hooks are empty.
     */
    @Override
    public void simpleParseEntityStartRow(Object dataMutable) {
    }

    @Override
    public void simpleParseEntityEndRow(Object dataObj) {
    }

    public String getCategoryName() {
        return model.categoryName;
    }

    public int getCountryId() {
        return model.countryId;
    }

    public String getCountryName() {
        return model.countryName;
    }

    public String getEventLayoutTypeId() {
        return model.eventListLayoutTypeId;
    }

    public boolean getEventStageInfoDownloaded() {
        return model.eventStageInfoDownloaded;
    }

    public EventStageInfoProvider getEventStageInfoProvider() {
        return model.getEventStageInfoProvider();
    }

    public List<EventEntity> getEvents() {
        return model.events;
    }
    public String getId() {
        return model.id;
    }

    public String getImageName() {
        return model.imageName;
    }

    public String getLeagueName() {
        return model.leagueName;
    }

    public String getListSection() {
	    // Picks one of two translated section titles: the favourite competitions title for top
	    // leagues and the A to Z other competitions title for the rest.
	    return (model.isTopLeague()) ? Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_FAVOURITE_COMPETITIONS) : Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_OTHER_COMPETITIONS_AZ);
    }

    public LeagueModel getModel() {
        return model;
    }

    public String getNoDuelEventId() {
        return model.noDuelEventId;
    }

    public String getParsedSort() {
        return model.sort;
    }

    public RaceStageInfo getRaceStageInfo() {
        return model.raceStageInfo;
    }

    public String getRankingId() {
        return model.rankingId;
    }

    public String getRankingName() {
        return model.rankingName;
    }

    public String getRawTemplateId() {
        return model.rawTemplateId;
    }

    public int getSeasonId() {
        return model.seasonId;
    }

    public String getShortName() {
        return model.shortName;
    }

    public String getSort() {
        // This is computed by the sort key from the current model, unlike getParsedSort, which
        // returns the stored sort string as parsed.
        return sortKey.getSortKey();
    }

    public LeagueSortKeyParams getSortKeyParams() {
        return sortKeyParams;
    }

    public int getSourceType() {
        return model.sourceType;
    }

    public Sport getSport() {
        return model.sport;
    }

    public String getStageName() {
        return model.stageName;
    }

    public int getStageStatusId() {
        return model.stageStatusId;
    }

    public int getStageStatusTypeId() {
        return model.stageStatusTypeId;
    }

    public int getStageTime() {
        return model.stageTime;
    }

    public int getStandingInfo() {
        return model.standingInfo;
    }

    public String getTemplateId() {
        return model.templateId;
    }

    public String getTournamentId() {
        return model.tournamentId;
    }

    public String getTournamentStageId() {
        // The tournament stage id is stored in the model's headerId; setTournamentStageId writes
        // the same field.
        return model.headerId;
    }

    public boolean hasLiveTable() {
        return model.hasLiveTable;
    }

    public boolean hasRankingId() {
        // A null or empty ranking id both count as having none.
        return (model.rankingId != null && !model.rankingId.isEmpty());
    }

    public boolean hasStandingInfo() {
        // Any non-zero value counts, including values other than the two STANDING_INFO constants.
        return model.standingInfo != 0;
    }

    public boolean isDuel() {
        return model.isDuel;
    }

    public boolean isGolfStableford() {
        return model.isGolfStableford;
    }

    public boolean isNational() {
        return isNational;
    }

    public boolean isSevenRugby() {
        return model.isSevenRugby;
    }

    public boolean isTopLeague() {
        return model.isTopLeague();
    }

    public void setEventStageInfoAsDownloaded() {
        model.eventStageInfoDownloaded = true;
    }

    public void setEventStageInfoProvider(EventStageInfoProvider<TabListableInterface> provider) {
        this.model.eventStageInfoProvider = provider;
    }

    public void setId(String id) {
        model.id = id;
    }

    public void setNational(boolean isNational) {
        this.isNational = isNational;
    }

    public void setSport(Sport sport) {
        this.model.sport = sport;
    }

    public void setTournamentId(String id) {
        model.tournamentId = id;
    }

    public void setTournamentStageId(String id) {
        model.headerId = id;
    }

    public EventLiveChecker getEventLiveChecker() {
        // Fetched once from the dependency resolver, which is itself created lazily, and then
        // reused for the life of the entity.
        if(eventLiveChecker == null) {
            eventLiveChecker = getDependencyResolver().getEventLiveChecker();
        }
        return eventLiveChecker;
    }

    public DependencyResolver getDependencyResolver() {
        // Built once from a config for this league and cached; setSport and the other setters do
        // not clear it.
        if(dependencyResolver == null) {
            dependencyResolver = Dependency.getForConfig(DependencyConfig.forLeague(this));
        }
        return dependencyResolver;
    }
}
