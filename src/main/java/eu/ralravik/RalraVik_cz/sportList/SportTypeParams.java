package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceSet;

/**
 * What a sport type brings with it regardless of league: its resources.
 */
public interface SportTypeParams {

    ResourceSet getResourceSet();
}
