package eu.ralravik.RalraVik_cz.view.event.list.item

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.OddsFormatterWrapper
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.javalib.data.event.Odds.OddsModel
import eu.ralravik.javalib.data.event.Odds.Outcome

/**
 * Fills one odds view of a list row with the odd of the given outcome, in the odds format of the
 * config. A betting type without this outcome hides the view; an unavailable odd is struck
 * through; the winning odd is highlighted when the model shows winner odds.
 */
class NoDuelEventOddsFiller(
    private val outcome: Outcome,
    private val oddsFormatter: OddsFormatterWrapper = OddsFormatterWrapper()
) : ViewHolderFiller<TextView, OddsModel> {

    override fun fillHolder(context: Context, view: TextView?, model: OddsModel) {
        if (view == null) {
            return
        }
        val type = model.type()
        if (type == null || type.outcomeIndex(outcome) == -1) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = oddsFormatter.getFormattedOdd(model.value(outcome))
        // Only the strikethrough bit is set or cleared, so a reused view loses it again.
        view.paintFlags = if (model.isAvailable(outcome)) {
            view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        val isWinner = model.showWinnerOdd() && model.winner() == outcome
        view.setTextColor(
            ContextCompat.getColor(
                context,
                if (isWinner) R.color.odds_highlight else R.color.fs_text_hi_contrast_color
            )
        )
    }
}
