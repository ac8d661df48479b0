package eu.ralravik.javalib.view.event.detail.lineup.field;

/**
 * The field is cut into linesCount equal rows and each line into equal slots for its players;
 * a player is centred in its slot. Lines with one or two players use the single player width.
 * Reversed order fills rows from the bottom and slots from the right (the away side).
 */
class PlayerGridImpl implements PlayerGrid {

    private final int playerWidth;
    private final int playerWidthSingle;
    private final int playerHeight;
    private final int fieldWidth;
    private final int fieldHeight;
    private final boolean reversePlayerOrder;
    private final int linesCount;

    private int line = -1;
    private int playersInLine;
    private int player;

    PlayerGridImpl(int playerWidth, int playerWidthSingle, int playerHeight, int fieldWidth, int fieldHeight,
                   boolean reversePlayerOrder, int linesCount) {
        this.playerWidth = playerWidth;
        this.playerWidthSingle = playerWidthSingle;
        this.playerHeight = playerHeight;
        this.fieldWidth = fieldWidth;
        this.fieldHeight = fieldHeight;
        this.reversePlayerOrder = reversePlayerOrder;
        this.linesCount = linesCount;
    }

    @Override
    public int getNextY(int playersInLine) {
        line++;
        this.playersInLine = playersInLine;
        this.player = 0;
        if (linesCount <= 0 || line >= linesCount) {
            throw new PlayerOutOfFieldException("Line " + line + " of " + linesCount);
        }
        int row = reversePlayerOrder ? linesCount - 1 - line : line;
        int rowHeight = fieldHeight / linesCount;
        int y = row * rowHeight + (rowHeight - playerHeight) / 2;
        if (y < 0 || y + playerHeight > fieldHeight) {
            throw new PlayerOutOfFieldException("y " + y + " outside field height " + fieldHeight);
        }
        return y;
    }

    @Override
    public int getNextX() {
        if (playersInLine <= 0 || player >= playersInLine) {
            throw new PlayerOutOfFieldException("Player " + player + " of " + playersInLine);
        }
        int slot = reversePlayerOrder ? playersInLine - 1 - player : player;
        player++;
        int width = playersInLine > 2 ? playerWidth : playerWidthSingle;
        int slotWidth = fieldWidth / playersInLine;
        int x = slot * slotWidth + (slotWidth - width) / 2;
        if (x < 0 || x + width > fieldWidth) {
            throw new PlayerOutOfFieldException("x " + x + " outside field width " + fieldWidth);
        }
        return x;
    }
}
