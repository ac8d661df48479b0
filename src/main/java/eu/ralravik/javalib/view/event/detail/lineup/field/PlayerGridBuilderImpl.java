/*
 * Collects grid dimensions and an order flag through chained setters; each setter stores one value
 * and returns the builder, and build passes all of them to a new PlayerGridImpl. Unset ints stay 0
 * and the flag stays false, so callers set what the grid needs before calling build. Because build
 * reads the current values, the builder can be reused, and each call makes a fresh grid.
 */
package eu.ralravik.javalib.view.event.detail.lineup.field;

public class PlayerGridBuilderImpl implements PlayerGridBuilder {


    private boolean reversePlayerOrder;
    private int linesCount;
    private int fieldHeight;
    private int fieldWidth;
    private int playerWidth;
    private int playerWidthSingle;
    private int playerHeight;

    @Override
    public PlayerGridBuilderImpl setFieldHeight(int fieldHeight) {
        this.fieldHeight = fieldHeight;
        return this;
    }

    @Override
    public PlayerGridBuilderImpl setFieldWidth(int fieldWidth) {
        this.fieldWidth = fieldWidth;
        return this;
    }

    @Override
    public PlayerGridBuilderImpl setLinesCount(int linesCount) {
        this.linesCount = linesCount;
        return this;
    }

    @Override
    public PlayerGridBuilderImpl setPlayerHeight(int playerHeight) {
        this.playerHeight = playerHeight;
        return this;
    }

    @Override
    public PlayerGridBuilderImpl setPlayerWidth(int playerWidth) {
        this.playerWidth = playerWidth;
        return this;
    }

    @Override
    public PlayerGridBuilderImpl setPlayerWidthSingle(int playerWidthSingle) {
        this.playerWidthSingle = playerWidthSingle;
        return this;
    }

    @Override
    public PlayerGridBuilderImpl setReversePlayerOrder(boolean reversePlayerOrder) {
        this.reversePlayerOrder = reversePlayerOrder;
        return this;
    }

    @Override
    public PlayerGrid build() {
        // The argument order differs from the field order: player sizes come first, then field
        // sizes, then the order flag, with the line count last.
        return new PlayerGridImpl(playerWidth, playerWidthSingle, playerHeight, fieldWidth, fieldHeight, reversePlayerOrder, linesCount);
    }

}
