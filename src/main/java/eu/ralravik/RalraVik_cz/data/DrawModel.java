/*
 * Holds the draw of one event: rounds keyed by id, the participants, and pairs of round items
 * linked across rounds in both directions. The dataList and menuTab fields are what the
 * StandingsBasicModel methods expose. Round wraps a TabFactory tab, so each round can also act as
 * a menu tab. RoundItemPair rows are rendered by DrawViewFiller, which receives this model and its
 * active team id. RoundItem, RoundItemPair and Round are inner classes, so each instance needs an
 * enclosing DrawModel.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.data.draw.EventInfo;
import eu.ralravik.RalraVik_cz.view.DrawViewFiller;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.data.StandingsBasicModel;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.PageInfo;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Data model of a draw.
 */
public class DrawModel implements StandingsBasicModel<Map<Tab,ArrayList<TabListableInterface>>> {

    public final String eventId;
    /**
     * May be null; dataList() turns null into an empty map, so callers of the interface method
     * never get null.
     */
    public HashMap<Tab, ArrayList<TabListableInterface>> dataList;
    public Tab menuTab;
    public HashMap<Tab, ArrayList<TabListableInterface>> parsedDataList;
    public Tab parsedMenuTab;
    /**
     * Reached only through the static getTeamIdActive, which both fillView overloads pass on to
     * DrawViewFiller.
     */
    private final String teamIdActive;

    /**
     * Its size feeds Round.getOrder, so it must hold every round before any order is read.
     */
    public HashMap<Integer, Round> rounds;
    /**
     * Maps a string key to an ItemCursor naming the round and the pair where that item sits.
     */
    public HashMap<String, ItemCursor> eventToDrawItem;
    public HashMap<Integer, EventParticipant> eventParticipants;

    public EventParticipant homeEventParticipant;
    public EventParticipant awayEventParticipant;

    //Temp variables for data parsing
    public Round parsedRound;
    public RoundItem parsedRoundItem;
    public RoundItemPair parsedRoundItemPair;
    public HashMap<String, ItemCursor> parsedEventToDrawItem;
    public RoundItemPairSiblingsHolder parsedRoundItemPairSiblingsHolder;
    public Round parsedRoundForPair;

    @Override
    public Map<Tab,ArrayList<TabListableInterface>> dataList() {
        // The empty map returned here is unmodifiable, unlike the live dataList returned
        // otherwise.
        if (dataList == null) {
            return Collections.emptyMap();
        }
        return dataList;
    }

    @Override
    public Tab tab() {
        return menuTab;
    }

    public DrawModel (String eventId, String teamIdActive) {
        this.eventId = eventId;
        this.teamIdActive = teamIdActive;
    }

    /**
     * One slot inside a pair, holding both participants, result strings for each side, the
     * advancing participant and its round.
     */
    public class RoundItem {
        public RoundItemPair roundItemPair;
        public RoundItemPair getRoundItemPair() {
            return roundItemPair;
        }

        public String[] homeResults;
        public String[] awayResults;

        public HashMap<EventParticipant, String> eventParticipantInfo;

        public EventParticipant homeEventParticipant;
        public EventParticipant awayEventParticipant;

        /**
         * May be null; equals compares it with Objects.equals, while the other participant fields
         * are dereferenced directly.
         */
        public EventParticipant advancingEventParticipant;

        /**
         * Final and always initialized, so equals and hashCode use it without null checks.
         */
        public final List<EventInfo> eventsInfo = new ArrayList<EventInfo>();
        public Round round;

        @Override
        public boolean equals(Object now) {
            if (this == now) return true;
            if (!(now instanceof RoundItem)) return false;
            RoundItem lhs = (RoundItem) now;
            return getRoundItemPair().equals(lhs.getRoundItemPair())
                    && homeEventParticipant.equals(lhs.homeEventParticipant)
                    && awayEventParticipant.equals(lhs.awayEventParticipant)
                    && eventParticipantInfo.equals(lhs.eventParticipantInfo)
                    && Objects.equals(advancingEventParticipant, lhs.advancingEventParticipant)
                    && round.equals(lhs.round)
                    && Arrays.equals(homeResults, lhs.homeResults)
                    && Arrays.equals(awayResults, lhs.awayResults)
                    && eventsInfo.equals(lhs.eventsInfo);
        }

        @Override
        public int hashCode() {
            // Arrays are hashed by content separately, because Objects.hash would use their
            // identity hash. This keeps the hash in step with the Arrays.equals checks in equals.
            int hash = Objects.hash(getRoundItemPair(),
                    homeEventParticipant,
                    awayEventParticipant,
                    eventParticipantInfo,
                    advancingEventParticipant,
                    round,
                    eventsInfo);
            hash = hash * 31 + Arrays.hashCode(homeResults);
            hash = hash * 31 + Arrays.hashCode(awayResults);
            return hash;
        }
    }


    /**
     * Pair of round items of one round, linked to the two pairs of the previous round
     * and to the item of the next round.
     */
    public class RoundItemPair implements TabListableInterface {
        public int dataListOrder;
        public int getDataListOrder() {
            return dataListOrder;
        }
        public RoundItemPair prevFirstRoundItemPair;
        public RoundItemPair prevSecondRoundItemPair;
        /**
         * Shared holder naming this pair and its sibling, so each pair can reach the other.
         */
        public RoundItemPairSiblingsHolder siblingsHolder;
        public Round round;

        public RoundItem firstRoundItem;
        public RoundItem secondRoundItem;

        public RoundItem nextRoundItem;

        /**
         * Takes the inflater, the recycled view, the parent, the pointer listener and the sport id
         * from the settings. It then delegates to DrawViewFiller with the enclosing model and its
         * active team id.
         */
        @Override
        public View fillView(DetailTabSettings settings) {
            return DrawViewFiller.fillRowView(settings.inflater(),
                    settings.convertView(),
                    settings.parent(),
                    DrawModel.this,
                    this,
                    settings.getDrawMatchPointerListener(),
                    settings.getSportId(),
                    getTeamIdActive(DrawModel.this));
        }

        /**
         * Same rendering as the settings overload, for callers that already hold the view
         * arguments.
         */
        public View fillView(LayoutInflater inflater, View convertView, ViewGroup parent, DrawViewFiller.OnMatchPointerClickedListener pointerListener, int sportId) {
            return DrawViewFiller.fillRowView(inflater,
                    convertView,
                    parent,
                    DrawModel.this,
                    this,
                    pointerListener,
                    sportId, getTeamIdActive(DrawModel.this));
        }

        @Override
        public TabListableInterface.ViewType getViewType() {
            return TabListableInterface.ViewType.DRAW_ROW;
        }

        /**
         * Draw rows do not support a view model: calling this throws a RuntimeException, so rows
         * must be rendered through fillView.
         */
        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }
    }

    /**
     * A round of the draw that also serves as a menu Tab. Each overridden Tab method except the
     * two analytics ones forwards to a tab made by TabFactory.make from the round name.
     * Neighbouring rounds are linked through nextRound and prevRound.
     */
    public class Round implements Tab {

        private final Tab tab;
        public Round nextRound;
        public Round prevRound;

        public Round parentRound;

        //Check data in order to decide if the pairs should be connected
        public boolean pairItems;
        public int id;
        /**
         * getOrder reads the round count through this field, not through the enclosing instance.
         */
        public DrawModel drawModel;

        public Round(int id, String name, DrawModel drawModel) {
            this.tab = TabFactory.make(name);
            this.id = id;
            this.drawModel = drawModel;
        }

        /**
         * Counts down from the total: with 4 rounds, id 1 gives order 3 and id 4 gives 0. It reads
         * drawModel.rounds on every call, so that map must be set.
         */
        public int getOrder() {
            return (drawModel.rounds.size() - this.id);
        }

        /**
         * True whenever prevRound is unset, which includes rounds whose links have not yet been
         * filled in.
         */
        public boolean isFirst() {
            return prevRound == null;
        }

        @Override
        public int getPosition() {
            return tab.getPosition();
        }

        @Override
        public void setPosition(int position) {
            tab.setPosition(position);
        }

        @Override
        public Menu getMenu() {
            return tab.getMenu();
        }

        @Override
        public Object getTag() {
            return tab.getTag();
        }

        @Override
        public boolean hasSubmenu() {
            return tab.hasSubmenu();
        }

        @Override
        public int getBackground() {
            return tab.getBackground();
        }

        @Override
        public void setBackground(int background) {
            tab.setBackground(background);
        }

        @Override
        public boolean getIsDefault() {
            return tab.getIsDefault();
        }

        @Override
        public void setIsDefault(boolean isDefault) {
            tab.setIsDefault(isDefault);
        }

        @Override
        public String getTitle() {
            return tab.getTitle();
        }

        @Override
        public void setTitle(String title) {
            tab.setTitle(title);
        }

        @Override
        public int getMenuLevel() {
            return tab.getMenuLevel();
        }

        @Override
        public Menu getParentMenu() {
            return tab.getParentMenu();
        }

        @Override
        public void setParentMenu(Menu menu) {
            tab.setParentMenu(menu);
        }

        @Override
        public Map<? extends Integer, ? extends Integer> getOpenPath() {
            return tab.getOpenPath();
        }

        /**
         * Rounds keep no analytics type: the getter always gives null and the setter discards its
         * value.
         */
        @Override
        public AnalyticsEvent.Type getAnalyticsEventType() {
            return null;
        }

        @Override
        public void setAnalyticsEventType(AnalyticsEvent.Type analyticsEventType) {
            return;
        }

        @Override
        public PageInfo getPageInfo() {
            return tab.getPageInfo();
        }

        @Override
        public void setPageInfo(PageInfo pageInfo) {
            tab.setPageInfo(pageInfo);
        }

        @Override
        public TabSchemeItem.Id getTabSchemeId() {
            return tab.getTabSchemeId();
        }

        @Override
        public void setTabSchemeId(TabSchemeItem.Id pageIdentifier) {
            tab.setTabSchemeId(pageIdentifier);
        }
    }

    /**
     * Groups the two sibling pairs, which each RoundItemPair reaches through its siblingsHolder.
     */
    public static class RoundItemPairSiblingsHolder {
        public RoundItemPair firstPair;
        public RoundItemPair secondPair;
    }

    public static class EventParticipant{
        public int id;
        public String name;
        public String image;
        /**
         * Set to an empty list by both constructors, so equals and hashCode can use it directly.
         */
        public ArrayList<String> participantIds;

        public EventParticipant(int participantId, String participantName) {
            id = participantId;
            name = participantName;
            participantIds = new ArrayList<>();
        }

        public EventParticipant(int participantId, String participantName, String participantLogo) {
            id = participantId;
            name = participantName;
            image = participantLogo;
            participantIds = new ArrayList<>();
        }

        @Override
        public boolean equals(Object now) {
            if (this == now) return true;
            if (!(now instanceof EventParticipant)) return false;
            EventParticipant lhs = (EventParticipant) now;
            return this.id == lhs.id
                    && this.name.equals(lhs.name)
                    && this.participantIds.equals(lhs.participantIds)
                    && Objects.equals(this.image, lhs.image);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, participantIds, image);
        }
    }

    /**
     * Fixed lookup result giving the round and the pair where an item sits.
     */
    public static class ItemCursor {
        public final Round round;
        public final RoundItemPair roundItemPair;

        public ItemCursor(Round round, RoundItemPair roundItemPair) {
            this.round = round;
            this.roundItemPair = roundItemPair;
        }
    }

    /**
     * Static accessor for the private teamIdActive, used by both RoundItemPair.fillView overloads.
     */
    static String getTeamIdActive(DrawModel drawModel) {
        return drawModel.teamIdActive;
    }

}
