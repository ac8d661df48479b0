/*
 * Builds a My Teams timeline row for a no-duel event by running the wrapped racing transformer and
 * then adjusting the racing model it exposes. Country display is turned on, the country comes from
 * the participant, the title from the home name and the odds flag from construction. The returned
 * object is the wrapped transformer's own model, so it is shared across calls, and recycle is
 * forwarded to that transformer.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class NoDuelMyTeamsTimelineModelTransformer implements ModelTransformer<EventEntity, RacingMyTeamsModel> {

    private final RacingMyTeamsModelTransformer racingMyTeamsModelTransformer;
    private final boolean showOdds;

    public NoDuelMyTeamsTimelineModelTransformer(RacingMyTeamsModelTransformer racingMyTeamsModelTransformer, boolean showOdds) {
        this.racingMyTeamsModelTransformer = racingMyTeamsModelTransformer;
        this.showOdds = showOdds;
    }

    @Override
    public RacingMyTeamsModel transform(EventEntity entity) {
        // The return value is ignored; the model is read back through getRacingMyTeamsModel
        // instead.
        racingMyTeamsModelTransformer.transform(entity);
        final RacingMyTeamsModelImpl racingMyTeamsModel = racingMyTeamsModelTransformer.getRacingMyTeamsModel();

        racingMyTeamsModel.setHasCountry(true);
        int[] countryIds = entity.getModel().eventParticipantCountryId;
        // Takes the first participant country, or -1 when the array is null or empty; for example
        // {42, 7} gives 42.
        racingMyTeamsModel.setCountryId(countryIds != null && countryIds.length > 0  ? countryIds[0] : -1);
        racingMyTeamsModel.setTitle(entity.getModel().homeName);
        racingMyTeamsModel.setShowOdds(showOdds);
        return racingMyTeamsModel;
    }

    @Override
    public void recycle() {
        racingMyTeamsModelTransformer.recycle();
    }
}
