/*
 * Shows the races of one tournament template as stage rows of an event list adapter. makeAdapter
 * copies the entity's leagues into an insertion-ordered map, keeps those whose template id
 * matches, and wraps each with its stage name. The resulting list goes into a StagesDataProvider.
 * The first call builds a new adapter around that provider; later calls put the new provider into
 * the old adapter and redraw it. The provider serves every position as a stage row drawn by the
 * one view manager passed to the factory.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListViewListableWrapper;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModelImpl;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * The race stages of one tournament template: one row per league of the template in the list, in
 * the list's order, each drawn by the given stage view manager.
 */
public class EventListAdapterFactory implements ListAdapterFactory<EventListAdapter, EventListEntity> {
    /**
     * A null id matches no league, so the list stays empty.
     */
    private final String tournamentTemplateId;
    /**
     * Passed only when a new adapter is built; a reused adapter is not given it again.
     */
    private final int day;
    private final ConvertViewManager<RaceStageModel> convertViewManager;

    public EventListAdapterFactory(String tournamentTemplateId, int day, ConvertViewManager<RaceStageModel> convertViewManager) {
        this.tournamentTemplateId = tournamentTemplateId;
        this.day = day;
        this.convertViewManager = convertViewManager;
    }

    @Override
    public EventListAdapter makeAdapter(EventListAdapter oldAdapter, Context context, EventListEntity entity) {
        // A LinkedHashMap keeps rows in the order getLeagues adds leagues; two leagues put under
        // one key give a single row.
        Map<String, LeagueEntity> leagues = new LinkedHashMap<>();
        entity.getLeagues(leagues);
        List<RaceStageModel> stages = new ArrayList<>();
        for (LeagueEntity league : leagues.values()) {
            // The null check makes equals run on a non-null id; a league whose template id is null
            // never matches.
            if (tournamentTemplateId != null && tournamentTemplateId.equals(league.getTemplateId())) {
                stages.add(new RaceStageModelImpl(league, league.getStageName()));
            }
        }
        // A new provider is made on every call, even when the adapter is reused.
        StagesDataProvider dataProvider = new StagesDataProvider(stages, convertViewManager);
        // On the first call oldAdapter is null, so the adapter is created with the matches tab and
        // the day.
        if (oldAdapter == null) {
            return new EventListAdapter(context, MainTabs.MATCHES, dataProvider, day);
        }
        // The provider must be set before notifyDataSetChanged so the redraw reads the new stages.
        oldAdapter.setDataProvider(dataProvider);
        oldAdapter.notifyDataSetChanged();
        return oldAdapter;
    }

    private static final class StagesDataProvider implements EventListAdapter.DataProvider {
        private final List<RaceStageModel> stages;
        private final ConvertViewManager<RaceStageModel> convertViewManager;
        /**
         * Starts false; restore sets it, and nothing in this class clears it, so after one restore
         * every later query returns true.
         */
        private boolean rebuildNeeded;

        StagesDataProvider(List<RaceStageModel> stages, ConvertViewManager<RaceStageModel> convertViewManager) {
            this.stages = stages;
            this.convertViewManager = convertViewManager;
        }

        @Override
        public int count() {
            return stages.size();
        }

        /**
         * The stage wrapped as a list row, as the stages navigator takes it.
         */
        @Override
        public Object getItem(int position) {
            // A new wrapper is made on each call; positions outside the list throw from
            // stages.get.
            return new EventListViewListableWrapper<>(EventListAdapter.ViewType.STAGE_ROW, convertViewManager, stages.get(position));
        }

        @Override
        public View getView(int position, Context context, ViewGroup parent, View convertView) {
            return convertViewManager.getView(context, parent, convertView, stages.get(position));
        }

        @Override
        public EventListAdapter.ViewType getViewType(int position) {
            return EventListAdapter.ViewType.STAGE_ROW;
        }

        @Override
        public boolean isEmpty() {
            return stages.isEmpty();
        }

        @Override
        public void restore() {
            rebuildNeeded = true;
        }

        @Override
        public boolean rebuildNeeded() {
            return rebuildNeeded;
        }
    }
}
