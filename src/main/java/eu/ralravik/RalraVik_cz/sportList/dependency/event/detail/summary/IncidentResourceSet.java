/*
 * Holds resource ids for showing match incidents, plus a flag for wrapping sub-incidents. The
 * Builder writes into one instance through the package-private static setters, and build() returns
 * that same instance. As a result, setter calls made after build() still change the object that
 * build() returned. Icon ids that are never set stay 0, and the string id stays -1.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.summary;

public class IncidentResourceSet {
    /**
     * EMPTY keeps every default: all icon ids are 0, wrapping is off and the string id is -1.
     */
    public static final IncidentResourceSet EMPTY = new IncidentResourceSet();

    private int iconResourceGoalDisallowed;
    private int iconResourceDefault;
    private int iconResourceOwnGoal;
    private boolean isWrapSubIncidents;
    /**
     * Here -1 means no string resource was given, while the int icon fields treat 0 as unset.
     */
    private int stringResourceGoalDisallowedUndefined = -1;

    /**
     * The constructor is private, so instances come only from EMPTY or a Builder.
     */
    private IncidentResourceSet() {
    }

    // Static field accessors used by the Builder.
    static int getIconResourceOwnGoal2(IncidentResourceSet incidentResolver) {
        return incidentResolver.iconResourceOwnGoal;
    }

    static void setIconResourceDefault2(IncidentResourceSet incidentResolver, int iconResourceDefault) {
        incidentResolver.iconResourceDefault = iconResourceDefault;
    }

    static void setIconResourceGoalDisallowed2(IncidentResourceSet incidentResolver, int iconResourceGoalDisallowed) {
        incidentResolver.iconResourceGoalDisallowed = iconResourceGoalDisallowed;
    }

    static void setIconResourceOwnGoal2(IncidentResourceSet incidentResolver, int iconResourceOwnGoal) {
        incidentResolver.iconResourceOwnGoal = iconResourceOwnGoal;
    }

    static void setWrapSubIncidents2(IncidentResourceSet incidentResolver, boolean isWrapSubIncidents) {
        incidentResolver.isWrapSubIncidents = isWrapSubIncidents;
    }

    static void setStringResourceGoalDisallowedUndefined2(IncidentResourceSet incidentResolver, int stringResourceGoalDisallowedUndefined) {
        incidentResolver.stringResourceGoalDisallowedUndefined = stringResourceGoalDisallowedUndefined;
    }

    public int getIconResourceDefault() {
        return iconResourceDefault;
    }

    public int getIconResourceGoalDisallowed() {
        return iconResourceGoalDisallowed;
    }

    public int getIconResourceOwnGoal() {
        return iconResourceOwnGoal;
    }

    public int getStringResourceGoalDisallowedUndefined() {
        return stringResourceGoalDisallowedUndefined;
    }

    public boolean isWrapSubIncidents() {
        return isWrapSubIncidents;
    }

    public static class Builder {
        /**
         * This is the single instance being filled. build() returns it without copying, so two
         * build() calls on one Builder give the same object.
         */
        IncidentResourceSet incidentResolver = new IncidentResourceSet();

        public Builder setIconResourceDefault(int iconResourceDefault) {
            setIconResourceDefault2(incidentResolver, iconResourceDefault);
            // The own-goal icon copies the default icon only if it is still 0 at this point.
            // Example: default 5 then own goal 7 gives 7, and own goal 7 then default 5 also keeps
            // 7. Default 5 then default 6 leaves the own-goal icon at 5, because it was no longer
            // 0 when 6 was set.
            if (getIconResourceOwnGoal2(incidentResolver) == 0) {
                setIconResourceOwnGoal(iconResourceDefault);
            }
            return this;
        }

        public IncidentResourceSet build() {
            return incidentResolver;
        }

        public Builder setIconResourceGoalDisallowed(int iconResourceGoalDisallowed) {
            setIconResourceGoalDisallowed2(incidentResolver, iconResourceGoalDisallowed);
            return this;
        }

        public Builder setIconResourceOwnGoal(int iconResourceOwnGoal) {
            setIconResourceOwnGoal2(incidentResolver, iconResourceOwnGoal);
            return this;
        }

        public Builder setStringResourceGoalDisallowedUndefined(int stringResourceGoalDisallowedUndefined) {
            setStringResourceGoalDisallowedUndefined2(incidentResolver, stringResourceGoalDisallowedUndefined);
            return this;
        }

        public Builder setWrapSubIncidents(boolean wrapSubIncidents) {
            setWrapSubIncidents2(incidentResolver, wrapSubIncidents);
            return this;
        }
    }
}
