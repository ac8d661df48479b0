/*
 * Holds the fillers of the match history rows as shared lambdas. SCORE and CURRENT read the
 * serving side, and SCORE adds one score for each child whose side resolves. POINTS creates a
 * fresh PointsWriter for each row. The writer pairs home and away SCORE children into points,
 * separates the points with commas, and writes each special mark after the point it follows.
 */
package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * Fillers of the match history rows. A row node holds SCORE children, each with its side
 * (PARTICIPANT_TYPE), VALUE and, on the side that won, IS_CHANGED; a points row also holds
 * TEXT_SPEC children that mark the point before them (e.g. "BB" for a break ball).
 */
final class MatchHistoryNodeFillers {

    /**
     * Background of the special marks: a light grey that keeps dark text readable.
     */
    static final int SPECIAL_TEXT_BACKGROUND = 0xFFDDDDDD;

    private MatchHistoryNodeFillers() {
    }

    /**
     * Reads the property as a side id through parseIntSafe and getById. Callers treat a null
     * result as no side and skip the child.
     */
    static ParticipantType side(Node node, PropertyType propertyType) {
        return ParticipantType.getById(NumberUtils.parseIntSafe(node.getProperty(propertyType)));
    }

    static final NodeFiller<MatchHistoryScoreView> SCORE = (node, view) -> {
        view.fillService(side(node, PropertyType.SERVICE_PARTICIPANT_TYPE));
        view.fillServiceLost(side(node, PropertyType.SERVICE_LOST_PARTICIPANT_TYPE));
        // Only children with a side are shown. A side counts as changed when IS_CHANGED is
        // present, whatever its value.
        for (Node child : node.getChildren()) {
            ParticipantType side = side(child, PropertyType.PARTICIPANT_TYPE);
            if (side != null) {
                view.fillScore(side, child.getProperty(PropertyType.VALUE),
                        child.getProperties().containsKey(PropertyType.IS_CHANGED));
            }
        }
    };

    static final NodeFiller<MatchHistoryCurrentView> CURRENT = (node, view) -> {
        view.fillService(side(node, PropertyType.SERVICE_PARTICIPANT_TYPE));
        view.fillCurrentGameText();
    };

    /**
     * A new writer is created for each row because the writer keeps the state of the current row
     * in its fields.
     */
    static final NodeFiller<MatchHistoryPointsView> POINTS = (node, view) -> new PointsWriter(view).write(node);

    /**
     * Writes "15:0, 30:0 BB, ..." with the winner of each point highlighted.
     */
    private static final class PointsWriter {
        private final MatchHistoryPointsView view;
        private boolean first = true;
        /**
         * Pending scores of the point being built; null means that side has not appeared yet in
         * this point.
         */
        private String home;
        private String away;
        private boolean homeWon;
        private boolean awayWon;

        PointsWriter(MatchHistoryPointsView view) {
            this.view = view;
        }

        void write(Node node) {
            // Begin and finish bracket every row, including one with no points.
            view.pointsBegin();
            for (Node child : node.getChildren()) {
                if (child.getType() == NodeType.SCORE) {
                    addScore(child);
                } else if (child.getType() == NodeType.TEXT_SPEC) {
                    // The pending point is written first, so the mark lands after the point it
                    // belongs to.
                    flushPoint();
                    addSpecial(child.getProperty(PropertyType.VALUE));
                }
            }
            // Writes the last point, which no later score or mark has flushed.
            flushPoint();
            view.pointsFinish();
        }

        private void addScore(Node child) {
            ParticipantType side = side(child, PropertyType.PARTICIPANT_TYPE);
            if (side == null) {
                return;
            }
            // A side that already has its score starts the next point.
            if ((side == ParticipantType.HOME && home != null) || (side == ParticipantType.AWAY && away != null)) {
                flushPoint();
            }
            // A side won the point when its score child has IS_CHANGED, whatever the value.
            boolean won = child.getProperties().containsKey(PropertyType.IS_CHANGED);
            if (side == ParticipantType.HOME) {
                home = child.getProperty(PropertyType.VALUE);
                homeWon = won;
            } else {
                away = child.getProperty(PropertyType.VALUE);
                awayWon = won;
            }
        }

        private void flushPoint() {
            // With nothing pending, for example after two marks in a row, nothing is written, not
            // even a comma.
            if (home == null && away == null) {
                return;
            }
            if (!first) {
                view.pointsAddText(", ");
            }
            // A point with only one side still gets the colon, with the missing side left empty,
            // for example "15:".
            view.pointsAddScore(home == null ? "" : home, homeWon);
            view.pointsAddText(":");
            view.pointsAddScore(away == null ? "" : away, awayWon);
            // Resets the state so the next point starts empty and without highlights.
            first = false;
            home = null;
            away = null;
            homeWon = false;
            awayWon = false;
        }

        private void addSpecial(String value) {
            // An empty mark adds nothing, not even the space.
            if (value.isEmpty()) {
                return;
            }
            view.pointsAddText(" ");
            MatchHistoryPointsSpecialType specialType = MatchHistoryPointsSpecialType.getByIdent(value);
            // Known marks are drawn from their special type, while an unknown ident is shown as
            // its raw text on the same background.
            if (specialType == MatchHistoryPointsSpecialType.UNKNOWN) {
                view.pointsAddSpecialText(value, SPECIAL_TEXT_BACKGROUND);
            } else {
                view.pointsAddSpecialTextFromSpecialType(specialType, SPECIAL_TEXT_BACKGROUND);
            }
        }
    }
}
