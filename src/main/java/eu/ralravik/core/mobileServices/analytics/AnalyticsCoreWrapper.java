/*
 * Wraps an analytics backend: events with optional parameters, user properties, user id and
 * connection switching.
 */
package eu.ralravik.core.mobileServices.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface AnalyticsCoreWrapper {
	void logEvent(@NonNull String name, @Nullable Bundle params);

	void setUserProperty(@NonNull String name, @Nullable String value);

	/**
	 * The analytics id is delivered later through the listener instead of being returned.
	 */
	void startAnalyticsIdTask(@NonNull Function1<? super String, Unit> analyticsIdListener);

	void setUserId(@Nullable String id);

	void setAnalyticsConnectionEnabled(boolean enabled);
}
