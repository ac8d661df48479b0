/*
 * Declares the data a share action needs: the text, the subject and the analytics share type to
 * record.
 */
package eu.ralravik.javalib.mvp.actionbar.view.icon;

import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public interface ShareIconView {
    interface ShareInfo {
        String getText();

        String getSubject();

        AnalyticsEvent.ShareType getAnalyticsShareType();
    }
}
