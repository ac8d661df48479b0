// Stand-in for the survey SDK's entry point (com.survicate:survicate-sdk, not served). It shows no
// surveys; it keeps what the app reports (workspace, open screens, events, user traits) so the
// app's calls run and can be inspected.
package com.survicate.surveys;

import android.content.Context;

import com.survicate.surveys.traits.UserTrait;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Survicate {
    private static String workspaceKey;
    private static Context context;
    private static final Set<String> openScreens = new LinkedHashSet<>();
    private static final List<String> events = new ArrayList<>();
    private static final Map<String, String> traits = new LinkedHashMap<>();

    private Survicate() {
    }

    public static synchronized void setWorkspaceKey(String key) {
        workspaceKey = key;
    }

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static synchronized void enterScreen(String screenName) {
        openScreens.add(screenName);
    }

    public static synchronized void leaveScreen(String screenName) {
        openScreens.remove(screenName);
    }

    public static synchronized void invokeEvent(String eventName) {
        events.add(eventName);
    }

    public static synchronized void setUserTrait(UserTrait trait) {
        traits.put(trait.key, trait.value);
    }

    public static synchronized void setUserTraits(List<UserTrait> userTraits) {
        for (UserTrait trait : userTraits) {
            setUserTrait(trait);
        }
    }

    /**
     * Forgets the user: traits, events and open screens.
     */
    public static synchronized void reset() {
        traits.clear();
        events.clear();
        openScreens.clear();
    }
}
