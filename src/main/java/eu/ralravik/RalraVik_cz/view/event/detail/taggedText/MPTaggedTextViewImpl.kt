/*
 * Adapts an Android TextView to the multiplatform TaggedTextView and TextView interfaces. Text,
 * size, margin, padding, background, visibility and tag calls are passed unchanged to a
 * multiplatform text view, which by default is built from the same Android view, so both act on
 * one widget. Only fillWithTaggedText works on the Android view directly. It sets styled text and
 * turns link handling on or off to match that text.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.taggedText

import android.text.method.LinkMovementMethod
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.multiplatform.ui.view.OnClickListener
import eu.ralravik.multiplatform.ui.view.TaggedTextView
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.view.View
import eu.ralravik.multiplatform.ui.view.Visibility
import eu.ralravik.multiplatform.util.text.TaggedText

internal class MPTaggedTextViewImpl(
        private val viewHolder: android.widget.TextView,
        private val mpTextView: TextView = viewHolder.toMPTextView()
) : TaggedTextView, TextView {

    /**
     * Every member from here down to clear only forwards to mpTextView, so its behaviour is
     * whatever that wrapper implements.
     */
    override fun setTextRes(textRes: Int) {
        mpTextView.setTextRes(textRes)
    }

    override fun setText(text: CharSequence) {
        mpTextView.setText(text)
    }

    override fun getText(): CharSequence? {
        return mpTextView.getText()
    }

    override fun setTextColorRes(textColorRes: Int) {
        mpTextView.setTextColorRes(textColorRes)
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        mpTextView.setOnClickListener(onClickListener)
    }

    override fun getMarginLeftDp(): Int {
        return mpTextView.getMarginLeftDp()
    }

    override fun getMarginRightDp(): Int {
        return mpTextView.getMarginRightDp()
    }

    override fun getMarginTopDp(): Int {
        return mpTextView.getMarginTopDp()
    }

    override fun getMarginBottomDp(): Int {
        return mpTextView.getMarginBottomDp()
    }

    override fun getPaddingLeft(): Int {
        return mpTextView.getPaddingLeft()
    }

    override fun getPaddingRight(): Int {
        return mpTextView.getPaddingRight()
    }

    override fun getExactWidthWithPadding(): Int {
        return mpTextView.getExactWidthWithPadding()
    }

    override fun setMarginLeftDp(margin: Int) {
        mpTextView.setMarginLeftDp(margin)
    }

    override fun setMarginRightDp(margin: Int) {
        mpTextView.setMarginRightDp(margin)
    }

    override fun setMarginTopDp(margin: Int) {
        mpTextView.setMarginTopDp(margin)
    }

    override fun setMarginBottomDp(margin: Int) {
        mpTextView.setMarginBottomDp(margin)
    }

    override fun getHeight(): Int {
        return mpTextView.getHeight()
    }

    override fun getWidth(): Int {
        return mpTextView.getWidth()
    }

    override fun getMeasuredHeight(): Int {
        return mpTextView.getMeasuredHeight()
    }

    override fun getMeasuredWidth(): Int {
        return mpTextView.getMeasuredWidth()
    }

    override fun setBackgroundDrawableRes(backgroundDrawableRes: Int) {
        mpTextView.setBackgroundDrawableRes(backgroundDrawableRes)
    }

    override fun setBackgroundColorRes(backgroundColorRes: Int) {
        mpTextView.setBackgroundColorRes(backgroundColorRes)
    }

    override fun setVisibility(visibility: Visibility) {
        mpTextView.setVisibility(visibility)
    }

    override fun setIsBold(isBold: Boolean) {
        mpTextView.setIsBold(isBold)
    }

    override fun setSelected(isSelected: Boolean) {
        mpTextView.setSelected(isSelected)
    }

    override fun setTag(tag: Any?) {
        mpTextView.setTag(tag)
    }

    override fun getTag(): Any? {
        return mpTextView.getTag()
    }

    override fun invalidate() {
        mpTextView.invalidate()
    }

    override fun setWidth(width: Int) {
        mpTextView.setWidth(width)
    }

    override fun setWidth(width: View.Constants) {
        mpTextView.setWidth(width)
    }

    override fun setHeight(height: Int) {
        mpTextView.setHeight(height)
    }

    override fun setHeight(height: View.Constants) {
        mpTextView.setHeight(height)
    }

    override fun clear() {
        mpTextView.clear()
    }

    /**
     * Applies a TaggedText, whose styled text and link flag together decide what the view shows
     * and whether it reacts to link taps.
     */
    override fun fillWithTaggedText(text: TaggedText) {
        // The SPANNABLE buffer type stores the text as Spannable, which LinkMovementMethod needs
        // in order to handle taps on link spans.
        viewHolder.setText(text.styledText, android.widget.TextView.BufferType.SPANNABLE)
        // Link taps are handled only when the text has a clickable link. Otherwise the movement
        // method is cleared, so link handling set by an earlier call does not stay on the view.
        if (text.hasClickableLink) {
            viewHolder.movementMethod = LinkMovementMethod.getInstance()
        } else {
            viewHolder.movementMethod = null
        }
    }

}
