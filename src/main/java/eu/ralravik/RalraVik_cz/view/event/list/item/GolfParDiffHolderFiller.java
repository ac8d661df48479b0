/*
 * Shows a golf hole-result label (double eagle through triple-plus bogey) in a no-duel row when
 * the model is highlighted for par difference, and hides the label otherwise. The signed par
 * difference is turned into a string key that picks a translated label from a fixed map.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.translate.Translate;

import java.util.HashMap;
import java.util.Map;

public final class GolfParDiffHolderFiller implements ViewHolderFiller<NoDuelEventListViewHolder,
        NoDuelGolfEventModel> {

    /**
     * Keys are "par", then "m" when the difference is negative, then the size of the difference
     * capped at 3. The translations are looked up once, when the class is loaded.
     */
    private static final Map<String, String> parMsg = new HashMap<String, String>() {{
        put("par3", Translate.INSTANCE.get(R.string.PHP_TRANS_HOLE_RESULT_DOUBLE_EAGLE));
        put("par2", Translate.INSTANCE.get(R.string.PHP_TRANS_HOLE_RESULT_EAGLE));
        put("par1", Translate.INSTANCE.get(R.string.PHP_TRANS_HOLE_RESULT_BIRDIE));
        put("par0", Translate.INSTANCE.get(R.string.PHP_TRANS_HOLE_RESULT_PAR));
        put("parm1", Translate.INSTANCE.get(R.string.PHP_TRANS_HOLE_RESULT_BOGEY));
        put("parm2", Translate.INSTANCE.get(R.string.PHP_TRANS_HOLE_RESULT_DOUBLE_BOGEY));
        put("parm3", Translate.INSTANCE.get(R.string.PHP_TRANS_HOLE_RESULT_TRIPLE_PLUS_BOGEY));
    }};

    @Override
    public void fillHolder(Context ctx, NoDuelEventListViewHolder holder, NoDuelGolfEventModel model) {
        if (model.isHighlighted(Highlighter.Type.PAR_DIFF)) {
            // Examples: a difference of -5 gives "parm" + min(5, 3) = "parm3", a difference of 2
            // gives "par2", and 0 gives "par0".
            String parKey = "par" + (model.getEventParticipantParDiff() < 0 ? "m" : "") +
                    Math.min(Math.abs(model.getEventParticipantParDiff()), 3);
            // A key that is not in the map hides the label instead of showing an empty text.
            if (parMsg.containsKey(parKey)) {
                holder.playerParDiff.setVisibility(View.VISIBLE);
                holder.playerParDiff.setText(parMsg.get(parKey));
            } else {
                // Each branch sets the visibility, so a row that showed a label on an earlier fill
                // does not keep it.
                holder.playerParDiff.setVisibility(View.GONE);
            }
        } else {
            holder.playerParDiff.setVisibility(View.GONE);
        }
    }
}
