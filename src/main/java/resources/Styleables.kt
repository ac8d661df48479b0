/*
 * Styleable arrays and attribute indexes for two custom views, as static JvmField constants. An
 * array is what obtainStyledAttributes takes, and each index reads one attribute from the result.
 * The name differs from Styleable by one letter.
 */
package resources

import com.evnorix.ixvilin.R

/**
 * Attributes of the time bar and the rect view.
 */
object Styleables {
    @JvmField val CRaTimeBar = R.styleable.CRaTimeBar
    @JvmField val CRaTimeBar_positionMarkColor = R.styleable.CRaTimeBar_positionMarkColor
    @JvmField val CRaTimeBar_progressBarColor = R.styleable.CRaTimeBar_progressBarColor
    @JvmField val CRaTimeBar_scale = R.styleable.CRaTimeBar_scale
    @JvmField val RectView = R.styleable.RectView
    @JvmField val RectView_horizontalFraction = R.styleable.RectView_horizontalFraction
    @JvmField val RectView_leftColor = R.styleable.RectView_leftColor
    @JvmField val RectView_rightColor = R.styleable.RectView_rightColor
}
