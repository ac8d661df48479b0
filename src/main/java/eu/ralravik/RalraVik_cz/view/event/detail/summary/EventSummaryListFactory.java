package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.view.event.detail.summary.EventSummaryItemsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the rows of an event's summary tab from its parts, in display order. Non-empty parts are
 * separated by one delimiter (never two in a row, never at the start or end); a summary with no
 * rows at all shows the tab's no-data row.
 */
public final class EventSummaryListFactory {

    private EventSummaryListFactory() {
    }

    public static List<TabListableInterface> makeFor(EventModel model, EventEntity eventEntity, EventEntity.DetailTabs detailTab, Tab subTab) {
        EventSummaryItemsProviderImpl provider = new EventSummaryItemsProviderImpl(
                Translate.INSTANCE, Config.INSTANCE, AnalyticsProvider.getInstance());
        provider.setData(detailTab, model, subTab, eventEntity, new MediaTopItemProvider(model.sport));
        try {
            return makeList(provider);
        } finally {
            provider.recycle();
        }
    }

    static <T> List<T> makeList(EventSummaryItemsProvider<T> provider) {
        List<T> list = new ArrayList<>();
        addSection(provider, list, provider.getMediaTopItems());
        addSection(provider, list, provider.getEventBaseData());
        addSection(provider, list, provider.getEventStageInfo());
        addSection(provider, list, provider.getCurrentGame());
        addSection(provider, list, provider.getLiveBettingSection());
        // The betting section decides whether the gambling footer shows, so it is built first.
        addSection(provider, list, provider.getBettingSection());
        addSection(provider, list, provider.getMatchComments());
        addSection(provider, list, provider.getStatistics());
        addSection(provider, list, provider.getScratch());
        addSection(provider, list, provider.getTeamMembers());
        addSection(provider, list, provider.getExtraEventData());
        addSection(provider, list, provider.getMatchInfo());
        addSection(provider, list, provider.getBroadcasting());
        addSection(provider, list, provider.getGamblingFooter());

        if (list.isEmpty()) {
            list.add(provider.getNoDataMessage());
        }
        return list;
    }

    private static <T> void addSection(EventSummaryItemsProvider<T> provider, List<T> list, List<T> section) {
        if (section == null || section.isEmpty()) {
            return;
        }
        if (!list.isEmpty()
                && !provider.isDelimiter(list.get(list.size() - 1))
                && !provider.isDelimiter(section.get(0))) {
            list.add(provider.getDelimiter());
        }
        list.addAll(section);
    }
}
