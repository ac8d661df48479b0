package eu.ralravik.RalraVik_cz.utils.sharedResources;

/**
 * Maps a platform-neutral icon id from the shared config to the app's drawable.
 */
public interface IconResourceResolver {

    int resolve(int iconResourceId);
}

