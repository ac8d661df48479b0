/*
 * Serves one tab of an event detail screen. The Bundle carries the event id, the participant id,
 * the day and the tab ident, and those values drive an EventDetailLoader. The loaded EventEntity
 * then supplies the tab's list data and menus. The event arrives through onLoadFinished or
 * setData, while a Report can arrive separately through setAdditionalData; whichever of the two
 * comes second attaches the report to the event model. On the DRAW tab, onViewReady scrolls once
 * to the event's draw item, and the flag recording that scroll is saved with the instance state.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.event;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.DrawModel;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.EventDetailLoader;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragmentAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.PageInfo;
import eu.ralravik.javalib.utils.HashCodeBuilder;
import eu.ralravik.multiplatform.EventStageType;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.multiplatform.feed.report.Report;

import java.util.List;

public final class EventTabFragmentAdapterImpl implements TabFragmentAdapter<AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData>, Report> {

    /**
     * Bundle keys shared by makeArguments, the constructor, compareArguments and
     * onSaveInstanceState; the participant id and sport id keys are written as string literals
     * instead.
     */
    private static final String ARG_EVENT_ID = "ARG_EVENT_ID";
    private static final String ARG_TAB_IDENT = "ARG_TAB_IDENT";
    private static final String ARG_DAY = "ARG_DAY";
    private static final String ARG_DRAW_SCROLLED = "ARG_DRAW_SCROLLED";

    private String eventId;
    private String eventParticipantId;

    private EventEntity event;
    private int day;

    private EventEntity.DetailTabs detailTab;
    private Report report;
    /**
     * Becomes true once the draw tab has been scrolled to the event's draw item, and is persisted
     * under ARG_DRAW_SCROLLED.
     */
    private boolean wasViewScrolledToEventDrawItem;

    /**
     * validateArguments throws IllegalStateException before any field is read when the event id,
     * participant id or day key is absent.
     */
    public EventTabFragmentAdapterImpl(Bundle arguments) {
        validateArguments(arguments);

        eventId = arguments.getString(ARG_EVENT_ID);
        eventParticipantId = arguments.getString("ARG_EVENT_PARTICIPANT_ID");
        day = arguments.getInt(ARG_DAY);
        detailTab = EventEntity.DetailTabs.getByIdent(arguments.getString(ARG_TAB_IDENT));
        if (!wasViewScrolledToEventDrawItem) {
            wasViewScrolledToEventDrawItem = arguments.getBoolean(ARG_DRAW_SCROLLED, false);
        }
    }

    /**
     * Copies the identifiers from the parent event adapter; no scroll flag is written, so a new
     * tab starts with the flag false.
     */
    public static Bundle makeArguments(EventFragmentAdapterImpl eventFragmentAdapter, Tab tab) {
        Bundle b = new Bundle();

        b.putString(ARG_EVENT_ID, eventFragmentAdapter.getEventId());
        b.putString(ARG_TAB_IDENT, tab.getIdent());
        b.putString("ARG_EVENT_PARTICIPANT_ID", eventFragmentAdapter.getEventParticipantId());
        b.putInt(ARG_DAY, eventFragmentAdapter.getDay());
        b.putInt("ARG_SPORT_ID", eventFragmentAdapter.getSportId());

        return b;
    }

    /**
     * The caller must assign event first; with no report stored yet, nothing is attached.
     */
    private void setReportToEventModel() {
        if (report != null) {
            event.getModel().setReportData(report);
        }
    }

    /**
     * Equal only when tab, day and event id match and the participant ids are both null or equal;
     * for example stored "a" against incoming null gives false. The incoming bundle must carry an
     * event id.
     */
    @Override
    public boolean compareArguments(Bundle arguments) {
        String tmpEventId = arguments.getString(ARG_EVENT_ID);
        String tmpEventParticipantId = arguments.getString("ARG_EVENT_PARTICIPANT_ID");
        int tmpDay = arguments.getInt(ARG_DAY);
        EventEntity.DetailTabs tmpTab = EventEntity.DetailTabs.getByIdent(arguments.getString(ARG_TAB_IDENT));

        return tmpTab == detailTab && tmpDay == day && tmpEventId.equals(eventId) &&
                ((tmpEventParticipantId == null && eventParticipantId == null)
                        || (tmpEventParticipantId != null && tmpEventParticipantId.equals(eventParticipantId)));
    }

    /**
     * Returns null until an event is loaded; the stage string is null when the stage type id has
     * no EventStageType.
     */
    @Override
    public PageInfo getPageInfo() {
        EventStageType eventStageType = event != null
                ? EventStageType.Companion.getById(event.getStageType())
                : null;

        return event != null
                ? new PageInfo(
                event.getSportId(),
                event.getId(),
                AnalyticsEvent.Key.EVENT_ID,
                eventStageType != null ? eventStageType.toString() : null)
                : null;
    }

    /**
     * Writes the same keys the constructor reads, plus the scroll flag, so a recreated adapter
     * neither loses its identity nor scrolls twice.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(ARG_EVENT_ID, eventId);
        outState.putString("ARG_EVENT_PARTICIPANT_ID", eventParticipantId);
        outState.putInt(ARG_DAY, day);
        outState.putString(ARG_TAB_IDENT, detailTab.getIdent());
        outState.putBoolean(ARG_DRAW_SCROLLED, wasViewScrolledToEventDrawItem);
    }

    @Override
    public void onViewReady(TabFragment v) {
        // A draw item is scrolled to at most once per adapter state.
        if (wasViewScrolledToEventDrawItem) {
            return;
        }
        eu.ralravik.javalib.tabMenu.Tab finalTab = v.getTabHelper().getFinalTab();
        // only for the DRAW tab with no menu tab or a draw round selected
        if (detailTab == EventEntity.DetailTabs.DRAW && (finalTab == null || finalTab instanceof DrawModel.Round)) {
            // A null cursor means there is nothing to scroll to; the flag stays false, so a later
            // call can try again.
            DrawModel.ItemCursor itemCursor = event.getModel().getStandingEntity().getEventDrawCursor();
            if (itemCursor != null) {
                // switch menu
                if (finalTab != null) {
                    // Switches to the sibling menu tab whose index equals the cursor round's
                    // position.
                    v.getTabHelper().setFinalTab((eu.ralravik.javalib.tabMenu.Tab) finalTab.getParentMenu().getMenuTabs().get(itemCursor.round.getPosition()));
                }
                // scroll list view
                v.getListView().setSelection(itemCursor.roundItemPair.dataListOrder);
                // Set only after a scroll has actually happened.
                wasViewScrolledToEventDrawItem = true;
            }
        }
    }

    @Override
    public void validateArguments(Bundle arguments) {
        boolean hasTab = arguments.containsKey(ARG_TAB_IDENT);
        boolean hasEventParticipantId = arguments.containsKey("ARG_EVENT_PARTICIPANT_ID");
        boolean hasEventId = arguments.containsKey(ARG_EVENT_ID);
        boolean hasDay = arguments.containsKey(ARG_DAY);

        if (!hasEventParticipantId || !hasEventId || !hasDay) {
            throw new IllegalStateException("TabFragment started with insufficient arguments! hasEventParticipantId(" +
                    hasEventParticipantId + "), hasEventId(" + hasEventId + "), hasDay(" +
                    hasDay + "), hasTab(" + hasTab + ")\"");
        }
    }

    @Override
    public EventEntity.DetailTabs getTab() {
        return detailTab;
    }

    /**
     * Reports whether this tab's data is complete: the loaded tabs must include it, and a SUMMARY
     * tab whose model has a report but no report data yet (for example, before setAdditionalData)
     * yields false.
     */
    @Override
    public boolean onLoadFinished(AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData> loader) {
        event = loader.get().getEvent();
        setReportToEventModel();

        return loader.get().getLoadedTabs().contains(detailTab) &&
                !(detailTab == EventEntity.DetailTabs.SUMMARY && event.getModel().hasReport() &&
                        event.getModel().getReportData() == null);
    }

    /**
     * Kept even while no event is loaded, so that setData or onLoadFinished attaches it later.
     */
    @Override
    public void setAdditionalData(Report data) {
        this.report = data;
        if (event != null) {
            event.getModel().setReportData(data);
        }
    }

    @Override
    public void setData(AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData> data) {
        // Clearing the event makes hasData false and getMenuForTab return null.
        if (data == null) {
            event = null;
        } else {
            event = data.get().getEvent();
            setReportToEventModel();
        }
    }

    @Override
    public boolean forceLoadDataOnStart() {
        return false;
    }

    @Override
    public boolean canForceLoadLoaderOnBecomeVisible() {
        return false;
    }

    /**
     * Requires a loaded event.
     */
    @Override
    public List<TabListableInterface> getDataForTab(eu.ralravik.javalib.tabMenu.Tab tab) {
        return event.getDataForTab(detailTab, tab);
    }

    @Override
    public int getDay() {
        return day;
    }

    /**
     * Hashes the loader type id, event id and participant id; day and tab are not included, so all
     * tabs of the same event and participant get the same id.
     */
    @Override
    public int getLoaderId() {
        return HashCodeBuilder.getBuilder()
                .addValue(AbstractLoader.LoaderType.EVENT_DETAIL_TAB.getId())
                .addValue(eventId)
                .addValue(eventParticipantId)
                .toHashCode();
    }

    @Override
    public Menu getMenuForTab(eu.ralravik.javalib.tabMenu.Tab tab) {
        return event != null ? event.getMenuForTab(detailTab, tab) : null;
    }

    @Override
    public int getSportId() {
        return event.getSportId();
    }

    /**
     * Event tabs do nothing with the empty screen.
     */
    @Override
    public void handleEmptyScreen(boolean isLoading, View emptyListInfo, EmptyScreenBuilder emptyScreenBuilder, EmptyScreenManager emptyScreenManager) {
    }

    @Override
    public boolean hasData() {
        return event != null;
    }

    /**
     * The loader is told which tab to load, alongside the event and participant ids.
     */
    @Override
    public AbstractLoader<AbstractLoader.ResponseHolder<EventDetailLoader.ResponseData>> makeLoader(Context appContext) {
        return new EventDetailLoader(appContext, eventId, eventParticipantId, detailTab);
    }
}
