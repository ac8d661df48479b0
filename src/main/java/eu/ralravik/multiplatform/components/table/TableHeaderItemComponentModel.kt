/*
 * Describes one table header cell by its text, placement type and width, with preset widths for
 * common columns.
 */
package eu.ralravik.multiplatform.components.table

data class TableHeaderItemComponentModel(
    val content: String,
    val type: TableHeaderItemType,
    val width: Int
) {

    /**
     * Preset values for width, covering rank, points, time gap and biathlon shooting columns.
     */
    companion object {

        public const val RANK_WIDTH: Int = 40

        public const val POINTS_WIDTH: Int = 50

        public const val WINTER_TIME_GAP_WIDTH: Int = 75

        public const val BIATHLON_SHOOTING_WIDTH: Int = 54

        public const val RACING_TIME_GAP_WIDTH: Int = 80
    }

    public enum class TableHeaderItemType {
        LEADING,
        CENTER,
        TRAILING
    }
}
