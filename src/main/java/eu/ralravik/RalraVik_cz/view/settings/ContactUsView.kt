/*
 * Settings row with an arrow that opens the feedback screen when tapped; its label comes from the
 * translation table.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import eu.ralravik.RalraVik_cz.FeedbackActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.text.ArrowTextView

class ContactUsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ArrowTextView(context, attrs, defStyleAttr) {
    init {
        label.text = Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_FEEDBACK)
        setOnClickListener {
            // The intent names FeedbackActivity directly, so the tap always opens that screen
            // within this app.
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }

}
