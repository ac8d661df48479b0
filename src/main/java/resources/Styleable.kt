/*
 * Styleable ids of AspectRatioFrameLayout as static JvmField constants: the attribute array
 * itself, and the indexes of its two attributes within that array.
 */
package resources

import com.evnorix.ixvilin.R

/**
 * Attributes of AspectRatioFrameLayout.
 */
object Styleable {
    @JvmField val AspectRatioFrameLayout = R.styleable.AspectRatioFrameLayout
    @JvmField val AspectRatioFrameLayout_aspectRatio = R.styleable.AspectRatioFrameLayout_aspectRatio
    @JvmField val AspectRatioFrameLayout_resizeMode = R.styleable.AspectRatioFrameLayout_resizeMode
}
