/*
 * Builds the share subject and text of a participant page from values fixed at construction.
 * getText starts with getSubject, so the name appears both as the subject and as the first line of
 * the text. The link comes from the app-links resolver, keyed by the PARTICIPANT entity type id
 * and the model's id.
 */
package eu.ralravik.RalraVik_cz.data.participant;

import eu.ralravik.RalraVik_cz.appLinks.AppLinksEntityType;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.javalib.appLinks.AppLinksEntityResolver;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

/**
 * Share info of a participant page: the subject is the participant's name, and the text adds the translated
 * prompt and the participant page's app link.
 */
public class ParticipantShareInfo implements ShareIconView.ShareInfo {

    private final ParticipantModel model;
    private final String shareMoreInfoTrans;
    private final String shareDomain;
    private final AppLinksEntityResolver appLinksResolver;

    public ParticipantShareInfo(ParticipantModel model, String shareMoreInfoTrans, String shareDomain, AppLinksEntityResolver appLinksResolver) {
        this.model = model;
        this.shareMoreInfoTrans = shareMoreInfoTrans;
        this.shareDomain = shareDomain;
        this.appLinksResolver = appLinksResolver;
    }

    @Override
    public String getText() {
        return getSubject()
                + "\n\n" + shareMoreInfoTrans + " "
                + appLinksResolver.getSharedUrl(shareDomain, AppLinksEntityType.PARTICIPANT.getId(), model.getId());
    }

    @Override
    public String getSubject() {
        return model.getName();
    }

    @Override
    public AnalyticsEvent.ShareType getAnalyticsShareType() {
        // Reported with the share so analytics counts it as a participant share.
        return AnalyticsEvent.ShareType.PARTICIPANT;
    }
}
