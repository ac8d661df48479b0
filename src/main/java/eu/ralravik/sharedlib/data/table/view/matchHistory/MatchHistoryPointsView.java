package eu.ralravik.sharedlib.data.table.view.matchHistory;

/**
 * Row with the points of one game, written as one line: pointsBegin, the add calls in order, then
 * pointsFinish.
 */
public interface MatchHistoryPointsView {

    void pointsBegin();

    /**
     * @param isWinner whether this side won the point, which is highlighted
     */
    void pointsAddScore(String score, boolean isWinner);

    void pointsAddText(String text);

    void pointsAddSpecialText(String text, int bgColor);

    void pointsAddSpecialTextFromSpecialType(MatchHistoryPointsSpecialType specialType, int bgColor);

    void pointsFinish();
}
