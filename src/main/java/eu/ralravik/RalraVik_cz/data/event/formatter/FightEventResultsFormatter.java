/*
 * Formats a ResultsModel as a string. It binds the model into one reused
 * FightEventResultModelImpl, runs the library fight formatter on it, then recycles the wrapper so
 * it keeps no reference to the model afterwards.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;

@Deprecated
public class FightEventResultsFormatter implements EventResultsFormatter<String> {

    private final eu.ralravik.javalib.data.event.formatter.FightEventResultsFormatter formatter =
            new eu.ralravik.javalib.data.event.formatter.FightEventResultsFormatter();

    private final FightEventResultModelImpl model = new FightEventResultModelImpl();

    private final boolean showWinnerName;

    public FightEventResultsFormatter(boolean showWinnerName) {
        this.showWinnerName = showWinnerName;
    }

    @Override
    public String format(ResultsModel model) {
        this.model.setModel(model, showWinnerName, true);
        String s = formatter.format(this.model);
        this.model.recycle();
        return s;
    }
}
