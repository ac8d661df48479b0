/*
 * Builds the share subject and text of a player page from values fixed at construction. getText
 * starts with getSubject, so the player's name is both the subject and the text's first line. The
 * link is resolved with the PLAYER entity type id and the model's id, so it leads to the player
 * rather than the participant page.
 */
package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.appLinks.AppLinksEntityType;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.javalib.appLinks.AppLinksEntityResolver;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

/**
 * Share info of a player page: the subject is the player's name, and the text adds the translated
 * prompt and the player page's app link.
 */
public class PlayerShareInfo implements ShareIconView.ShareInfo {

    private final ParticipantModel model;
    private final String shareMoreInfoTrans;
    private final String shareDomain;
    private final AppLinksEntityResolver appLinksResolver;

    public PlayerShareInfo(ParticipantModel model, String shareMoreInfoTrans, String shareDomain, AppLinksEntityResolver appLinksResolver) {
        this.model = model;
        this.shareMoreInfoTrans = shareMoreInfoTrans;
        this.shareDomain = shareDomain;
        this.appLinksResolver = appLinksResolver;
    }

    @Override
    public String getText() {
        // The layout is the name, an empty line, then the prompt and the link joined by a single
        // space.
        return getSubject()
                + "\n\n" + shareMoreInfoTrans + " "
                + appLinksResolver.getSharedUrl(shareDomain, AppLinksEntityType.PLAYER.getId(), model.getId());
    }

    @Override
    public String getSubject() {
        return model.getName();
    }

    @Override
    public AnalyticsEvent.ShareType getAnalyticsShareType() {
        // Marks the share as a player share for analytics.
        return AnalyticsEvent.ShareType.PLAYER;
    }
}
