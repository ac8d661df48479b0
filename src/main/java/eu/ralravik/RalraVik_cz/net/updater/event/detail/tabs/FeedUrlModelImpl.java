/*
 * Supplies the values a FeedUrlFormatter needs to build detail-feed URLs for one event. The two
 * ids given at construction are returned unchanged, while stage id, live-odds bookmaker and sport
 * are read from the provider's current event on every call, with fixed fallbacks while no event is
 * loaded. The resolver set comes from the event's league and is kept once found.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.EventEntityProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedUrlResolverSet;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlResolverDetail;

public class FeedUrlModelImpl implements FeedUrlFormatter.FeedUrlModel {

    private String eventId;
    private String eventParticipantId;

    /**
     * Stays null until an event is available, then holds the league's resolver set for the rest of
     * this object's life.
     */
    private FeedUrlResolverSet feedUrlResolverSet;
    private EventEntityProvider eventEntityProvider;

    public FeedUrlModelImpl(String eventId, String eventParticipantId, EventEntityProvider eventEntityProvider) {
        this.eventId = eventId;
        this.eventParticipantId = eventParticipantId;
        this.eventEntityProvider = eventEntityProvider;
    }

    @Override
    public String getEventStageId() {
        EventEntity event = eventEntityProvider.getEventEntity();
        // Null while the provider has no event yet.
        return event != null ? event.getLeague().getTournamentStageId() : null;
    }

    @Override
    public int getOddsLiveBookmakerId() {
        EventEntity event = eventEntityProvider.getEventEntity();
        // Falls back to 0 when there is no event, while the sport id below falls back to -1.
        return event != null ? event.getModel().oddsLiveBookmakerId : 0;
    }

    @Override
    public int getSportId() {
        EventEntity event = eventEntityProvider.getEventEntity();
        return event != null ? event.getSportId() : -1;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public String getEventParticipantId() {
        return eventParticipantId;
    }

    @Override
    public FeedUrlResolverDetail getFeedUrlResolverDetail(boolean isTeamSport) {
        return getFeedUrlResolverSet(isTeamSport).getFeedUrlResolverDetail();
    }

    /**
     * With a cached set it is returned at once. Otherwise the loaded event's league supplies and
     * caches it. Failing that, the duel or non-duel default is returned but not stored, so a later
     * call made after the event loads still picks up the league's set, e.g. isTeamSport true and
     * no event gives DETAIL_DUEL.
     */
    private FeedUrlResolverSet getFeedUrlResolverSet(boolean isTeamSport) {
        if(feedUrlResolverSet != null) {
            return feedUrlResolverSet;
        }
        if(eventEntityProvider != null) {
            EventEntity event = eventEntityProvider.getEventEntity();
            if(event != null) {
                feedUrlResolverSet = event.getLeague().getDependencyResolver().getFeedUrlResolverSet();
                return feedUrlResolverSet;
            }
        }
        return isTeamSport ? FeedUrlResolverSet.DETAIL_DUEL : FeedUrlResolverSet.DETAIL_NODUEL;
    }
}
