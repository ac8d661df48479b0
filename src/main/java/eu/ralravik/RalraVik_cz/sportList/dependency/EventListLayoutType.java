/*
 * Chooses the event-list layout for a league. getLayout first asks an optional LayoutResolver and
 * keeps any non-null answer. Otherwise it looks up the league's stage type id in a map filled by
 * setStageLayout, falling back to a national default and then a plain default. Each LayoutType
 * pairs a row Layout with a league header type, and getColumnsWidth turns the row layout's columns
 * into a width array.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.LeagueHeaderType;
import eu.ralravik.RalraVik_cz.view.event.list.item.ColumnsEventType;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.HashMap;

public class EventListLayoutType {

    /**
     * Only setStageLayout writes here, and always with the non-national key, so national lookups
     * never find a "_isNational" entry and go on to layoutDefaultNational.
     */
    private final HashMap<String, LayoutType> mapStageLayout = new HashMap<>();

    private LayoutType layoutDefault = null;
    private LayoutType layoutDefaultNational = null;
    private LayoutResolver layoutResolver = null;

    /**
     * For a national league the order is national key, then layoutDefaultNational, then the plain
     * stage key, then layoutDefault. Example: stage 3 with a "3" entry and layoutDefaultNational
     * set returns the national default, not the "3" entry; with no national default it recurses
     * once and returns the "3" entry.
     */
    private LayoutType getStageLayout(int stageTypeId, boolean isNational) {
        LayoutType layout = mapStageLayout.get(getStageHash(stageTypeId, isNational));
        if(layout == null) {
            if(isNational) {
                layout = layoutDefaultNational;
                if(layout == null) {
                    layout = getStageLayout(stageTypeId, false);
                }
            } else {
                layout = layoutDefault;
            }
        }
        return layout;
    }

    /**
     * leagueEntity is dereferenced whenever the resolver is absent or returns null, so it must not
     * be null in those cases. The result can still be null if no matching entry or default was
     * set.
     */
    public LayoutType getLayout(LeagueEntity leagueEntity) {
        LayoutType layoutType = null;
        if(null != layoutResolver) {
            layoutType = layoutResolver.resolve(leagueEntity);
        }
        return layoutType == null
                ? getStageLayout(leagueEntity.getModel().stageTypeId, leagueEntity.isNational())
                : layoutType;
    }

    private String getStageHash(int stageTypeId, boolean isNational) {
        return (stageTypeId + (isNational ? "_isNational" : ""));
    }


    public EventListLayoutType setLayoutResolver(LayoutResolver layoutResolver) {
        this.layoutResolver = layoutResolver;
        return this;
    }

    /**
     * The key here uses the EventStage id, while getLayout uses the model's stageTypeId, so both
     * must follow one numbering for an entry to be found.
     */
    public EventListLayoutType setStageLayout(EventStage eventStage, LayoutType layoutType) {
        mapStageLayout.put(getStageHash(eventStage.getId(), false), layoutType);
        return this;
    }

    public EventListLayoutType setStageLayoutDefault(LayoutType layoutType) {
        this.layoutDefault = layoutType;
        return this;
    }

    public EventListLayoutType setStageLayoutDefaultNational(LayoutType layoutType) {
        this.layoutDefaultNational = layoutType;
        return this;
    }

    /**
     * GOLF alone has no row Layout. Several constants share a Layout and differ only in header
     * type, for example CROSSCOUNTRY_TIMEGAP and ALPINESKIING_TIMEGAP.
     */
    public enum LayoutType implements IdentAble<String>{
        GOLF("", null, LeagueHeaderType.GOLF),
        GOLF_NODUEL("", Layout.NO_DUEL_GOLF, LeagueHeaderType.GOLF_NODUEL),
        GOLF_NODUEL_STABLEFORD("", Layout.NO_DUEL_GOLF, LeagueHeaderType.GOLF_NODUEL_STABLEFORD),
        RACING("", Layout.RACING, LeagueHeaderType.RACING),
        HORSE("", Layout.HORSE, LeagueHeaderType.HORSE_RACING),
        SKI_JUMPING_FIRST_ROUND(
                "SKI_JUMPING_FIRST_ROUND",
                Layout.SKIJUMP_FIRST_LENGTH_POINTS,
                LeagueHeaderType.SKIJUMP_FIRST_LENGTH_POINTS
        ),
        SKI_JUMPING_SECOND_ROUND(
                "SKI_JUMPING_SECOND_ROUND",
                Layout.SKIJUMP_SECOND_LENGTH_POINTS,
                LeagueHeaderType.SKIJUMP_SECOND_LENGTH_POINTS
        ),
        SKI_JUMPING_ONE_ROUND(
                "SKI_JUMPING_ONE_ROUND",
                Layout.SKIJUMP_FIRST_LENGTH_POINTS,
                LeagueHeaderType.SKIJUMP_ONE_LENGTH_POINTS
        ),
        SKI_JUMPING_TWO_ROUND(
                "SKI_JUMPING_TWO_ROUND",
                Layout.SKIJUMP_TWO_LENGTH_POINTS,
                LeagueHeaderType.SKIJUMP_TWO_LENGTH_POINTS
        ),
        SKI_JUMPING_JUMPS_COUNT(
                "SKI_JUMPING_JUMPS_COUNT",
                Layout.SKIJUMP_JUMPS_COUNT_POINTS,
                LeagueHeaderType.SKIJUMP_JUMPS_COUNT_POINTS
        ),
        BIATHLON_SHOOTING_TIMEGAP(
                "BIATHLON_SHOOTING_TIMEGAP",
                Layout.BIATHLON_SHOOTING_TIMEGAP,
                LeagueHeaderType.BIATHLON_SHOOTING_TIME
        ),
        CROSSCOUNTRY_TIMEGAP(
                "CROSSCOUNTRY_TIMEGAP",
                Layout.TIMEGAP,
                LeagueHeaderType.CROSSCOUNTRY_TIME
        ),
        ALPINESKIING_TIMEGAP(
                "ALPINESKIING_TIMEGAP",
                Layout.TIMEGAP,
                LeagueHeaderType.ALPINESKIING_TIME
        ),
        ALPINESKIING_TIMEGAPTIME(
                "ALPINESKIING_TIMEGAPTIME",
                Layout.TIMEGAPTIME,
                LeagueHeaderType.ALPINESKIING_TIME
        ),
        MOTORACING_SPEED_WAY(
                "MOTORACING_SPEED_WAY",
                Layout.POINTS_RIDES,
                LeagueHeaderType.POINTS_RIDES
        );

        /**
         * Package-visible, so code in this package reads them directly; layout is null for GOLF.
         */
        final Layout layout;
        final LeagueHeaderType leagueHeaderType;
        private final String id;

        LayoutType(String id, Layout layout, LeagueHeaderType leagueHeaderType) {
            this.id = id;
            this.layout = layout;
            this.leagueHeaderType = leagueHeaderType;
        }

        private static ParsedKeyByIdent<String, LayoutType> keysByIdent =
                new ParsedKeyByIdent<>(values(), null);

        /**
         * Returns one width per column of the row layout, in column order, so a layout with three
         * columns yields its three getWidth values. For GOLF, whose layout is null, it returns an
         * empty array.
         */
        public int[] getColumnsWidth() {
            if(layout == null) {
                return new int[0];
            }
            ColumnsEventType[] columns = layout.getColumnsEventTypes();
            int[] widths = new int[columns.length];
            for(int i = 0; i < columns.length; i++) {
                widths[i] = columns[i].getWidth();
            }
            return widths;
        }

        @Override
        public String getIdent() {
            return id;
        }

        public static LayoutType getById(String str) {
            return keysByIdent.getKey(str);
        }

        /**
         * Returns null for GOLF.
         */
        public Layout getEventListLayout() {
            return layout;
        }

        public LeagueHeaderType getLeagueHeaderType() {
            return leagueHeaderType;
        }
    }

    /**
     * A null result from resolve hands the choice back to the stage-based lookup.
     */
    public interface LayoutResolver {
        LayoutType resolve(LeagueEntity leagueEntity);
    }
}
