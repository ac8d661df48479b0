/*
 * Builds the styled points line of a match history row in a reused SpannableStringBuilder. A
 * caller starts with pointsBegin, adds scores, plain text and badge texts in display order, then
 * calls pointsFinish to put the result on the holder's text view. Winning scores take the
 * highlight color read in setViewHolder.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.CustomSpanView;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsSpecialType;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsView;

public class MatchHistoryPointsViewImpl implements MatchHistoryPointsView {

    private MatchHistoryPointsViewHolder viewHolder;
    private final SpannableStringBuilder spanBuilder;
    /**
     * Set in setViewHolder. Before that it is 0, which would colour winner scores with a fully
     * transparent value.
     */
    private int colorScoreHighlighted;

    MatchHistoryPointsViewImpl(SpannableStringBuilder spanBuilder) {
        this.spanBuilder = spanBuilder;
    }

    @Override
    public void pointsBegin() {
        // Both the text and its spans are cleared, so a reused builder carries nothing over from
        // the previous row.
        spanBuilder.clear();
        spanBuilder.clearSpans();
    }

    /**
     * Spans only the text just appended. With "15:" already present (length 3), appending "30"
     * sets the span over 3..5. EXCLUSIVE_EXCLUSIVE keeps later appends from growing that span.
     */
    private void appendSpan(String string, Object obj) {
        int start = spanBuilder.length();
        spanBuilder.append(string);
        int end = start + string.length();
        spanBuilder.setSpan(obj, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void pointsAddScore(String string, boolean isWinner) {
        if (isWinner) {
            appendSpan(string, new ForegroundColorSpan(colorScoreHighlighted));
        } else {
            spanBuilder.append(string);
        }
    }

    @Override
    public void pointsAddSpecialText(String str, int bgColor) {
        CustomSpanView customSpanView = new CustomSpanView();
        customSpanView.setBackgroundColor(bgColor);
        appendSpan(str, customSpanView);
    }

    @Override
    public void pointsAddSpecialTextFromSpecialType(MatchHistoryPointsSpecialType specialType, int bgColor) {
        int stringId;
        String string = null;
        // Only the three tennis types map to a string. Any other type gets id 0, and nothing is
        // appended.
        switch (specialType) {
            case TENNIS_BB:
                stringId = R.string.PHP_TRANS_TENNIS_SHORT_BREAK_POINT;
                break;
            case TENNIS_SB:
                stringId = R.string.PHP_TRANS_TENNIS_SHORT_SET_POINT;
                break;
            case TENNIS_MB:
                stringId = R.string.PHP_TRANS_TENNIS_SHORT_MATCH_POINT;
                break;
            default:
                stringId = 0;
                break;
        }
        if (stringId != 0) {
            string = Translate.INSTANCE.get(stringId);
        }
        // Skips the badge if the translation lookup returned null.
        if (string != null) {
            pointsAddSpecialText(string, bgColor);
        }
    }

    @Override
    public void pointsAddText(String string) {
        spanBuilder.append(string);
    }

    @Override
    public void pointsFinish() {
        // Needs the holder to be set, and it must come after all add calls for the row.
        viewHolder.textPoints.setText(spanBuilder, TextView.BufferType.SPANNABLE);
    }

    public void setViewHolder(MatchHistoryPointsViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        // The highlight color is read from this holder's context on each attach.
        colorScoreHighlighted = ContextCompat.getColor(viewHolder.textPoints.getContext(), R.color.fs_primary);
    }

    public void recycle() {
        this.viewHolder = null;
    }
}
