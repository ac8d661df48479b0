/*
 * Builds an alert dialog from a custom layout instead of the builder's standard views. Create
 * inflates a single-line or multi-button layout, fills the title, message and up to three buttons,
 * hiding whatever has no text, and chains any extra views vertically between the message and the
 * positive button. Every button click goes to one listener together with the dialog and the
 * matching DialogInterface button constant.
 */
package eu.ralravik.core.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import eu.ralravik.core.ui.R

class SimpleDialogFactory @JvmOverloads constructor(
    activityContext: Context,
    private val title: String? = null,
    private val message: CharSequence?,
    private val positiveButtonText: String? = null,
    private val negativeButtonText: String? = null,
    private val additionalActionText: String? = null,
    private val listener: DialogInterface.OnClickListener? = null,
    private val additionalViews: List<View>? = null,
    private val hasButtonsOnSingleLine: Boolean = true,
    private val titleImageDrawableRes: Int = 0
) : AlertDialogFocusFixed.Builder(activityContext, R.style.RalravikSimpleDialogTheme) {

    /**
     * Assigned only inside create, so reading it earlier throws; createWithLayout calls create
     * before reading it.
     */
    lateinit var layout: ConstraintLayout

    private val inflater = LayoutInflater.from(context)

    private fun setUpButton(
        button: Button?,
        text: String?,
        which: Int,
        dialogRef: AlertDialog
    ) {
        // Null or empty text hides the button, so it gets no click handler.
        if (text.isNullOrEmpty()) {
            button?.visibility = View.GONE
        } else {
            button?.text = text
            // The click only calls the listener, which may be null; nothing here dismisses the
            // dialog.
            button?.setOnClickListener { listener?.onClick(dialogRef, which) }
        }
    }

    private fun setUpTextView(text: CharSequence?, textView: TextView) {
        if (text.isNullOrBlank()) {
            textView.visibility = View.GONE
        } else {
            // Set explicitly so a view hidden in the layout reappears once it has text.
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    override fun create(): AlertDialog {
        val dialog = super.create()
        val dialogLayout =
            inflater.inflate(
                if (hasButtonsOnSingleLine) R.layout.dialog_simple else R.layout.dialog_simple_multi_buttons,
                null
            )
        val dialogViewHolder = SimpleDialogViewHolder(dialogLayout)
        layout = dialogViewHolder.content
        // Zero means no title image; the image view may be absent from the layout.
        if (titleImageDrawableRes != 0) dialogViewHolder.image?.setImageResource(titleImageDrawableRes)

        setUpTextView(message, dialogViewHolder.messageTextView)
        setUpTextView(title, dialogViewHolder.dialogTitle)

        setUpButton(dialogViewHolder.positiveButton, positiveButtonText, DialogInterface.BUTTON_POSITIVE, dialog)
        setUpButton(dialogViewHolder.negativeButton, negativeButtonText, DialogInterface.BUTTON_NEGATIVE, dialog)
        setUpButton(
            dialogViewHolder.additionalButton,
            additionalActionText,
            DialogInterface.BUTTON_NEUTRAL,
            dialog
        )

        // re-layout if there are additional views

        val constraintsNoErrorMessage = ConstraintSet()
        constraintsNoErrorMessage.clone(dialogViewHolder.content)

        // Each view needs an id, because the constraints are keyed by it. With views A and B, A
        // sits between the message and B, and B between A and the positive button. A single view
        // sits between the message and the positive button.
        additionalViews?.forEachIndexed { index, view ->
            with(constraintsNoErrorMessage) {
                constrainWidth(view.id, ConstraintSet.WRAP_CONTENT)
                connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                layout.addView(view)

                addToVerticalChain(
                    view.id,
                    if (index == 0) dialogViewHolder.messageTextView.id else additionalViews[index - 1].id,
                    if (index == additionalViews.size - 1) dialogViewHolder.positiveButton.id else additionalViews[index + 1].id
                )
            }
        }

        // Applied after every view has been added, so the new constraints cover them.
        constraintsNoErrorMessage.applyTo(dialogViewHolder.content)

        dialog.setView(dialogViewHolder.root)
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    /**
     * Create runs first, so the layout returned is the one just inflated.
     */
    fun createWithLayout(): Pair<AlertDialog, ConstraintLayout> = Pair(create(), layout)
}
