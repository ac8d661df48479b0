/*
 * Receives analytics events, user identifiers and named string properties.
 */
package eu.ralravik.multiplatform.core.analytics;

public interface AnalyticsTracker {
    void track(AnalyticsEvent event);

    void setUserId(String userId);

    void setProperty(String propertyName, String value);

    void setCustomerUserId(String id);
}
