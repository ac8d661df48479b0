/*
 * Resolves an icon resource for an incident type from a map filled through the Builder, falling
 * back to an optional default resolver and then to 0. build hands its map to the new resolver and
 * starts a fresh map, so later add calls on the same builder do not change resolvers already
 * built.
 */
package eu.ralravik.RalraVik_cz.view.event.icon;

import eu.ralravik.multiplatform.data.incidents.EventIncidentType;

import java.util.HashMap;
import java.util.Map;

public class MapIncidentIconResolver implements IncidentIconResolver {

    private final Map<EventIncidentType,Integer> iconByIncidentType;

    private final IncidentIconResolver defaultResolver;

    private MapIncidentIconResolver(Map<EventIncidentType, Integer> iconByIncidentType, IncidentIconResolver defaultResolver) {
        this.iconByIncidentType = iconByIncidentType;
        this.defaultResolver = defaultResolver;
    }

    @Override
    public int getByIncidentType(EventIncidentType type) {
        // A type that has a mapping never reaches the fallback; for example, a type missing from
        // the map with no default resolver yields 0.
        if(iconByIncidentType.containsKey(type)){
            return iconByIncidentType.get(type);
        }
        else if(defaultResolver != null) {
            return defaultResolver.getByIncidentType(type);
        }
        return 0;
    }

    public static class Builder {

        private Map<EventIncidentType,Integer> iconByIncidentType = new HashMap<EventIncidentType, Integer>();

        private IncidentIconResolver defaultResolver;

        public IncidentIconResolver build() {
            final MapIncidentIconResolver mapIncidentIconResolver = new MapIncidentIconResolver(iconByIncidentType, defaultResolver);
            iconByIncidentType = new HashMap<EventIncidentType, Integer>();
            defaultResolver = null;
            return mapIncidentIconResolver;
        }

        public Builder add(EventIncidentType type, int iconId) {
            iconByIncidentType.put(type, iconId);
            return this;
        }

        public Builder setDefaultResolver(IncidentIconResolver defaultResolver) {
            this.defaultResolver = defaultResolver;
            return this;
        }
    }
}
