/*
 * Chooses and caches the convert-view managers that draw each kind of event-list row, and appends
 * rows to an EventListDataProviderBuilder. Callers add sport sections, league headers, subheaders,
 * events, delimiters and ranking links in display order. Each add goes to the builder together
 * with the manager that will later render it. Managers are created lazily on first use and then
 * reused. The per-event managers are kept in a map keyed by layout and config, so one instance
 * serves every row that shares that pair. The cached fields live for the life of the instance.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.util.Pair;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventListSportLayoutBinding;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventListTableFooterLayoutBinding;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.event.list.item.section.SportSectionFiller;
import eu.ralravik.RalraVik_cz.view.event.list.league.RankingLinkFiller;
import eu.ralravik.RalraVik_cz.view.event.list.league.RankingLinkModelTransformer;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

import java.util.HashMap;
import java.util.Map;

public class DataProviderRowManager {

    private ConvertViewManager<LeagueEntity> rankingLinkConvertViewManager;
    private ConvertViewManager<Sport> sportSectionConvertView;
    /**
     * Cache of event-row managers, one per distinct layout and config pair.
     */
    private final Map<EventListEntity.EventEntityConvertViewKey, ConvertViewManager<EventEntity>> eventsConvertViewManagerMap = new HashMap<>();

    /**
     * Returns the cached manager for this layout and config, or asks the layout to create one. The
     * new manager is logged at debug level and stored under a new key, so later events with the
     * same layout and config reuse it.
     */
    private ConvertViewManager<EventEntity> getLazyConvertViewManager(EventListConvertViewManagerConfig config, Layout layout) {
        ConvertViewManager<EventEntity> convertViewManager = EventListEntity.EventEntityConvertViewKey.getFromMap(eventsConvertViewManagerMap, layout, config);
        if (convertViewManager == null) {
            convertViewManager = layout.makeConvertViewManager(config);
            Kocka.log(Level.DEBUG, new LogCallback() {
				@Override
				public void onEnabled(LogManager manager) {
					manager.log("Create convertViewManager for layout: '" + layout + "' config: '" + config + "'");
				}
			});
            eventsConvertViewManagerMap.put(new EventListEntity.EventEntityConvertViewKey(layout, config), convertViewManager);
        }
        return convertViewManager;
    }

    /**
     * Built on first call and then reused for every ranking-link row. It binds the table-footer
     * layout with RankingLinkFiller. That manager is wrapped with RankingLinkModelTransformer so
     * that it can be driven by a LeagueEntity.
     */
    private ConvertViewManager<LeagueEntity> getRankingLinkConvertViewManager() {
        if (rankingLinkConvertViewManager == null) {
            RankingLinkFiller rankingLinkFiller = new RankingLinkFiller();
            ClassBindingFactory<FragmentEventListTableFooterLayoutBinding> bindingFactory =
                    new ClassBindingFactory<>(FragmentEventListTableFooterLayoutBinding::bind, FragmentEventListTableFooterLayoutBinding.class);
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.fragment_event_list_table_footer_layout);
            ConvertViewManagerImpl rankingLCvm
                    = new ConvertViewManagerImpl<>(rankingLinkFiller, bindingFactory, inflaterViewFactory);
            RankingLinkModelTransformer rankingLmt = new RankingLinkModelTransformer();
            rankingLinkConvertViewManager = new ModelTransformConvertViewManager<>(rankingLmt, rankingLCvm);
        }
        return rankingLinkConvertViewManager;
    }

    /**
     * Prefers a column-specific subheader taken from the league's event-list layout type. It falls
     * back to the plain subheader row when the league has no layout type, when that type yields no
     * layout for this league, or when the resolver returns no column manager.
     */
    private ConvertViewManager<LeagueEntity> getSubheaderForLeague(LeagueEntity modelLeague) {
        ConvertViewManager<LeagueEntity> res = null;
        EventListLayoutType eventListLayoutType = modelLeague.getDependencyResolver().getEventListLayoutType(modelLeague.getEventLayoutTypeId());
        EventListLayoutType.LayoutType layoutType = null;

        if (eventListLayoutType != null) {
            layoutType = eventListLayoutType.getLayout(modelLeague);
            if (layoutType != null) {
                res = modelLeague.getDependencyResolver().convertViewManagerResolver().forEventListSubHeaderRowColumns(layoutType.getLeagueHeaderType());
            }
        }
        if (res == null) {
            res = modelLeague.getDependencyResolver().convertViewManagerResolver().forEventListSubHeaderRow();
        }
        return res;
    }

    /**
     * The layout depends on both the entity and the config, and it supplies both the row's view
     * type and the cache key. The event id is recorded as well, so the built provider can answer
     * containsEvent for it.
     */
    public void addEventToProvider(EventListDataProviderBuilder builder, EventEntity entity, EventListConvertViewManagerConfig config) {
        Layout layout = entity.getLayout(config);
        builder.add(layout.getType(), entity, getLazyConvertViewManager(config, layout));
        builder.addEventId(entity.getId());
    }

    /**
     * The view type and the manager for the league header come as a pair from a dependency
     * resolved for this league, so both always match the league's configuration.
     */
    public void addLeagueRowWithDelimiter(EventListDataProviderBuilder builder, LeagueEntity modelLeague) {
        Dependency dependency = Dependency.getForConfig(DependencyConfig.forLeague(modelLeague));
        Pair<ViewTypeInterface, ConvertViewManager<LeagueEntity>> viewPair = dependency.convertViewManagerResolver().forEventListLeagueHeader();
        builder.add(viewPair.first, modelLeague, viewPair.second);
    }

    /**
     * Adds nothing when no subheader manager is resolved.
     */
    public void addNonClickableSubheaderForLeague(EventListDataProviderBuilder builder, LeagueEntity modelLeague) {
        ConvertViewManager<LeagueEntity> subheader = getSubheaderForLeague(modelLeague);
        if (subheader != null) {
            builder.add(EventListAdapter.ViewType.NON_CLICKABLE_SUBHEADER, modelLeague, subheader);
        }
    }

    /**
     * Returns false without adding anything when the sport cannot have a section view. Otherwise
     * it adds the header and returns true. The section manager is created once and shared across
     * all sports.
     */
    public boolean addSportSectionToList(Sport sport, EventListDataProviderBuilder builder) {
        if (!SportSectionViewFiller.canAddSectionView(sport)) return false;
        if (sportSectionConvertView == null) {
            sportSectionConvertView = new ConvertViewManagerImpl<>(
                    new SportSectionFiller(),
                    new ClassBindingFactory<>(FragmentEventListSportLayoutBinding::bind, FragmentEventListSportLayoutBinding.class),
                    new InflaterViewFactory(R.layout.fragment_event_list_sport_layout));
        }
        builder.add(EventListAdapter.ViewType.SPORT_SECTION_HEADER, sport, sportSectionConvertView);
        return true;
    }

    public void addDelimiter(EventListDataProviderBuilder builder) {
        builder.addDelimiter();
    }

    public void addRankingLinkToList(EventListDataProviderBuilder builder, LeagueEntity leagueEntity) {
        builder.add(EventListAdapter.ViewType.RANKINGS_LINK, leagueEntity, getRankingLinkConvertViewManager());
    }

}
