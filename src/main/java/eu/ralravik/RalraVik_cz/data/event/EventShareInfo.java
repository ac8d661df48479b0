/*
 * Builds share text for a duel event: "Home - Away", then the current score when both sides have
 * one, an optional hashtag, a blank line, the more-info text and a link to the event detail page.
 * The subject is the two names joined by a dash.
 */
package eu.ralravik.RalraVik_cz.data.event;

import eu.ralravik.RalraVik_cz.appLinks.AppLinksEntityType;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;
import eu.ralravik.javalib.appLinks.AppLinksEntityResolver;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.multiplatform.repository.model.entity.ResultType;

public class EventShareInfo implements ShareIconView.ShareInfo {

    private final ResultsModel model;
    private final String shareMoreInfoTrans;
    private final String sharedDomain;
    private final AppLinksEntityResolver appLinksResolver;

    public EventShareInfo(ResultsModel model, String shareMoreInfoTrans,
                          final String sharedDomain, AppLinksEntityResolver appLinksResolver) {
        this.model = model;
        this.shareMoreInfoTrans = shareMoreInfoTrans;
        this.sharedDomain = sharedDomain;
        this.appLinksResolver = appLinksResolver;
    }

    @Override
    public String getText() {
        String result = "";
        // don't use result when result is not yet created
        if (model.homeResult(ResultType.CURRENT) != null && model.awayResult(ResultType.CURRENT) != null) {
            // Example: current results 2 and 1 give " 2:1", so the text reads "Home - Away 2:1";
            // if either side's result is null, no score is shown.
            result = " " + model.homeResult(ResultType.CURRENT) + ":" + model.awayResult(ResultType.CURRENT);
        } else {
            result = "";
        }
        // A null hashtag adds nothing; otherwise it follows the score after a space.
        String hashTag = model.getHashTag() == null ? "" : " " + model.getHashTag();
        return getSubject() + result + hashTag
                + "\n\n" + shareMoreInfoTrans + " " +
                appLinksResolver.getSharedUrl(sharedDomain, AppLinksEntityType.EVENT_DETAIL.getId(), model.getEventId());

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
