/*
 * Adapts a ResultsModel to the FightEventResultModel interface so a fight results formatter can
 * read names, winner, round and translated labels from it. The object is mutable and meant for
 * reuse. setModel binds a model and two display flags, the formatter reads through the getters,
 * and recycle clears everything again. Any getter that reads the model throws NullPointerException
 * between recycle and the next setModel.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.event.formatter.FightEventResultModel;
import eu.ralravik.multiplatform.repository.model.entity.ResultType;
import eu.ralravik.multiplatform.repository.model.entity.TeamSide;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class FightEventResultModelImpl implements FightEventResultModel {
    private ResultsModel model;
    private boolean showWinnerLabel;
    private boolean showWinnerName;


    /**
     * Maps TeamSide.HOME and TeamSide.AWAY to the matching ParticipantType; any other value,
     * including null, gives null.
     */
    @Override
    public ParticipantType getWinner() {
        if(model.getWinner() == TeamSide.HOME) {
            return ParticipantType.HOME;
        } else if(model.getWinner() == TeamSide.AWAY) {
            return ParticipantType.AWAY;
        }
        return null;
    }

    /**
     * Drops the model reference and resets both flags to false, so the instance holds nothing from
     * the previous event.
     */
    public void recycle() {
        this.model = null;
        this.showWinnerLabel = false;
        this.showWinnerName = false;
    }

    public void setModel(ResultsModel model, boolean showWinnerLabel, boolean showWinnerName) {
        this.model = model;
        this.showWinnerLabel = showWinnerLabel;
        this.showWinnerName = showWinnerName;
    }

    @Override
    public String getAwayName() {
        return model.getAwayName();
    }

    @Override
    public int getFinishedInRound() {
        return model.getMmaFinishedInRound();
    }

    @Override
    public String getHomeName() {
        return model.getHomeName();
    }

    /**
     * Reads only the home side's MMA_FINAL_RESULT value; no away result is consulted.
     */
    @Override
    public String getResult() {
        return model.homeResult(ResultType.MMA_FINAL_RESULT);
    }

    @Override
    public String getTransDraw() {
        // Label texts come from two places: the draw and winner words from Translate by resource
        // id, and the result-type words from the sport's own getTrans lookup.
        return Translate.INSTANCE.get(R.string.PHP_TRANS_DRAW);
    }

    @Override
    public String getTransFinalResultRound() {
        return model.getSport().getTrans(33)
                .replace("%s", "%s");
    }

    @Override
    public String getTransResultTypeDisqualified() {
        return model.getSport().getTrans(33000);
    }

    @Override
    public String getTransResultTypeKO() {
        return model.getSport().getTrans(29);
    }

    @Override
    public String getTransResultTypePoints() {
        return model.getSport().getTrans(31);
    }

    @Override
    public String getTransResultTypeSubmission() {
        return model.getSport().getTrans(32);
    }

    @Override
    public String getTransResultTypeTKO() {
        return model.getSport().getTrans(30);
    }

    @Override
    public String getTransWinner() {
        return Translate.INSTANCE.get(R.string.PHP_TRANS_WINNER);
    }

    /**
     * A draw needs both no winner and a finished stage, so an unfinished stage with no winner yet
     * is not a draw.
     */
    @Override
    public boolean isResultDraw() {
        return model.getWinner() == null && model.isStageFinished();
    }

    @Override
    public boolean isScheduled() {
        return model.isScheduled();
    }

    @Override
    public boolean showWinnerLabel() {
        return showWinnerLabel;
    }

    @Override
    public boolean showWinnerName() {
        return showWinnerName;
    }

}
