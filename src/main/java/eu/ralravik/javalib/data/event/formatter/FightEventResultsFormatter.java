/*
 * Builds one text from a fight result model: the winner's name, optionally prefixed by the winner
 * label, then the mapped result-type text and a round suffix. format returns early for scheduled
 * fights and for fights with no HOME or AWAY winner; getResultTypeText maps the result id to a
 * translated label.
 */
package eu.ralravik.javalib.data.event.formatter;

import eu.ralravik.sharedlib.data.participant.ParticipantType;

/**
 * "Winner:Name\nKO - round 3" style result text of a fight. A scheduled fight gives "", a fight
 * without a winner gives the draw text when it was a draw, else "".
 */
public class FightEventResultsFormatter {

    /**
     * Result ids the switch in getResultTypeText maps to translated labels; any other id yields no
     * result text.
     */
    public static final String RESULT_TYPE_KO = "91";
    public static final String RESULT_TYPE_TKO = "92";
    public static final String RESULT_TYPE_POINTS = "93";
    public static final String RESULT_TYPE_SUBMISSION = "148";
    public static final String RESULT_TYPE_DISQUALIFICATION = "201";

    public String format(FightEventResultModel model) {
        if (model.isScheduled()) {
            return "";
        }
        ParticipantType winner = model.getWinner();
        String name;
        if (winner == ParticipantType.HOME) {
            name = nonNull(model.getHomeName());
        } else if (winner == ParticipantType.AWAY) {
            name = nonNull(model.getAwayName());
        } else {
            return model.isResultDraw() ? model.getTransDraw() : "";
        }
        // The name is cleared after it is chosen, so a hidden name still lets the result type
        // follow, just without a line break.
        if (!model.showWinnerName()) {
            name = "";
        }
        StringBuilder sb = new StringBuilder();
        if (model.showWinnerLabel()) {
            sb.append(model.getTransWinner()).append(':');
        }
        sb.append(name);
        String resultType = getResultTypeText(model);
        if (!resultType.isEmpty()) {
            if (!name.isEmpty()) {
                sb.append('\n');
            }
            sb.append(resultType);
        }
        // The round suffix is added whenever the round is non-zero, even with no name or result
        // text; e.g. label Winner, name Ali, result 91 with label KO, round 3 and pattern round %s
        // give Winner:Ali\nKO - round 3.
        if (model.getFinishedInRound() != 0) {
            sb.append(" - ").append(model.getTransFinalResultRound().replace("%s", String.valueOf(model.getFinishedInRound())));
        }
        return sb.toString();
    }

    private static String getResultTypeText(FightEventResultModel model) {
        String result = model.getResult();
        if (result == null) {
            return "";
        }
        switch (result) {
            case RESULT_TYPE_KO:
                return model.getTransResultTypeKO();
            case RESULT_TYPE_TKO:
                return model.getTransResultTypeTKO();
            case RESULT_TYPE_POINTS:
                return model.getTransResultTypePoints();
            case RESULT_TYPE_SUBMISSION:
                return model.getTransResultTypeSubmission();
            case RESULT_TYPE_DISQUALIFICATION:
                return model.getTransResultTypeDisqualified();
            default:
                return "";
        }
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
