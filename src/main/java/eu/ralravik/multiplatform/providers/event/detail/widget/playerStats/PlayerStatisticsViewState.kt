/*
 * Immutable view state for a tabbed player-statistics widget. It holds every tab title, the
 * selected tab index and the rows of that tab, where each row is a header or a player row made of
 * sized, aligned text cells.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.playerStats

import eu.ralravik.multiplatform.repository.model.playerStats.PlayerStatistics

data class PlayerStatisticsViewState(
    val tabs: List<String>,
    val actualTab: Int,
    val rows: List<Row>
) {
    /**
     * Sealed, so a when over a row must handle Header and the Player variants.
     */
    sealed interface Row {
        data class Header(
            val columnLabels: List<ColumnCell>,
        ) : Row

        sealed interface Player : Row {
            val columnData: List<ColumnCell>

            data class Default(
                override val columnData: List<ColumnCell> = emptyList(),
            ) : Player
            data class PlayerWithSecondRow(
                override val columnData: List<ColumnCell>,
                val secondRow: String
            ) : Player
            /**
             * Filled with the flag resolved from the player's country, and may be null.
             */
            data class PlayerWithCountry(
                override val columnData: List<ColumnCell>,
                val countryFlag: Int?,
            ) : Player
        }

        /**
         * Defaults to normal weight and centered. The factory sets isBold for every header cell
         * and for the second cell of country rows.
         */
        data class ColumnCell(
            val data: String,
            val width: Int,
            val isBold: Boolean = false,
            val alignment: PlayerStatistics.Row.Alignment = PlayerStatistics.Row.Alignment.Center,
        )
    }
}
