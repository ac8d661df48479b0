/*
 * Fills the parts shared by all no-duel rows: the rank through an injected filler, the country
 * flag, the my-games icon and, if enabled, a single odd. A sport-specific filler, such as the
 * horse one, can take it as its delegate and add its own fields afterwards.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.Odds.OddsModel;

public class NoDuelEventFiller implements ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> {
    private final ViewHolderFiller<TextView, ParticipantRankModel> participantRankFiller;
    private final ViewHolderFiller<TextView, OddsModel> oddsFiller;
    /**
     * One transformer is reused for every fill. fillOdds calls recycle only after the odds filler
     * has used the transformed model, so those two steps must stay in that order.
     */
    private final OddsModelTransformer oddsModelTransformer = new OddsModelTransformer(false);
    private final Settings settings;
    private final EventInMyTeamsResolver eventInMyTeamsResolver = new EventInMyTeamsResolver();

    NoDuelEventFiller(ViewHolderFiller<TextView, ParticipantRankModel> participantRankFiller, ViewHolderFiller<TextView, OddsModel> oddsFiller, Settings settings) {
        this.participantRankFiller = participantRankFiller;
        this.oddsFiller = oddsFiller;
        this.settings = settings;
    }

    private void fillOdds(Context ctx, NoDuelEventListViewHolder holder, NoDuelEventModel model) {
        oddsFiller.fillHolder(ctx, holder.odd, oddsModelTransformer.transform(model.getEventModel()));
        oddsModelTransformer.recycle();
    }

    /**
     * A flag is shown only when country ids exist and the event has exactly one participant or is
     * a national event. Only the first country id is used. Otherwise image resource 0 leaves the
     * view with no image, so a reused row does not keep an earlier flag. Example: a non-national
     * event with two participants gets no flag.
     */
    private void fillPlayerFlag(ImageView view, NoDuelEventModel model) {
        if (view == null) {
            return;
        }
        int[] countryIds = model.getEventParticipantCountryId();
        if (
            countryIds != null
            && countryIds.length > 0
            && (model.getEventModel().participants.size() == 1 || model.getEventModel().isNationalEvent)
        ) {
            final int countryFlag = CountryFlagResolverImpl.INSTANCE.resolve(countryIds[0]);
            view.setImageResource(countryFlag);
        } else {
            view.setImageResource(0);
        }
    }

    @Override
    public void fillHolder(Context ctx, NoDuelEventListViewHolder holder, NoDuelEventModel model) {
        participantRankFiller.fillHolder(ctx, holder.playerRank, model.getParticipantRankModel());

        fillPlayerFlag(holder.playerFlag, model);

        final EventEntity entity = model.getEventModel().entity;
        // The my-teams check is passed as a callback over the captured entity rather than computed
        // here.
        holder.myGamesIcon.setEvent(
                model.getMyGamesEventEntity(),
                () -> eventInMyTeamsResolver.resolve(entity)
        );

        // Layouts without an odds container skip odds entirely. Otherwise the odds are shown only
        // when both the user setting and the app config enable them.
        if (holder.oddsContainer != null) {
            if (settings.getBool(Settings.Keys.ODDS_IN_LIST) && Config.INSTANCE.getOdds().getOddsEnabled()) {
                holder.oddsContainer.setVisibility(View.VISIBLE);
                fillOdds(ctx, holder, model);
            } else {
                holder.oddsContainer.setVisibility(View.GONE);
            }
        }
    }
}
