/*
 * Looks up the views of a simple dialog layout once from a root view, so callers can reach the
 * content area, title, message, buttons and an optional header image without repeated findViewById
 * calls.
 */
package eu.ralravik.core.ui.dialog

import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import eu.ralravik.core.ui.R

internal class SimpleDialogViewHolder(val root: View) {

    val content: ConstraintLayout = root.findViewById(R.id.content)
    val messageTextView: TextView = root.findViewById(R.id.messageTextView)
    val dialogTitle: TextView = root.findViewById(R.id.dialog_title)
    val positiveButton: Button = root.findViewById(R.id.positive_button)
    val negativeButton: Button = root.findViewById(R.id.negative_button)
    /**
     * This button, the stub and the image are typed nullable, so a layout without those ids gives
     * null instead of failing.
     */
    val additionalButton: Button? = root.findViewById(R.id.additional_button)
    private val imageStub: ViewStub? = root.findViewById(R.id.dialog_header_image)
    // Inflated from the header stub on first access
    val image: ImageView? by lazy { imageStub?.inflate() as? ImageView }
}
