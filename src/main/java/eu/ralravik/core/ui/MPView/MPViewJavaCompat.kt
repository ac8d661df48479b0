/*
 * Provides static entry points, callable from Java, that turn Android views into multiplatform
 * views through replaceable function properties. Each property defaults to the matching extension
 * function. Assigning a new lambda changes every later conversion of that kind, including the
 * nullable image view extension. The object is shared global state, so a replaced converter stays
 * in effect until it is reassigned.
 */
package eu.ralravik.core.ui.MPView

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.multiplatform.ui.view.Button as MPButtonView
import eu.ralravik.multiplatform.ui.view.ImageView as MPImageView
import eu.ralravik.multiplatform.ui.view.TextView as MPTextView
import eu.ralravik.multiplatform.ui.view.View as MPView

/**
 * Compatibility object to convert Android views to MPViews from Java.
 */
object MPViewJavaCompat {

    var toMPViewConvertor: (View) -> MPView = {
        it.toMPView()
    }

    var toMPTextViewConvertor: (TextView) -> MPTextView = {
        it.toMPTextView()
    }

    var toMPButtonConverter: (Button) -> MPButtonView = {
        it.toMPButton()
    }

    var toMPImageViewConvertor: (ImageView) -> MPImageView = {
        it.toMPImageView()
    }

    /**
     * Unlike the other converters, this one receives null itself, so toNullableMPImageView hands
     * null straight to it instead of short-circuiting.
     */
    var toNullableMPImageViewConvertor: (ImageView?) -> MPImageView? = {
        it?.toMPImageView()
    }

    @JvmStatic
    fun toMPView(view: View): MPView {
        return toMPViewConvertor(view)
    }

    @JvmStatic
    fun toNullableMPView(view: View?): MPView? {
        // Null returns null without calling the converter.
        return view?.let {
            toMPViewConvertor(it)
        }
    }

    @JvmStatic
    fun toNullableMPTextView(view: TextView?): MPTextView? {
        return view?.let {
            toMPTextViewConvertor(it)
        }
    }

    @JvmStatic
    fun toMPTextView(view: TextView): MPTextView {
        return toMPTextViewConvertor(view)
    }

    @JvmStatic
    fun toMPButtonView(view: Button): MPButtonView {
        return toMPButtonConverter(view)
    }

    @JvmStatic
    fun toNullableMPImageView(view: ImageView?): MPImageView? {
        return toNullableMPImageViewConvertor(view)
    }

    @JvmStatic
    fun toMPImageView(view: ImageView): MPImageView {
        return toMPImageViewConvertor(view)
    }
}
