/*
 * Lists the column sets a player's career table can use, each an ordered, fixed list of Columns
 * that pairs a stats type with its heading string. The header filler reads a set's list in order
 * and uses its size to decide whether the fifth column shows.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

/**
 * Which stats a player's career table shows, in column order. The table has room for five
 * columns.
 */
public enum PlayerCareerColumnsType {
    DEFAULT(Columns.MATCHES, Columns.GOALS, Columns.ASSISTS, Columns.CARDS_YELLOW, Columns.CARDS_RED),
    /**
     * Has four columns, so the fifth table column is hidden for this set.
     */
    WITHOUT_CARDS(Columns.MATCHES, Columns.GOALS, Columns.ASSISTS, Columns.MINUTES);

    /**
     * One column: the stat it shows and the string resource of its head.
     */
    public enum Columns {
        MATCHES(PlayerStatsData.Type.MATCHES, R.string.player_career_column_matches),
        GOALS(PlayerStatsData.Type.GOALS, R.string.player_career_column_goals),
        ASSISTS(PlayerStatsData.Type.ASSISTS, R.string.player_career_column_assists),
        MINUTES(PlayerStatsData.Type.MINUTES, R.string.player_career_column_minutes),
        CARDS_YELLOW(PlayerStatsData.Type.CARDS_YELLOW, R.string.player_career_column_cards_yellow),
        CARDS_YELLOW_RED(PlayerStatsData.Type.CARDS_YELLOW_RED, R.string.player_career_column_cards_yellow_red),
        CARDS_RED(PlayerStatsData.Type.CARDS_RED, R.string.player_career_column_cards_red);

        /**
         * The stats type this column stands for.
         */
        private final PlayerStatsData.Type dataType;
        private final int titleRes;

        Columns(PlayerStatsData.Type dataType, int titleRes) {
            this.dataType = dataType;
            this.titleRes = titleRes;
        }

        public PlayerStatsData.Type getDataType() {
            return dataType;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }

    private final List<Columns> columnsList;

    PlayerCareerColumnsType(Columns... columns) {
        // Wrapped unmodifiable, so a caller of getColumnsList cannot add, drop or reorder a set's
        // columns; Arrays.asList keeps the order given in the constant.
        this.columnsList = Collections.unmodifiableList(Arrays.asList(columns));
    }

    public List<Columns> getColumnsList() {
        return columnsList;
    }
}
