package eu.ralravik.sharedlib.data.player.page.career;

/**
 * Kind of player a career tab describes; it picks the stat columns.
 */
public enum PlayerCareerTabTypes {
    PLAYER,
    GOALKEEPER
}
