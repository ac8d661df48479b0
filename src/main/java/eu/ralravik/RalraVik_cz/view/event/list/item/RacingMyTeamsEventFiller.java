/*
 * Binds a "my teams" race row: country flag, my-games button, rank, race title, odds, click
 * navigation and rank highlighting. Every sub-filler, the navigator and the resolver are injected,
 * and this class only routes model values to them. The click target and the button callback both
 * read the event entity from the model.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.league.NavigatorHelper;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.Odds.OddsModel;

public final class RacingMyTeamsEventFiller implements ViewHolderFiller<RacingMyTeamsEventHolder, RacingMyTeamsModel> {

    private final ViewHolderFiller<TextView, OddsModel> oddsFiller;
    private final ViewHolderFiller<TextView, ExtendedParticipantRankModel> rankFiller;
    private final ViewHolderFiller<ImageView, Integer> countryFlagFiller;
    private final NavigatorHelper navigatorHelper;
    private final EventInMyTeamsResolver eventInMyTeamsResolver;

    public RacingMyTeamsEventFiller(
            final ViewHolderFiller<TextView, OddsModel> oddsFiller,
            final ViewHolderFiller<TextView, ExtendedParticipantRankModel> rankFiller,
            final ViewHolderFiller<ImageView, Integer> countryFlagFiller,
            NavigatorHelper navigatorHelper,
            EventInMyTeamsResolver eventInMyTeamsResolver) {
        this.oddsFiller = oddsFiller;
        this.rankFiller = rankFiller;
        this.countryFlagFiller = countryFlagFiller;
        this.navigatorHelper = navigatorHelper;
        this.eventInMyTeamsResolver = eventInMyTeamsResolver;
    }

    /**
     * Odds are shown only when getShowOdds is Boolean.TRUE; null counts as hidden, and the odds
     * filler runs only for visible odds.
     */
    public void fillOddsContainer(Context context, RacingMyTeamsModel eventModel, View oddsContainer, TextView oddX) {
        final Boolean showOdds = eventModel.getOddSpacerModel().getShowOdds();
        if (showOdds != null && showOdds) {
            oddsContainer.setVisibility(View.VISIBLE);
            oddsFiller.fillHolder(context, oddX, eventModel.getOddsModel());
        } else {
            oddsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void fillHolder(final Context context, RacingMyTeamsEventHolder holder, RacingMyTeamsModel model) {
        // The flag filler is called only when the model has a country; otherwise the flag view is
        // just hidden.
        if (model.hasCountry()) {
            countryFlagFiller.fillHolder(context, holder.playerCountryFlag, model.getCountryId());
            holder.playerCountryFlag.setVisibility(View.VISIBLE);
        } else {
            holder.playerCountryFlag.setVisibility(View.GONE);
        }
        // The button receives the entity plus a callback that passes that same entity to the
        // resolver.
        holder.myGamesButtonLegacy.setEvent(model.getMyGamesEntity(), () -> eventInMyTeamsResolver.resolve(model.getMyGamesEntity()));
        rankFiller.fillHolder(context, holder.result, model.getExtendedParticipantRankModel());
        holder.raceName.setText(model.getRaceTitle());
        fillOddsContainer(context, model, holder.eventListOdds, holder.eventOddX);
        // The lambda reads the entity's id, no-duel id and sport id from the model when the click
        // happens, not when the listener is set.
        holder.getRoot().setOnClickListener(view -> navigatorHelper.navigateToNoDuelEventDetail(
                model.getMyGamesEntity().getId(),
                model.getMyGamesEntity().getModel().getNoDuelId(),
                model.getMyGamesEntity().getSportId())
        );

        holder.getRoot().setBackgroundResource(R.drawable.bg_event_list);
        // The PLAYER_RANK highlight decides both the result color and the background. Without it
        // the result keeps whatever color rankFiller gave it.
        boolean onlyRankProp = model.getMyGamesEntity().getModel().highlighter.isHighlighted(Highlighter.Type.PLAYER_RANK);
        if (onlyRankProp) {
            holder.result.setTextColor(ContextCompat.getColor(context, R.color.highlighted_text));
        }
        holder.getRoot().setBackgroundResource(onlyRankProp ? R.drawable.bg_event_list_highlighted : R.drawable.bg_event_list);
    }
}
