/*
 * Renders a cricket score in the event detail as one text block, with the first part of the score
 * on top and the second part on a new line in smaller bold type. fillHolder builds the styled
 * text, puts it with a fixed colour into a reusable style model, and hands that model to the
 * injected filler, which writes it into the result box.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.CricketScore;

public final class CricketScoreDetailResultFiller implements ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> {

    /**
     * Size of the second score line; the true passed with it to AbsoluteSizeSpan makes the unit
     * device-independent pixels.
     */
    private static final int FONT_SIZE_SUB_SCORE_DP = 12;
    private final ViewHolderFiller<TextView, CricketResultStyleModel> resultStyleFiller;
    /**
     * One model instance is reused for every fill, so each call overwrites its score and colour.
     */
    private final CricketResultStyleModelImpl scoreModel = new CricketResultStyleModelImpl();

    public CricketScoreDetailResultFiller(ViewHolderFiller<TextView, CricketResultStyleModel> resultStyleFiller) {
        this.resultStyleFiller = resultStyleFiller;
    }

    @Override
    public void fillHolder(Context c, EventViewFiller.EventViewHolder holder, ResultsModel model) {
        CricketScore score = model.getCricketScore();

        holder.resultBox.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the separator's space in the layout.
        holder.scoreSeparator.setVisibility(View.INVISIBLE);

        holder.resultBox.setTextAppearance(R.style.event_detail_cricket_result);


        SpannableStringBuilder finalScore = new SpannableStringBuilder();
        finalScore.append(score.getFirstPart());
        finalScore.append("\n");
        Spannable second = new SpannableString(score.getSecondPart());
        // Both spans cover the whole second part, e.g. 0 to 7 for a seven-character string;
        // EXCLUSIVE_EXCLUSIVE stops them spreading onto text inserted at either edge.
        second.setSpan(new AbsoluteSizeSpan(FONT_SIZE_SUB_SCORE_DP, true), 0, score.getSecondPart().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        second.setSpan(new StyleSpan(Typeface.BOLD), 0, score.getSecondPart().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalScore.append(second);

        scoreModel.setScore(finalScore);
        scoreModel.setColor(R.color.score_live_text);

        resultStyleFiller.fillHolder(c, holder.resultBox, scoreModel);

        // Runs after the filler has set the text; the 0.9 multiplier pulls the two lines slightly
        // closer together.
        holder.resultBox.setLineSpacing(0, 0.9f);
    }
}
