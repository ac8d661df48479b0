/*
 * Lists the event-list row layouts. Each one ties together a numeric id, a layout resource, an
 * adapter view type, a filler kind and zero or more column types. Static lookups choose a layout
 * by sport through the sport's layout helper, by event through the league's dependency resolver,
 * or by constant name. makeConvertViewManager passes the chosen constant and its column types to
 * its filler kind, which builds the manager that fills rows. Several constants share a resource
 * and view type and differ only in filler or columns.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.LayoutResolverParams;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

/**
 * The ident is the constant's name, and getByName looks it up through this.
 */
public enum Layout implements IdentAble<String> {

    /**
     * The arguments are the numeric id, layout resource, view type, filler kind and then the
     * column types. SETS, DARTS_SETS and TENNIS_SETS_INTERRUPTED share the sets resource and view
     * type but differ in id and filler kind.
     */
    SETS(31, R.layout.event_list_sets, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_SETS, EventViewFactory.FillerType.DUEL),
    ONE_RESULT(33, R.layout.event_list_one_result, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_ONE_RESULT, EventViewFactory.FillerType.DUEL),
    DOUBLE_DEFAULT(34, R.layout.event_list_double_default, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_DOUBLE_DEFAULT, EventViewFactory.FillerType.DUEL),
    TRIPLE_DEFAULT(35, R.layout.event_list_cricket, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_TRIPLE_DEFAULT, EventViewFactory.FillerType.DUEL),
    NO_DUEL_GOLF(50, R.layout.event_list_no_duel_golf, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_NO_DUEL_GOLF,
            EventViewFactory.FillerType.NO_DUEL_GOLF, ColumnsEventType.GOLF_HOLE_PAR, ColumnsEventType.GOLF_HOLE_PAR),
    DEFAULT(30, R.layout.event_list_default, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_DEFAULT, EventViewFactory.FillerType.DUEL),
    RACING(51, R.layout.event_list_no_duel_racing, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_RACING, EventViewFactory.FillerType.NO_DUEL_RACING, ColumnsEventType.RACING_TIME),
    HORSE(52, R.layout.event_list_no_duel_horse, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_HORSE, EventViewFactory.FillerType.NO_DUEL_HORSE, ColumnsEventType.HORSE_DISTANCE),
    DARTS_LEGS(36, R.layout.event_list_legs, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_LEGS, EventViewFactory.FillerType.DARTS),
    DARTS_SETS(37, R.layout.event_list_sets, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_SETS, EventViewFactory.FillerType.DARTS),
    /**
     * Every columns-style constant uses -1 as its numeric id, so that id cannot tell them apart.
     * They differ only in the column types they pass.
     */
    SKIJUMP_FIRST_LENGTH_POINTS(-1, R.layout.event_list_no_duel_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS, EventViewFactory.FillerType.NO_DUEL_COLUMNS, ColumnsEventType.LENGTH_SKI_JUMP_1, ColumnsEventType.POINTS),
    SKIJUMP_SECOND_LENGTH_POINTS(-1, R.layout.event_list_no_duel_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS, EventViewFactory.FillerType.NO_DUEL_COLUMNS, ColumnsEventType.LENGTH_SKI_JUMP_2, ColumnsEventType.POINTS),
    SKIJUMP_TWO_LENGTH_POINTS(-1, R.layout.event_list_no_duel_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS, EventViewFactory.FillerType.NO_DUEL_COLUMNS, ColumnsEventType.LENGTH_SKI_JUMP_1, ColumnsEventType.LENGTH_SKI_JUMP_2, ColumnsEventType.POINTS),
    SKIJUMP_JUMPS_COUNT_POINTS(-1, R.layout.event_list_no_duel_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS, EventViewFactory.FillerType.NO_DUEL_COLUMNS, ColumnsEventType.COUNT_SKI_JUMP, ColumnsEventType.POINTS),
    BIATHLON_SHOOTING_TIMEGAP(-1, R.layout.event_list_no_duel_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS, EventViewFactory.FillerType.NO_DUEL_COLUMNS, ColumnsEventType.SHOOTING_BIATHLON, ColumnsEventType.TIME_GAP),
    TIMEGAP(-1, R.layout.event_list_no_duel_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS, EventViewFactory.FillerType.NO_DUEL_COLUMNS, ColumnsEventType.TIME_GAP),
    TIMEGAPTIME(-1, R.layout.event_list_no_duel_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS, EventViewFactory.FillerType.NO_DUEL_COLUMNS, ColumnsEventType.TIME_GAP_TIME)
    , TENNIS_SETS_INTERRUPTED(32, R.layout.event_list_sets, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_SETS, EventViewFactory.FillerType.TENNIS_DUEL)
    , POINTS_RIDES(-1, R.layout.event_list_no_duel_columns, EventListAdapter.ViewType.EVENT_ROW_LAYOUT_COLUMNS, EventViewFactory.FillerType.NO_DUEL_COLUMNS, ColumnsEventType.POINTS_BY_RIDES, ColumnsEventType.RIDES);

    final int resource;
    final ViewTypeInterface viewType;
    private final int recyclerViewTypeIdMyFs;
    /**
     * Enum constants are created before this static field runs, so values() already holds every
     * constant when the map is built.
     */
    private static ParsedKeyByIdent<String, Layout> keysByIdent = new ParsedKeyByIdent<>(Layout.values());
    private final EventViewFactory.FillerType fillerType;
    private final ColumnsEventType[] columnsEventTypes;

    /**
     * The column types are varargs, so a constant that lists none gets an empty array, not null.
     */
    Layout(int recyclerViewTypeIdMyFs, int resource, ViewTypeInterface viewType, EventViewFactory.FillerType fillerType, ColumnsEventType... columnsEventTypes) {
        this.recyclerViewTypeIdMyFs = recyclerViewTypeIdMyFs;
        this.resource = resource;
        this.viewType = viewType;
        this.fillerType = fillerType;
        this.columnsEventTypes = columnsEventTypes;
    }

    @Override
    public String getIdent() {
        return name();
    }

    /**
     * Resolves the layout through the helper of the sport with the given id, using the given
     * parameters.
     */
    public static Layout getLayout(int sportId, LayoutResolverParams params) {
        return Sports.getById(sportId).getLayoutHelper().getEventListLayout(params);
    }

    /**
     * Resolves the layout through the dependency configuration for the event's league, so the same
     * event type can get different layouts in different leagues.
     */
    public static Layout getLayout(EventModel eventModel, EventListConvertViewManagerConfig config) {
        return Dependency.getForConfig(DependencyConfig.forLeague(eventModel.league)).getEventListLayoutResolver()
                .getLayoutFor(eventModel, config);
    }

    public static Layout getByName(String name) {
        return keysByIdent.getKey(name);
    }

    public ColumnsEventType[] getColumnsEventTypes() {
        return columnsEventTypes;
    }

    public int getRecyclerViewTypeIdMyFs() {
        return recyclerViewTypeIdMyFs;
    }


    public int getResource() {
        return resource;
    }

    public ViewTypeInterface getType() {
        return viewType;
    }

    /**
     * The filler kind receives this constant and its column types, so rows built from it use this
     * layout's resource and columns.
     */
    public ConvertViewManager<EventEntity> makeConvertViewManager(EventListConvertViewManagerConfig config) {
        return fillerType.makeConvertViewManager(config, this, columnsEventTypes);
    }

}
