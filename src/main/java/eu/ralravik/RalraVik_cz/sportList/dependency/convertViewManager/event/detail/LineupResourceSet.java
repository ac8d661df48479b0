/*
 * Holds the resources for drawing a lineup: field image and field layout ids, an incident icon
 * resolver, a jersey resolver and a per-group incident count limit. Outside code makes instances
 * only through Builder or takes EMPTY. Builder changes its working instance through the static
 * setters and hands it out on build. Any value never set keeps its default: 0 for both ids,
 * IncidentIconResolver.EMPTY, a null jersey resolver and a limit of 5.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.view.event.detail.lineup.field.PlayerJerseyResolver;
import eu.ralravik.RalraVik_cz.view.event.icon.IncidentIconResolver;

public final class LineupResourceSet {
    public static final LineupResourceSet EMPTY = new LineupResourceSet();

    private int fieldImage;
    private int fieldLayout;
    private IncidentIconResolver incidentIconResolver = IncidentIconResolver.EMPTY;
    private PlayerJerseyResolver playerJerseyResolver;
    private int groupIncidentsCountLimit = 5;

    private LineupResourceSet() {
        // make instantiation not posible
    }

    public int getFieldImage() {
        return fieldImage;
    }

    public int getFieldLayout() {
        return fieldLayout;
    }

    public int getGroupIncidentsCountLimit() {
        return groupIncidentsCountLimit;
    }

    public IncidentIconResolver getIncidentIconResolver() {
        return incidentIconResolver;
    }

    public PlayerJerseyResolver getPlayerJerseyResolver() {
        return playerJerseyResolver;
    }

    public static class Builder {
        private LineupResourceSet impl;

        public Builder() {
            impl = new LineupResourceSet();
        }

        /**
         * Returns the instance built so far and starts a new one. Later setter calls therefore
         * never change a set that was already returned, and calling build twice with no setters in
         * between yields a second set with all defaults.
         */
        public LineupResourceSet build() {
            LineupResourceSet resourceSet = impl;
            impl = new LineupResourceSet();
            return resourceSet;
        }

        public Builder setFieldImage(int fieldImage) {
            setFieldImage2(impl, fieldImage);
            return this;
        }

        public Builder setFieldLayout(int fieldLayout) {
            setFieldLayout2(impl, fieldLayout);
            return this;
        }

        public Builder setGroupIncidentsCountLimit(int groupIncidentsCountLimit) {
            setGroupIncidentsCountLimit2(impl, groupIncidentsCountLimit);
            return this;
        }

        public Builder setIncidentIconResolver(IncidentIconResolver incidentIconResolver) {
            setIncidentIconResolver2(impl, incidentIconResolver);
            return this;
        }

        public Builder setPlayerJerseyResolver(PlayerJerseyResolver playerJerseyResolver) {
            setPlayerJerseyResolver2(impl, playerJerseyResolver);
            return this;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Setters
    // ---------------------------------------------------------------------------------------------

    static void setFieldImage2(LineupResourceSet impl, int fieldImage) {
        // These setters are visible to the whole package, so a built set can still change after it
        // is used as a map key. Managers already cached by LineupConvertViewProvider keep the
        // values they read when they were built.
        impl.fieldImage = fieldImage;
    }

    static void setFieldLayout2(LineupResourceSet impl, int fieldLayout) {
        impl.fieldLayout = fieldLayout;
    }

    static void setGroupIncidentsCountLimit2(LineupResourceSet impl, int groupIncidentsCountLimit) {
        impl.groupIncidentsCountLimit = groupIncidentsCountLimit;
    }

    static void setIncidentIconResolver2(LineupResourceSet impl, IncidentIconResolver incidentIconResolver) {
        impl.incidentIconResolver = incidentIconResolver;
    }

    static void setPlayerJerseyResolver2(LineupResourceSet impl, PlayerJerseyResolver playerJerseyResolver) {
        impl.playerJerseyResolver = playerJerseyResolver;
    }

}
