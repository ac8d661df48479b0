/*
 * Describes a serializable detail tab: its identifier, a sport-dependent title resource, a loader
 * flag, and analytics values, of which only the event type is settable.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.io.Serializable;

public interface Tab extends Serializable {
	String getIdent();

	int getTitleRes(Sport sport);

	boolean isWithoutLoader();

	AnalyticsEvent.Type getAnalyticsEventType();

	void setAnalyticsEventType(AnalyticsEvent.Type eventType);

	AnalyticsEvent.DetailTabId getAnalyticsTabId();


}
