/*
 * Builds, for one stage info model, a provider whose list holds one default-type text row per info
 * line, drawn in the plain section header style. The list is filled once, when make runs, and the
 * provider hands back that same list on every call.
 */
package eu.ralravik.RalraVik_cz.data.event.list.stage;

import eu.ralravik.RalraVik_cz.data.event.list.league.SectionHeaderCvmFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoModel;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns a stage's info lines into detail list rows, one text row per line in feed order.
 */
public final class EventStageInfoProviderFactory {

    private EventStageInfoProviderFactory() {
    }

    public static EventStageInfoProvider<TabListableInterface> make(EventStageInfoModel model) {
        final List<TabListableInterface> rows = new ArrayList<>();
        // A null model, null lines or an empty line list leave the list empty rather than failing,
        // so the provider never returns null.
        if (model != null && model.getInfoRows() != null && !model.getInfoRows().isEmpty()) {
            // A single view manager is shared by every row and is created only when there is a
            // line to show.
            ConvertViewManager<String> rowCvm = new SectionHeaderCvmFactory().makeCvm();
            for (String line : model.getInfoRows()) {
                rows.add(new TabFragmentListableWrapper<>(line, rowCvm, TabListableInterface.ViewType.DEFAULT));
            }
        }
        final List<TabListableInterface> dataList = Collections.unmodifiableList(rows);
        return () -> dataList;
    }
}
