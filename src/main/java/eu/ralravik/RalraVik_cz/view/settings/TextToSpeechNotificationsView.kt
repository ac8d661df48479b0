/*
 * A settings switch row for text to speech notifications that sets its translated label and makes
 * a tap anywhere on the row act like a tap on the switch.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.customSwitch.SwitchView

class TextToSpeechNotificationsView: SwitchView {

    /**
     * Only this constructor calls init, and the other two delegate to it, so init runs once for
     * each instance.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init()
    }
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null, 0)

    private fun init() {
        switchLabel.text = Translate.INSTANCE.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_SWITCH_TEXT)

        this.setOnClickListener {
            // Forwarding the click makes the switch toggle and run its own click handling, as if
            // the user had tapped it.
            this.switch.performClick()
        }
    }
}
