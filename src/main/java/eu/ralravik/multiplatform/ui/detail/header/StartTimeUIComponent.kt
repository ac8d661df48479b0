/*
 * Shows an event start time, given in epoch seconds, as formatted date-time text in a text view.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.time.FormattedDateTime
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl
import eu.ralravik.multiplatform.ui.UIComponent
import eu.ralravik.multiplatform.ui.view.TextView

class StartTimeUIComponent(
    private val timeTextView: TextView
) : UIComponent<Int, Nothing?> {

    override fun setActionListener(customListener: Nothing?) {
        super.setActionListener(customListener)
    }

    /**
     * Internal and var, so code in the same module can replace the formatting; the default formats
     * in the zone given by TimeZoneProviderImpl.
     */
    internal var formatter: (epochSeconds: Int) -> String = { epochSeconds ->
        FormattedDateTime.DateTime.createFromSeconds(epochSeconds, TimeZoneProviderImpl)
    }

    override fun update(data: Int) {
        timeTextView.text = formatter.invoke(data)
    }
}
