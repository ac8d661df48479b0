package eu.ralravik.multiplatform.ui.detail.lineup.field

/**
 * Builds the positions of players on a lineup field. Setters return this, so calls chain; each
 * build() gives a new grid from the current values, and the builder keeps them for the next one.
 */
class PlayerGridBuilder {
    private var fieldWidth = 0
    private var fieldHeight = 0
    private var linesCount = 0
    private var playerWidth = 0
    private var playerWidthSingle = 0
    private var playerHeight = 0
    private var reversePlayerOrder = false

    fun setFieldWidth(fieldWidth: Int) = apply { this.fieldWidth = fieldWidth }

    fun setFieldHeight(fieldHeight: Int) = apply { this.fieldHeight = fieldHeight }

    fun setLinesCount(linesCount: Int) = apply { this.linesCount = linesCount }

    fun setPlayerWidth(playerWidth: Int) = apply { this.playerWidth = playerWidth }

    fun setPlayerWidthSingle(playerWidthSingle: Int) = apply { this.playerWidthSingle = playerWidthSingle }

    fun setPlayerHeight(playerHeight: Int) = apply { this.playerHeight = playerHeight }

    fun setReversePlayerOrder(reversePlayerOrder: Boolean) = apply { this.reversePlayerOrder = reversePlayerOrder }

    fun build() = PlayerGrid(
        fieldWidth, fieldHeight, linesCount, playerWidth, playerWidthSingle, playerHeight, reversePlayerOrder
    )

    /**
     * The field is cut into linesCount equal rows and each line into equal slots, one per player;
     * a player is centred in its slot. Lines of one or two players use the single player width.
     * Reversed order fills rows from the bottom and slots from the right (the away side).
     */
    class PlayerGrid internal constructor(
        private val fieldWidth: Int,
        private val fieldHeight: Int,
        private val linesCount: Int,
        private val playerWidth: Int,
        private val playerWidthSingle: Int,
        private val playerHeight: Int,
        private val reversePlayerOrder: Boolean,
    ) {
        private var line = -1
        private var playersInLine = 0
        private var player = 0

        /**
         * Starts the next line and returns the top of its players.
         */
        fun getNextY(playersInLine: Int): Int {
            line++
            this.playersInLine = playersInLine
            player = 0
            if (linesCount <= 0 || line >= linesCount) {
                throw PlayerOutOfFieldException("Line $line of $linesCount")
            }
            val row = if (reversePlayerOrder) linesCount - 1 - line else line
            val rowHeight = fieldHeight / linesCount
            val y = row * rowHeight + (rowHeight - playerHeight) / 2
            if (y < 0 || y + playerHeight > fieldHeight) {
                throw PlayerOutOfFieldException("y $y outside field height $fieldHeight")
            }
            return y
        }

        /**
         * The left of the current line's next player.
         */
        fun getNextX(): Int {
            if (playersInLine <= 0 || player >= playersInLine) {
                throw PlayerOutOfFieldException("Player $player of $playersInLine")
            }
            val slot = if (reversePlayerOrder) playersInLine - 1 - player else player
            player++
            val width = if (playersInLine > 2) playerWidth else playerWidthSingle
            val slotWidth = fieldWidth / playersInLine
            val x = slot * slotWidth + (slotWidth - width) / 2
            if (x < 0 || x + width > fieldWidth) {
                throw PlayerOutOfFieldException("x $x outside field width $fieldWidth")
            }
            return x
        }
    }
}

/**
 * A grid position that would put a player outside the field.
 */
class PlayerOutOfFieldException(message: String) : RuntimeException(message)
