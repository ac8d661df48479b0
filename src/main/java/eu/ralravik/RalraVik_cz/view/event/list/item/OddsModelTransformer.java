/*
 * Copies the odds fields of an EventModel into a single OddsModelImpl that every transform reuses
 * and returns, so each call overwrites the previous result. The odds display flag is set once in
 * the constructor and left on the held model. The winner outcome is mapped from a numeric code,
 * and the winner odd is hidden for retired and walkover events.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.event.Odds.OddsModel;
import eu.ralravik.javalib.data.event.Odds.OddsModelImpl;
import eu.ralravik.javalib.data.event.Odds.Outcome;
import eu.ralravik.javalib.data.event.Odds.Type;
import eu.ralravik.multiplatform.EventStage;

public class OddsModelTransformer implements ModelTransformer<EventModel, OddsModel> {

    OddsModelImpl oddsModel;


    public OddsModelTransformer(boolean showOdds) {
        oddsModel = new OddsModelImpl();
        oddsModel.setShowOdds(showOdds);
    }

    private Outcome getOutcomeWinner(Type bettingType, EventModel eventModel) {

        // Returns no winner when the winner field was not filled or no betting type is known,
        // whatever code is stored.
        if (!eventModel.oddsWinnerFilled || bettingType == null) {
            return null;
        }

        // Code 1 maps to O_1, 2 to O_2 and 3 to O_X; any other code yields no winner.
        switch (eventModel.oddsWinner) {
            case 1:
                return Outcome.O_1;
            case 2:
                return Outcome.O_2;
            case 3:
                return Outcome.O_X;
            default:
                return null;
        }

    }


    @Override
    public OddsModel transform(EventModel eventEntity) {

        oddsModel.setType(eventEntity.oddsBettingType);
        oddsModel.setAvailables(eventEntity.oddsOutcomeAvailable);
        oddsModel.setValues(eventEntity.oddsOutcomeValue);
        oddsModel.setChanges(eventEntity.oddsOutcomeChange);
        oddsModel.setWinner(getOutcomeWinner(eventEntity.oddsBettingType, eventEntity));
        // The winner odd is shown for every stage except Retired and Walkover, compared by stage
        // id.
        oddsModel.setShowWinnerOdd(eventEntity.stage != EventStage.Retired.getId() && eventEntity.stage != EventStage.Walkover.getId());

        return oddsModel;
    }

    @Override
    public void recycle() {
        oddsModel.recycle();
    }
}
