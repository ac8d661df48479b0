/*
 * Fills the two current-score views of a cricket event row in the list. fillHolder reads the home
 * and away strings from the model's duel score and wraps each in a coloured span. It passes them
 * one after the other through a single shared style model to the injected filler. It then applies
 * the list text appearance and picks a small or normal text size. Both sides share one highlight
 * colour, chosen when either side's current score is highlighted.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.ui.extensions.IntExtKt;
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketTypeImpl;
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningPart;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;

public final class CricketScoreResultFiller implements ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> {

    private static final int SIZE_TEXT_DP_SMALL = 11;
    private static final int SIZE_TEXT_DP_NORMAL = 16;
    /**
     * Shared by the home and away passes; the away pass replaces only the score and keeps the
     * colour set for home.
     */
    private final CricketResultStyleModelImpl styleModel = new CricketResultStyleModelImpl();
    private final ViewHolderFiller<TextView, CricketResultStyleModel> cricketResultStyleFiller;

    public CricketScoreResultFiller(ViewHolderFiller<TextView, CricketResultStyleModel> cricketResultStyleFiller) {
        this.cricketResultStyleFiller = cricketResultStyleFiller;
    }

    /**
     * Covers the whole string with a span in the finished-score colour, resolved against the
     * context's theme.
     */
    private Spannable makeBaseSpannable(final Context c, final String score) {
        final Spannable s = new SpannableString(score);
        s.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(c.getResources(), R.color.score_finished_text, c.getTheme())), 0, score.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Small text gets 11 dp with 5 dp of top and bottom padding. Normal text gets 16 dp and the
     * padding reset to zero, so a view filled small earlier does not keep the padding.
     */
    private void setTextSize(final TextView tv, final boolean useSmallText) {
        if (useSmallText) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SIZE_TEXT_DP_SMALL);
            final int padding = IntExtKt.getDpToPx(5);
            tv.setPadding(0, padding, 0, padding);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SIZE_TEXT_DP_NORMAL);
            tv.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void fillHolder(final Context c, final EventViewFiller.EventViewHolder holder, final ResultsModel model) {
        // The cricket list formatter gives a Duel (home and away score strings).
        final EventScore.Duel score = (EventScore.Duel) model.getEventScore();

        // Small text is used only when the model's cricket type is the one looked up by this id
        // and the inning part is anything but FIRST. Any other type, or the first inning part,
        // keeps the normal size.
        final boolean useSmallText = model.getCricketType() == CricketTypeImpl.Companion.getById(5149866)
                && model.getInningPart() != InningPart.FIRST;

        //HOME
        final int color = (
                model.getHighLighter().isHighlighted(Highlighter.Type.HOME_CURRENT_SCORE)
                        || model.getHighLighter().isHighlighted(Highlighter.Type.AWAY_CURRENT_SCORE)
        ) ? R.color.highlighted_text : R.color.score_live_text;
        styleModel.setColor(color);
        final Spannable spannableHome = makeBaseSpannable(c, score.getHomeScore());
        styleModel.setScore(spannableHome);
        cricketResultStyleFiller.fillHolder(c, holder.homeResultCurrent, styleModel);

        //AWAY
        final Spannable spannableAway = makeBaseSpannable(c, score.getAwayScore());
        styleModel.setScore(new SpannableString(spannableAway));
        cricketResultStyleFiller.fillHolder(c, holder.awayResultCurrent, styleModel);

        // Applied after both fills and before the size is set, so the explicit size set below is
        // the one that remains.
        holder.homeResultCurrent.setTextAppearance(c, R.style.event_list_eventScore);
        holder.awayResultCurrent.setTextAppearance(c, R.style.event_list_eventScore);

        setTextSize(holder.awayResultCurrent, useSmallText);
        setTextSize(holder.homeResultCurrent, useSmallText);
    }
}
