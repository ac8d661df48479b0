/*
 * Adapts an Android Button to the multiplatform Button interface, adding a tinted left icon and
 * enabled state on top of the inherited text behaviour.
 */
package eu.ralravik.core.ui.MPView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import eu.ralravik.multiplatform.ui.view.Button

class ButtonViewImpl(
    private val androidButton: android.widget.Button
) : TextViewImpl(androidButton), Button {

    override fun setColoredLeftIcon(iconRes: Int, colorRes: Int) {
        val compatColor = ContextCompat.getColor(androidButton.context, colorRes)
        val compatDrawable = ContextCompat.getDrawable(androidButton.context, iconRes)

        compatDrawable?.let {
            // Mutating the wrapped drawable makes the tint apply to this instance only, not to
            // every other user of the same drawable resource.
            val wrapped = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrapped.mutate(), compatColor)

            androidButton.setCompoundDrawablesWithIntrinsicBounds(wrapped, null, null, null)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        androidButton.isEnabled = enabled
    }
}
