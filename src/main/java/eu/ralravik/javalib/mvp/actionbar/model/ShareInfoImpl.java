package eu.ralravik.javalib.mvp.actionbar.model;

import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

/**
 * Share texts set one by one. The share type defaults to STANDINGS, the type of the league
 * (standings) page that builds its share info this way.
 */
public class ShareInfoImpl implements ShareIconView.ShareInfo {

    private String text;
    private String subject;
    private AnalyticsEvent.ShareType analyticsShareType = AnalyticsEvent.ShareType.STANDINGS;

    public void setText(String text) {
        this.text = text;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setAnalyticsShareType(AnalyticsEvent.ShareType analyticsShareType) {
        this.analyticsShareType = analyticsShareType;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public AnalyticsEvent.ShareType getAnalyticsShareType() {
        return analyticsShareType;
    }
}
