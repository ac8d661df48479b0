package eu.ralravik.RalraVik_cz.mvp.mainTabs;

/**
 * Read-only values the main tabs fragment is built from: the sport and the day shown.
 */
public interface MainTabsFragmentArguments {

    int getSportId();

    int getDay();
}
