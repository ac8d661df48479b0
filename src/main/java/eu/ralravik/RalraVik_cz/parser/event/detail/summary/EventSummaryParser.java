/*
 * Turns an event's part results into the rows of its summary tab. endFeed walks the nine parts in
 * PARTS and reads each one's home and away result from the model. Every part with both results
 * becomes a Stage, wrapped in a StageRow. The new list then replaces the summary model's dataList.
 * Each StageRow draws itself through one static ConvertViewManager, which inflates the stage
 * layout, binds it and fills it with StageFiller.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary;

import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabSummaryStageLayoutBinding;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.stage.StageModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a results summary (the score of each part) from the event's own results, for sports
 * whose summary is all in the event list rows. Each part with a home and an away result is one
 * stage row, named by its number as the results summary columns are ("1", "2", …).
 */
public final class EventSummaryParser {

    /**
     * The order matters, because a stage's name is its index here plus one.
     */
    private static final EventResultType[] PARTS = {
            EventResultType.PART_1, EventResultType.PART_2, EventResultType.PART_3,
            EventResultType.PART_4, EventResultType.PART_5, EventResultType.PART_6,
            EventResultType.PART_7, EventResultType.PART_8, EventResultType.PART_9
    };

    /**
     * Static, so one manager serves every stage row of every event.
     */
    private static final ConvertViewManager<StageModel> STAGE_CVM = new ConvertViewManagerImpl<>(
            new StageFiller(),
            new ClassBindingFactory<>(FragmentEventDetailTabSummaryStageLayoutBinding::bind, FragmentEventDetailTabSummaryStageLayoutBinding.class),
            new InflaterViewFactory(R.layout.fragment_event_detail_tab_summary_stage_layout));

    private EventSummaryParser() {
    }

    /**
     * Replaces the summary rows of the model with the stage rows of its parts.
     */
    public static void endFeed(EventModel model) {
        // A new list on each call, so earlier rows are dropped; with no complete part the summary
        // becomes an empty list.
        List<TabListableInterface> rows = new ArrayList<>();
        for (int i = 0; i < PARTS.length; i++) {
            String home = model.getHomeResult(PARTS[i]);
            String away = model.getAwayResult(PARTS[i]);
            // A part with only one side is skipped, and the names do not shift. For example,
            // PART_1 with only a home result and PART_2 with "2" and "1" give a single row named
            // "2".
            if (home != null && away != null) {
                rows.add(new StageRow(new Stage(String.valueOf(i + 1), model.sport.getId(), home, away)));
            }
        }
        model.getSummaryModel().dataList = rows;
    }

    /**
     * Immutable holder of one part's name, sport id and both results.
     */
    private static final class Stage implements StageModel {
        private final String name;
        private final int sportId;
        private final String resultHome;
        private final String resultAway;

        Stage(String name, int sportId, String resultHome, String resultAway) {
            this.name = name;
            this.sportId = sportId;
            this.resultHome = resultHome;
            this.resultAway = resultAway;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getSportId() {
            return sportId;
        }

        @Override
        public String getResultHome() {
            return resultHome;
        }

        @Override
        public String getResultAway() {
            return resultAway;
        }
    }

    private static final class StageRow implements TabListableInterface {
        private final StageModel stage;

        StageRow(StageModel stage) {
            this.stage = stage;
        }

        @Override
        public View fillView(DetailTabSettings settings) {
            // fillView draws the stage at once; viewModel wraps the same call and waits for the
            // settings it will be given.
            return STAGE_CVM.getView(settings.context(), settings.parent(), settings.convertView(), stage);
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            return settings -> STAGE_CVM.getView(settings.context(), settings.parent(), settings.convertView(), stage);
        }

        @Override
        public ViewType getViewType() {
            return ViewType.SUMMARY_STAGE;
        }
    }
}
