/*
 * Builds the share text and subject for a cricket event from a results model. The text gives each
 * team name followed by its score when the event has a duel score, then an optional hashtag, then
 * a link to the event detail page resolved by the app links resolver.
 */
package eu.ralravik.RalraVik_cz.data.event;

import eu.ralravik.RalraVik_cz.appLinks.AppLinksEntityType;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;
import eu.ralravik.javalib.appLinks.AppLinksEntityResolver;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;

public class CricketEventShareInfo implements ShareIconView.ShareInfo {

    private final ResultsModel model;
    private final String moreInfoTrans;
    private final String sharedDomain;
    private final AppLinksEntityResolver appLinksResolver;


    public CricketEventShareInfo(ResultsModel model, String moreInfoTrans,
                                 String sharedDomain, AppLinksEntityResolver appLinksResolver) {
        this.model = model;
        this.moreInfoTrans = moreInfoTrans;
        this.sharedDomain = sharedDomain;
        this.appLinksResolver = appLinksResolver;
    }

    @Override
    public String getText() {
        String homeName = model.getHomeName();
        final EventScore eventScore = model.getEventScore();
        // Only a duel score has sides; a scheduled match (an empty text score) shares no score.
        final String eventHomeScore = eventScore instanceof EventScore.Duel ? ((EventScore.Duel) eventScore).getHomeScore() : "";
        final String eventAwayScore = eventScore instanceof EventScore.Duel ? ((EventScore.Duel) eventScore).getAwayScore() : "";
        // An empty home score leaves just the name; for example, a home score of "<L>245/6</L>"
        // gives "Home 245/6".
        String homeScore = !eventHomeScore.isEmpty()
                ? homeName + " " + removeLiveMark(eventHomeScore) : homeName;
        String awayName = model.getAwayName();

        String awayScore = awayName;
        if (!eventAwayScore.isEmpty()) {
            awayScore += " " + removeLiveMark(eventAwayScore);
        }
        // The hashtag is appended after the away side, so it ends the first line.
        if (model.getHashTag() != null) {
            awayScore += " " + model.getHashTag();
        }

        // Example: "Home 245/6, Away 198 #tag", a blank line, then the more-info text, a space and
        // the shared URL built from the domain, the event-detail type id and the event id.
        return homeScore + ", " + awayScore + "\n\n" + moreInfoTrans + " "
                + appLinksResolver.getSharedUrl(sharedDomain, AppLinksEntityType.EVENT_DETAIL.getId(),
                                                model.getEventId());
    }

    /**
     * Strips the live markers around a score; text without them is returned unchanged.
     */
    private String removeLiveMark(final String score) {
        return score.replace("<L>", "").replace("</L>", "");
    }

    @Override
    public AnalyticsEvent.ShareType getAnalyticsShareType() {
        return AnalyticsEvent.ShareType.EVENT;
    }

    @Override
    public String getSubject() {
        return model.getHomeName() + " - " + model.getAwayName();
    }
}
