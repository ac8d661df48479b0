/*
 * Fluent setup of a PlayerGrid: each setter returns the builder so calls chain, and build turns
 * the field size, line count, player sizes and order flag into a grid.
 */
package eu.ralravik.javalib.view.event.detail.lineup.field;

public interface PlayerGridBuilder {

    PlayerGridBuilder setFieldHeight(int fieldHeight);

    PlayerGridBuilder setFieldWidth(int fieldWidth);

    PlayerGridBuilder setLinesCount(int linesCount);

    PlayerGridBuilder setPlayerHeight(int playerHeight);

    PlayerGridBuilder setPlayerWidth(int playerWidth);

    PlayerGridBuilder setPlayerWidthSingle(int playerWidthSingle);

    PlayerGridBuilder setReversePlayerOrder(boolean reversePlayerOrder);

    PlayerGrid build();
}
