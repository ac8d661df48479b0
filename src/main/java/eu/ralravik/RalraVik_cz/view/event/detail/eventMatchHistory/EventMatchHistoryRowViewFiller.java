/*
 * Fills match history rows in a tennis-style detail view. fillRow populates a finished row with
 * scores, serve and lost-serve markers, tiebreak scores, lead differences, a tiebreak point badge
 * and the point-by-point text. fillRowCurrent fills the in-progress row with only the serve marker
 * and the point text. All methods are static; the only shared state is map, which pairs each point
 * type (break, set, match) with an ident, a placeholder token, a translated short label and a
 * colour. fillFifteens passes every map entry to ReplacementSpanBuilder. setTB repeats the same
 * label and colour choice for the badge.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.eventMatchHistory;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventMatchHistoryModel;
import eu.ralravik.RalraVik_cz.view.CustomSpanView;
import eu.ralravik.RalraVik_cz.view.util.span.CustomSpanFactory;
import eu.ralravik.RalraVik_cz.view.util.span.ReplacementSpanBuilder;
import eu.ralravik.RalraVik_cz.view.util.span.SpanFactory;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

class EventMatchHistoryRowViewFiller {

    /**
     * Built once in the static initializer, so the Translate lookups run when the class loads and
     * the labels keep the language active at that moment. Entries are applied in list order.
     */
    private static final List<ReplacementSpanBuilder.SpanPropertiesHolder> map;

    static {
        map = new ArrayList<ReplacementSpanBuilder.SpanPropertiesHolder>() {{
            add(new ReplacementSpanBuilder.SpanPropertiesHolder(Common.TBallsTypes.BP.getIdent(), "|B1|", Translate.INSTANCE.get(R.string.PHP_TRANS_TENNIS_SHORT_BREAK_POINT), new CustomSpanFactory.CustomSpanStyleHolder(R.color.tennis_bb)));
            add(new ReplacementSpanBuilder.SpanPropertiesHolder(Common.TBallsTypes.SP.getIdent(), "|B2|", Translate.INSTANCE.get(R.string.PHP_TRANS_TENNIS_SHORT_SET_POINT), new CustomSpanFactory.CustomSpanStyleHolder(R.color.tennis_sb)));
            add(new ReplacementSpanBuilder.SpanPropertiesHolder(Common.TBallsTypes.MP.getIdent(), "|B3|", Translate.INSTANCE.get(R.string.PHP_TRANS_TENNIS_SHORT_MATCH_POINT), new CustomSpanFactory.CustomSpanStyleHolder(R.color.tennis_mb)));
        }};
    }

    /**
     * Both texts are cleared first so a reused holder never shows a previous row's lead. A null
     * value hides the view. Otherwise separateAhead colours the view and always returns text
     * starting with '+', which is never empty, so setTextOrHide makes the view visible again.
     */
    private static void fillAhead(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row row) {
        holder.homeAhead.setText("");
        holder.awayAhead.setText("");

        if (row.homeAhead != null) {
            String homeAhead = separateAhead(holder.homeAhead, row.homeAhead);
            setAhead(holder.homeAhead, homeAhead);
        } else {
            holder.homeAhead.setVisibility(View.GONE);
        }

        if (row.awayAhead != null) {
            String awayAhead = separateAhead(holder.awayAhead, row.awayAhead);
            setAhead(holder.awayAhead, awayAhead);
        } else {
            holder.awayAhead.setVisibility(View.GONE);
        }
    }

    /**
     * The label text comes from the sport's translations. Both serve icons start INVISIBLE and
     * only the serving side is shown, so DRAW, an unrecognised ident or any other value leaves
     * both hidden.
     */
    private static void fillCurrent(EventMatchHistoryViewFiller.RowCurrentViewHolder holder, EventMatchHistoryModel.Row row) {
        String text = holder.sport.getTrans(39);
        holder.currentText.setText(text);
        holder.awayService.setVisibility(View.INVISIBLE);
        holder.homeService.setVisibility(View.INVISIBLE);

        holder.homeService.setBackgroundResource(holder.iconResource);
        holder.awayService.setBackgroundResource(holder.iconResource);

        // getByIdent can return null for an ident it does not know, which the else branch handles.
        Common.EventParticipantType serving = Common.EventParticipantType.getByIdent(row.serving);
        if (serving != null) {
            switch (serving) {
                case HOME:
                    holder.homeService.setVisibility(View.VISIBLE);
                    holder.awayService.setVisibility(View.INVISIBLE);
                    break;
                case AWAY:
                    holder.awayService.setVisibility(View.VISIBLE);
                    holder.homeService.setVisibility(View.INVISIBLE);
                    break;
                case DRAW:
                    holder.homeService.setVisibility(View.INVISIBLE);
                    holder.awayService.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            holder.homeService.setVisibility(View.INVISIBLE);
            holder.awayService.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null fifteensContent hides the view. Otherwise every map entry is applied, in order, to
     * one SpannableStringBuilder, and the result is set as SPANNABLE so it is kept as spannable
     * text.
     */
    private static void fillFifteens(TextView fifteens, EventMatchHistoryModel.Row row, SpanFactory spanFactory) {
        if (row.fifteensContent != null) {
            fifteens.setVisibility(View.VISIBLE);

            final SpannableStringBuilder sb = new SpannableStringBuilder(row.fifteensContent);
            for (ReplacementSpanBuilder.SpanPropertiesHolder spl : map) {
                ReplacementSpanBuilder.INSTANCE.addSpannedPoint(sb, spl, spanFactory);
            }
            fifteens.setText(sb, TextView.BufferType.SPANNABLE);
        } else {
            fifteens.setVisibility(View.GONE);
        }
    }

    /**
     * A new CustomSpanFactory is created on each call from the fifteens view's context. Each
     * helper writes its own views of the holder, so the order of the calls does not change the
     * result.
     */
    static void fillRow(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row row) {
        SpanFactory spanFactory = new CustomSpanFactory(holder.fifteens.getContext());
        fillScore(holder, row);
        fillService(holder, row);
        fillScoreTi(holder, row);
        fillAhead(holder, row);
        fillTiBalls(holder, row);
        fillFifteens(holder.fifteens, row, spanFactory);
    }

    /**
     * The current row shows only the serve marker and the point text; scores, lost serve, tiebreak
     * and lead views are not touched.
     */
    static void fillRowCurrent(EventMatchHistoryViewFiller.RowCurrentViewHolder holder, EventMatchHistoryModel.Row row) {
        fillCurrent(holder, row);
        fillFifteens(holder.fifteens, row, new CustomSpanFactory(holder.fifteens.getContext()));
    }

    /**
     * The score views can be absent, which the null checks cover. Both scores are first reset to
     * defaultColor. Then lastScored 1 highlights home and 2 highlights away in fs_primary, and any
     * other value, such as 0, leaves both in the default colour.
     */
    private static void fillScore(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row row) {
        if (holder.homeScore != null) {
            holder.homeScore.setText(row.homeScore);
            holder.homeScore.setTextColor(holder.defaultColor);
        }
        if (holder.awayScore != null) {
            holder.awayScore.setText(row.awayScore);
            holder.awayScore.setTextColor(holder.defaultColor);
        }

        if (holder.homeScore != null && row.lastScored == 1) {
            holder.homeScore.setTextColor(ContextCompat.getColor(holder.homeScore.getContext(), R.color.fs_primary));
        } else if (holder.awayScore != null && row.lastScored == 2) {
            holder.awayScore.setTextColor(ContextCompat.getColor(holder.awayScore.getContext(), R.color.fs_primary));
        }
    }

    private static void fillScoreTi(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row row) {
        setTextOrHide(holder.homeScoreTi, row.homeScoreTi);
        setTextOrHide(holder.awayScoreTi, row.awayScoreTi);
    }

    /**
     * Works like fillCurrent, except that the serving side also shows a translated lost-serve
     * label when row.lostServe is set. All four indicators start INVISIBLE so a recycled holder
     * carries nothing over from a previous row.
     */
    private static void fillService(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row row) {
        String text = holder.sport.getTrans(9);
        holder.awayService.setVisibility(View.INVISIBLE);
        holder.homeService.setVisibility(View.INVISIBLE);
        holder.homeLostService.setVisibility(View.INVISIBLE);
        holder.awayLostService.setVisibility(View.INVISIBLE);

        holder.homeService.setBackgroundResource(holder.iconResource);
        holder.awayService.setBackgroundResource(holder.iconResource);

        Common.EventParticipantType serving = Common.EventParticipantType.getByIdent(row.serving);
        if (serving != null) {
            switch (serving) {
                case HOME:
                    holder.homeService.setVisibility(View.VISIBLE);
                    holder.awayService.setVisibility(View.INVISIBLE);
                    if (row.lostServe) {
                        holder.homeLostService.setVisibility(View.VISIBLE);
                        holder.homeLostService.setText(text);
                    }
                    break;
                case AWAY:
                    holder.awayService.setVisibility(View.VISIBLE);
                    holder.homeService.setVisibility(View.INVISIBLE);
                    if (row.lostServe) {
                        holder.awayLostService.setVisibility(View.VISIBLE);
                        holder.awayLostService.setText(text);
                    }
                    break;
                case DRAW:
                    holder.homeService.setVisibility(View.INVISIBLE);
                    holder.awayService.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            holder.homeService.setVisibility(View.INVISIBLE);
            holder.awayService.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * tiebreakBall is read as comma-separated fields, of which only the first two are used. For
     * "3,1", TBallsTypes.getByIdent(3) gives the point type and EventParticipantType.getByIdent(1)
     * gives the side. The side's badge is filled by setTB and the other side's badge is hidden. A
     * null or empty string hides both.
     */
    private static void fillTiBalls(EventMatchHistoryViewFiller.RowViewHolder holder, EventMatchHistoryModel.Row row) {
        if (row.tiebreakBall != null && row.tiebreakBall.length() > 0) {
            String[] splitTiBal = row.tiebreakBall.split(",");
            Common.TBallsTypes balls = Common.TBallsTypes.getByIdent(NumberUtils.parseIntSafe(splitTiBal[0]));
            Common.EventParticipantType particType = Common.EventParticipantType.getByIdent(NumberUtils.parseIntSafe(splitTiBal[1]));
            if (particType != null && balls != null) {
                switch (particType) {
                    case HOME:
                        holder.awayTiBall.setVisibility(View.GONE);
                        setTB(holder.homeTiBall, balls);
                        break;
                    case AWAY:
                        holder.homeTiBall.setVisibility(View.GONE);
                        setTB(holder.awayTiBall, balls);
                        break;
                }
            }
        } else {
            holder.homeTiBall.setVisibility(View.GONE);
            holder.awayTiBall.setVisibility(View.GONE);
        }
    }

    /**
     * Any minus sign marks the lead as negative: the view turns red and every minus is stripped,
     * so "-2" becomes "+2". Otherwise the view turns green and "3" becomes "+3".
     */
    private static String separateAhead(TextView ahead, String text) {
        Context c = ahead.getContext();
        if (text.contains("-")) {
            ahead.setTextColor(ResourcesCompat.getColor(c.getResources(), R.color.match_history_red, c.getTheme()));
            text = "+" + text.replace("-", "");
        } else {
            ahead.setTextColor(ResourcesCompat.getColor(c.getResources(), R.color.match_history_green, c.getTheme()));
            text = "+" + text;
        }
        return text;
    }

    /**
     * Mirrors the label and colour pairs in map for a single badge. One CustomSpanView covers the
     * whole label, and bold is applied on top of the current typeface.
     */
    private static void setTB(TextView tiBall, Common.TBallsTypes ball){
        tiBall.setVisibility(View.VISIBLE);
        String typeLabel = null;
        int color = 0;
        switch (ball){
            case BP:
                typeLabel = Translate.INSTANCE.get(R.string.PHP_TRANS_TENNIS_SHORT_BREAK_POINT);
                color = R.color.tennis_bb;
                break;
            case SP:
                typeLabel = Translate.INSTANCE.get(R.string.PHP_TRANS_TENNIS_SHORT_SET_POINT);
                color = R.color.tennis_sb;
                break;
            case MP:
                typeLabel = Translate.INSTANCE.get(R.string.PHP_TRANS_TENNIS_SHORT_MATCH_POINT);
                color = R.color.tennis_mb;
                break;
        }
        final SpannableString ss = new SpannableString(typeLabel);
        ss.setSpan(new CustomSpanView(tiBall.getContext(), color), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tiBall.setTypeface(tiBall.getTypeface(), Typeface.BOLD);
        tiBall.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /**
     * Null and empty both count as no data and use GONE, so the view takes no layout space.
     */
    private static void setTextOrHide(TextView v, String text){
        if (text != null && text.length() > 0) {
            v.setVisibility(View.VISIBLE);
            v.setText(text);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    private static void setAhead(TextView ahead, String text) {
        setTextOrHide(ahead, text);
    }
}
