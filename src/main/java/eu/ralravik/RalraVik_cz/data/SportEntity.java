/*
 * Holds one sport's data for the sport list: a model filled at construction from translated
 * resources and config, then updated row by row by a parser, plus two text sort keys derived from
 * that model. getSortForMenu builds its key from the popular flag and either the list position or
 * the menu name. getSortForEventList reads a SortKeyImpl whose parameters link to the parent
 * sport's parameters. The model keeps feed defaults beside the current values for popularity and
 * position, and restoreDefaultSettings copies the defaults back.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.data.sport.sort.SportSortKeyParamsImpl;
import eu.ralravik.RalraVik_cz.multiplatform.MultiPlatformMediatorKt;
import eu.ralravik.RalraVik_cz.parser.SportModelParser;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.javalib.data.sort.SortKeyComparatorImpl;
import eu.ralravik.javalib.data.sort.SortKeyImpl;
import eu.ralravik.javalib.data.sport.sort.SportSortKeyBuilder;
import eu.ralravik.javalib.data.sport.sort.SportSortKeyParams;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.utils.StringUtils;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;

public class SportEntity implements SimpleParser.SimpleParsableEntity {
    /**
     * Shared by every entity's SortKeyImpl; per-sport data reaches it through each entity's own
     * params.
     */
    private static final SortKeyBuilder<SportSortKeyParams> SPORT_SORT_KEY_BUILDER = new SportSortKeyBuilder();
    private final Sport sport;
    /**
     * Changed by parser.
     */
    protected boolean changed = false;
    /**
     * Read by SportListEntity.setSportPopularFromFeed: while false, a feed popularity value may
     * also overwrite the current popular flag.
     */
    private boolean firstParsed = false;

    private final SportModel model;
    private final SportSortKeyParams sortKeyParams;
    private final SortKeyImpl<SportSortKeyParams> sortKey;

    public SportEntity(int sportId, SportEntity parent, Translate translate) {
        sport = Sports.getById(sportId);

        model = new SportModel(sportId);
        model.setName(translate.get(sport.getNameRes()));
        model.setMenuName(
                MultiPlatformMediatorKt.asString(
                        ConfigResolver.INSTANCE
                                .forSettings(Settings.Companion.getDefault(sportId))
                                .getNames()
                                .getMenuName()
                )
        );
        model.setMarkAsNew(sport.getLayoutHelper().markAsNew());
        model.setMenuSubTitle(translate.get(sport.getMenuSubTitleRes()));

        // A root sport (null parent) gets null parent params; a child links to its parent's
        // params, so the parent entity must exist first, as SportListEntity.getSportOrNew ensures.
        final SportSortKeyParams parentParams = parent == null ? null : parent.sortKeyParams;
        sortKeyParams = new SportSortKeyParamsImpl(model, parentParams);
        sortKey = new SortKeyImpl<>(sortKeyParams, SPORT_SORT_KEY_BUILDER, new SortKeyComparatorImpl(sortKeyParams));
    }

    public String getSortForMenu() {
        String listSectionOrder = getListSectionOrder();
        // Popular sports get "A" plus the list position padded with "0" to three characters, so
        // position 7 gives "A007" and sorts before position 12 as text; others get "B" plus the
        // menu name, e.g. "BTennis".
        if (isPopular()) {
            // sort by order in list
            return listSectionOrder + StringUtils.padLeft(model.orderInList + "", 3, "0");
        } else {
            // sort by name
            return listSectionOrder + getMenuName();
        }
    }

    /**
     * Drops user changes by copying the feed's popularity and position over the current values.
     */
    public void restoreDefaultSettings() {
        model.isPopular = model.feedIsPopular;
        model.orderInList = model.feedOrderInList;
    }

    @Override
    public void simpleParseEntity(String key, String key2, Object value) {
        // Set before delegating, so every parsed key marks the entity changed, whatever the parser
        // does with the value.
        setChanged(true);
        SportModelParser.parse(key, key2, value, model);
    }

    @Override
    public void simpleParseEntityEndRow(Object entity) {

    }

    @Override
    public void simpleParseEntityStartRow(Object entity) {
    }

    public int getId() {
        return model.getId();
    }

    public String getListSectionOrder() {
        return model.isPopular() ? "A" : "B";
    }

    public int getLiveEventsCount() {
        return model.getLiveEventsCount();
    }

    public String getMenuName() {
        return model.getMenuName();
    }

    public String getName() {
        return model.getName();
    }

    /**
     * Key text comes from SortKeyImpl, built from the shared builder and this entity's params,
     * which include the parent's params.
     */
    public String getSortForEventList() {
        return sortKey.getSortKey();
    }

    public Sport getSport() {
        return sport;
    }
    public int getTodayEventsCount() {
        return model.getTodayEventsCount();
    }

    public boolean isChanged() {
        return changed;
    }

    public boolean isFirstParsed() {
        return firstParsed;
    }

    public boolean isPopular() {
        return model.isPopular();
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setFeedOrderInList(int feedOrderInList) {
        model.feedOrderInList = feedOrderInList;
    }

    public void setFeedPopular(boolean feedPopular) {
        model.feedIsPopular = feedPopular;
    }

    public void setFirstParsed(boolean firstParsed) {
        this.firstParsed = firstParsed;
    }
    public void setOrderInList(int orderInList) {
        model.orderInList = orderInList;
    }
    public void setPopular(boolean isPopular) {
        model.setPopular(isPopular);
    }
    @Override
    public String toString() {
        return "SportEntity{" +
                "sportId=" + sport +
                '}';
    }
}
