package eu.ralravik.RalraVik_cz.view.event.icon;

import eu.ralravik.multiplatform.data.incidents.EventIncidentType;

/**
 * Maps an incident type to its icon resource; 0 means the type has no icon.
 */
public interface IncidentIconResolver {

    /**
     * Resolves nothing: every type gets 0.
     */
    IncidentIconResolver EMPTY = type -> 0;

    int getByIncidentType(EventIncidentType type);
}
