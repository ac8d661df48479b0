/*
 * Builds the convert view managers that the event list, event detail, participant page and
 * standings lists use to draw their rows, all for one DependencyConfig. The constructor stores the
 * config and makes the lineup provider from its sport. Most other managers and helpers start as
 * null fields: each is built on the first call to its method, stored, and that same instance is
 * returned by every later call. Variants are chosen from the config's sport type, logo type and
 * duel flag. The detail header differs: its provider is chosen once but still gets each event, so
 * it can pick a manager per event.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager;

import android.util.Pair;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.databinding.StageListStageBinding;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.SportType;
import eu.ralravik.RalraVik_cz.sportList.dependency.IncidentDecoder;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.DetailHeaderConvertViewManagerProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.HeaderViewType;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.HighlightsConvertViewProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.LineupConvertViewProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.LineupResourceSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.LiveCommentsConvertViewProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.ScratchConvertViewProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.LeagueHeaderType;
import eu.ralravik.RalraVik_cz.fragment.detail.event.BindingExtKt;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.lineup.list.SectionHeaderModel;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.event.detail.liveComments.HighlightProviderNoteModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.MediaTopItemViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.MediaTopViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFillerFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListModelTransformerFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsModel;
import eu.ralravik.RalraVik_cz.view.league.BaseLeagueHeaderCVMFactory;
import eu.ralravik.RalraVik_cz.view.league.NoDuelLeagueHeaderCVM;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantLogoType;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoConvertViewProvider;
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoType;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.multiplatform.ui.ViewFiller;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.javalib.data.event.lineup.FormationFieldModel;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.feed.highlights.data.HighlightItem;
import eu.ralravik.multiplatform.repository.model.ICommentModel;
import eu.ralravik.multiplatform.ui.detail.summary.MediaTopItemModel;

import java.util.EnumMap;
import java.util.Map;

/**
 * The convert view managers of one DependencyConfig (sport and duel flag): each is built on first
 * request from the providers of the convertViewManager package and kept for the life of the
 * config's Dependency.
 */
public class ConvertViewManagerResolver {

    /**
     * Set once in the constructor, so one resolver serves a single sport and duel setting; every
     * variant choice below reads it.
     */
    private final DependencyConfig config;
    /**
     * These three providers are made with the resolver and asked again on every request; this
     * class does not cache what they return.
     */
    private final HighlightsConvertViewProvider highlightsProvider = new HighlightsConvertViewProvider();
    private final LiveCommentsConvertViewProvider liveCommentsProvider = new LiveCommentsConvertViewProvider();
    private final ScratchConvertViewProvider scratchProvider = new ScratchConvertViewProvider(DelimiterFactoryImpl.INSTANCE);
    /**
     * Needs the config's sport, so it is made in the constructor instead of at the field.
     */
    private final LineupConvertViewProvider lineupProvider;
    /**
     * Chosen on the first forEventDetailHeader call from getHeaderViewType and kept from then on.
     */
    private DetailHeaderConvertViewManagerProvider detailHeaderProvider;
    /**
     * Built in forHighlight from the config's sport type and shared by every highlight manager
     * asked for afterwards.
     */
    private IncidentDecoder incidentDecoder;
    private ConvertViewManager<MediaTopItemModel> mediaTopItem;
    /**
     * Holds the adapter view type together with its manager, so callers get both from one call.
     */
    private Pair<ViewTypeInterface, ConvertViewManager<LeagueEntity>> eventListLeagueHeader;
    private ConvertViewManager<LeagueEntity> firstParticipantPageLeagueHeader;
    private ConvertViewManager<LeagueEntity> participantPageLeagueHeader;
    private ConvertViewManager<LeagueEntity> eventListSubHeaderRow;
    private ConvertViewManager<RaceStageModel> eventListLeagueStage;
    private ConvertViewManager<StandingLeagueModel> standingsStageListLeagueHeader;
    private ParticipantPageInfoConvertViewProvider participantPageInfoProvider;
    /**
     * One subheader manager per league header type; an EnumMap does not accept a null key.
     */
    private final Map<LeagueHeaderType, ConvertViewManager<LeagueEntity>> eventListSubHeaderRowColumns = new EnumMap<>(LeagueHeaderType.class);

    public ConvertViewManagerResolver(DependencyConfig config) {
        this.config = config;
        this.lineupProvider = new LineupConvertViewProvider(config.getSport());
    }

    /**
     * Golf and cricket have their own headers, winter disciplines theirs; other leagues that are
     * not duels (races) get the racing header, duels the standard one.
     */
    HeaderViewType getHeaderViewType() {
        SportType sportType = config.getSport().getSportType();
        // Order matters: golf and cricket are tested before the winter and duel checks, so a golf
        // config that is not a duel still gets GOLF, not RACING.
        if (sportType == SportType.GOLF) {
            return HeaderViewType.GOLF;
        } else if (sportType == SportType.CRICKET) {
            return HeaderViewType.CRICKET;
        } else if (sportType == SportType.WINTER_SPORTS || sportType.getParentSportType() == SportType.WINTER_SPORTS) {
            return HeaderViewType.WINTER_SPORT;
        } else if (!config.isLeagueIsDuel()) {
            return HeaderViewType.RACING;
        }
        // Reached only by a duel config of a sport that none of the checks above matched.
        return HeaderViewType.STANDARD;
    }

    public ConvertViewManager<EventModel> forEventDetailHeader(EventModel model) {
        if (detailHeaderProvider == null) {
            // Fixed on first use. The model is still passed on every call, so the chosen provider
            // can pick per event, as the winter provider does by the event's sport.
            detailHeaderProvider = getHeaderViewType().makeConvertViewManager();
        }
        return detailHeaderProvider.getConvertViewProvider(model);
    }

    public ConvertViewManager<HighlightItem> forHighlight() {
        if (incidentDecoder == null) {
            // The decoder depends only on the sport type, so one instance serves every later call.
            incidentDecoder = new IncidentDecoder(config.getSport().getSportType());
        }
        // The provider is asked on every call; only the decoder is kept here.
        return highlightsProvider.getHighlight(incidentDecoder);
    }

    public ConvertViewManager<SectionHeaderModel> forHighlightHeader() {
        return highlightsProvider.getHighlightHeader();
    }

    public ConvertViewManager<MediaTopItemModel> forMediaTopItem() {
        if (mediaTopItem == null) {
            // Built once with the media top layout, its filler and its holder factory.
            mediaTopItem = new ConvertViewManagerImpl<>(
                    new MediaTopViewHolderFiller(),
                    new MediaTopItemViewHolderFactory(),
                    new InflaterViewFactory(R.layout.fragment_event_detail_tab_media_top_layout)
            );
        }
        return mediaTopItem;
    }

    public ConvertViewManager<Void> forEventScratchRowDelimiter() {
        return scratchProvider.getDelimiterRow();
    }

    public ConvertViewManager<ICommentModel> forLiveComments() {
        return liveCommentsProvider.getLiveCommentRow();
    }

    public ConvertViewManager<HighlightProviderNoteModel> forLiveCommentsHighlightProviderNote() {
        return liveCommentsProvider.getHighlightProviderNoteRow();
    }

    public ConvertViewManager<SectionHeaderModel> forEventLineupSectionHeader() {
        return lineupProvider.getLineupSectionHeaderConvertViewManager();
    }

    public ConvertViewManager<FormationFieldModel> forEventLineupField() {
        // The resource set is looked up from the sport type on every call, not stored.
        return lineupProvider.getFieldFor(getLineupResourceSet());
    }

    public ConvertViewManager<PlayersRowModel<Player>> forEventLineupPlayersRow() {
        return lineupProvider.getPlayersRowFor(getLineupResourceSet());
    }

    /**
     * Duel leagues head their events with the event list league header; leagues that are not duels
     * (races, tournaments) with the no-duel league row, which shows the stage time.
     */
    public Pair<ViewTypeInterface, ConvertViewManager<LeagueEntity>> forEventListLeagueHeader() {
        if (eventListLeagueHeader == null) {
            // Both branches go under the same LEAGUE_HEADER view type, so the adapter treats duel
            // and no-duel league rows as one row type.
            ConvertViewManager<LeagueEntity> cvm = config.isLeagueIsDuel()
                    ? BaseLeagueHeaderCVMFactory.INSTANCE.createForEventListLeagueEntity(false, false)
                    : new NoDuelLeagueHeaderCVM(false, true);
            eventListLeagueHeader = new Pair<>(EventListAdapter.ViewType.LEAGUE_HEADER, cvm);
        }
        return eventListLeagueHeader;
    }

    /**
     * The first league of a participant page has no delimiter above it.
     */
    public ConvertViewManager<LeagueEntity> forFirstParticipantPageLeagueHeader() {
        if (firstParticipantPageLeagueHeader == null) {
            // The same factory call as forParticipantPageLeagueHeader plus a binder, which calls
            // leagueRowViewHolder with true for each league bound.
            firstParticipantPageLeagueHeader = BaseLeagueHeaderCVMFactory.INSTANCE.createForLeagueEntity(
                    false, false, (binding, league) -> BindingExtKt.leagueRowViewHolder(binding, true));
        }
        return firstParticipantPageLeagueHeader;
    }

    public ConvertViewManager<LeagueEntity> forParticipantPageLeagueHeader() {
        if (participantPageLeagueHeader == null) {
            participantPageLeagueHeader = BaseLeagueHeaderCVMFactory.INSTANCE.createForLeagueEntity(false, false);
        }
        return participantPageLeagueHeader;
    }

    /**
     * The no-duel subheader of a league in the event list: its stage info, and the column titles
     * of the league's layout when the league names one.
     */
    public ConvertViewManager<LeagueEntity> forEventListSubHeaderRow() {
        if (eventListSubHeaderRow == null) {
            // Empty odds text gives no odds column title. This is its own instance, apart from
            // every entry of eventListSubHeaderRowColumns.
            eventListSubHeaderRow = makeSubHeaderRow("");
        }
        return eventListSubHeaderRow;
    }

    /**
     * As forEventListSubHeaderRow for a league whose layout has the given header; horse racing
     * titles its odds column each way ("E/W").
     */
    public ConvertViewManager<LeagueEntity> forEventListSubHeaderRowColumns(LeagueHeaderType leagueHeaderType) {
        // leagueHeaderType must not be null: the lookup would find nothing, and EnumMap.put then
        // throws NullPointerException.
        ConvertViewManager<LeagueEntity> cvm = eventListSubHeaderRowColumns.get(leagueHeaderType);
        if (cvm == null) {
            // Example: HORSE_RACING builds a row whose odds text is "E/W"; any other type builds
            // one with "", set up like forEventListSubHeaderRow but as a separate instance cached
            // under that type.
            cvm = makeSubHeaderRow(leagueHeaderType == LeagueHeaderType.HORSE_RACING ? "E/W" : "");
            eventListSubHeaderRowColumns.put(leagueHeaderType, cvm);
        }
        return cvm;
    }

    /**
     * Builds a new manager on each call; the callers store the result.
     */
    private ConvertViewManager<LeagueEntity> makeSubHeaderRow(String oddsText) {
        final ViewFiller<EventListSubHeaderStageInfoColumnsModel, EventListSubHeaderStageInfoColumnsHolder> filler =
                new EventListFillerFactory().makeHeaderNoDuel();
        // The outer manager first turns the LeagueEntity into a subheader columns model that
        // carries oddsText, then passes that model to the inner manager to draw.
        return new ModelTransformConvertViewManager<>(
                new EventListModelTransformerFactory().makeHeaderNoDuel(oddsText),
                new ConvertViewManagerImpl<EventListSubHeaderStageInfoColumnsHolder, EventListSubHeaderStageInfoColumnsModel>(
                        (context, holder, model) -> filler.fill(model, holder),
                        new ClassViewHolderFactory<>(EventListSubHeaderStageInfoColumnsHolder.class),
                        new InflaterViewFactory(R.layout.event_list_subheader_columns, R.id.flColumns, R.layout.event_list_subheader_columns_cols)
                )
        );
    }

    /**
     * A stage row of a race league's stages page.
     */
    public ConvertViewManager<RaceStageModel> forEventListLeagueStage() {
        if (eventListLeagueStage == null) {
            // Built once; the holder is a StageListStageBinding made by its bind method, and the
            // filler reads ConfigResolver.
            eventListLeagueStage = new ConvertViewManagerImpl<>(
                    new RaceStageHolderFiller(ConfigResolver.INSTANCE),
                    new ClassBindingFactory<>(StageListStageBinding::bind, StageListStageBinding.class),
                    new InflaterViewFactory(R.layout.stage_list_stage)
            );
        }
        return eventListLeagueStage;
    }

    public ConvertViewManager<StandingLeagueModel> forStandingsStageListLeagueHeader() {
        if (standingsStageListLeagueHeader == null) {
            // Built once by the shared league header factory, for standings league models, not
            // LeagueEntity.
            standingsStageListLeagueHeader = BaseLeagueHeaderCVMFactory.INSTANCE.createForStandingLeagueModel();
        }
        return standingsStageListLeagueHeader;
    }

    /**
     * The header of a participant page: team sports show the name (with country), sports of
     * single players (logos are country flags) the name and age, tennis with the ranking.
     */
    public ConvertViewManager<ParticipantModel> forParticipantPageInfo() {
        ParticipantPageInfoType type;
        // Logo type is tested first, so any sport whose logos are not COUNTRY gets
        // DEFAULT_NAME_SHORT even if it is tennis. Example: tennis with COUNTRY logos gets
        // NAME_RANK_AGE, another COUNTRY sport NAME_AGE.
        if (config.getSport().getParticipantLogoType() != ParticipantLogoType.COUNTRY) {
            type = ParticipantPageInfoType.DEFAULT_NAME_SHORT;
        } else if (config.getSport().getSportType() == SportType.TENNIS) {
            type = ParticipantPageInfoType.NAME_RANK_AGE;
        } else {
            type = ParticipantPageInfoType.NAME_AGE;
        }
        // The type is worked out on every call; only the provider is cached.
        return getParticipantPageInfoProvider().getParticipantPageInfoConvertViewManager(type);
    }

    /**
     * The header of a team member's page: name, team (with its logo), position and age.
     */
    public ConvertViewManager<ParticipantModel> forPlayerPageInfo() {
        // Uses the same cached provider as forParticipantPageInfo, with one fixed type whatever
        // the sport.
        return getParticipantPageInfoProvider().getParticipantPageInfoConvertViewManager(
                ParticipantPageInfoType.NAME_TEAM_NAME_PLAYER_POSITION_AGE_TEAMLOGO);
    }

    /**
     * Builds the provider on first use, so both page info methods share one instance.
     */
    private ParticipantPageInfoConvertViewProvider getParticipantPageInfoProvider() {
        if (participantPageInfoProvider == null) {
            participantPageInfoProvider = new ParticipantPageInfoConvertViewProvider();
        }
        return participantPageInfoProvider;
    }

    private LineupResourceSet getLineupResourceSet() {
        return config.getSport().getSportType().getResourceSet().getLineupResourceSet();
    }
}
