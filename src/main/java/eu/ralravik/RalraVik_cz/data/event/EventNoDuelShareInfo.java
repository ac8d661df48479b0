/*
 * Builds share text for an event without a duel: the subject is the home name only, followed by an
 * optional hashtag and, after a blank line, the more-info text and a link to the no-duel event
 * detail page.
 */
package eu.ralravik.RalraVik_cz.data.event;

import eu.ralravik.RalraVik_cz.appLinks.AppLinksEntityType;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;
import eu.ralravik.javalib.appLinks.AppLinksEntityResolver;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public class EventNoDuelShareInfo implements ShareIconView.ShareInfo {

    private final ResultsModel model;
    private final String shareMoreInfoTrans;
    private final String shareDomain;
    private final AppLinksEntityResolver appLinksResolver;

    public EventNoDuelShareInfo(ResultsModel model, String shareMoreInfoTrans, String shareDomain, AppLinksEntityResolver appLinksResolver) {
        this.model = model;
        this.shareMoreInfoTrans = shareMoreInfoTrans;
        this.shareDomain = shareDomain;
        this.appLinksResolver = appLinksResolver;
    }

    @Override
    public String getText() {
        // A null hashtag adds nothing; otherwise a space separates it from the subject.
        String hashTag = model.getHashTag() == null ? "" : " " + model.getHashTag();
        return getSubject() + hashTag
                + "\n\n" + shareMoreInfoTrans + " " +
                appLinksResolver.getSharedUrl(shareDomain, AppLinksEntityType.EVENT_NODUEL_DETAIL.getId(), model.getEventId());
    }

    @Override
    public AnalyticsEvent.ShareType getAnalyticsShareType() {
        return AnalyticsEvent.ShareType.EVENT_NODUEL_DETAIL;
    }

    @Override
    public String getSubject() {
        // Uses only the home name; getText starts with this same value.
        return model.getHomeName();
    }
}
