/*
 * Image view that turns an image name into a source, trying each option in a fixed order. A null
 * name clears the view. Three fixed names map to bundled placeholder drawables, and "flag-" names
 * map to country flag resources. Any other name is loaded over the network after prefixing the
 * configured image base URL. The overloads can first apply padding and outline clipping for
 * stretched images. Local images dispose any pending Coil request, so a late network result cannot
 * replace them.
 */
package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.annotation.UiThread
import androidx.appcompat.widget.AppCompatImageView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.config.core.Config
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.core.ui.extensions.dpToPx
import eu.ralravik.core.ui.extensions.loadNetImage
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * This view asynchronously loads image defined by image name and displays it.
 */
open class ImageLoaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Base URL prefix, read from Config once at construction. It stays null in the layout editor,
     * where Config is not read.
     */
    private var urlPart1: String? = null

    init {
        if (!isInEditMode) {
            urlPart1 = Config.INSTANCE.network.urls.imageUrl
        }
    }

    @UiThread
    private fun setFromFlagId(imageName: String): Boolean {
        // Split uses limit 0, which drops trailing empty parts. So "flag-cz" qualifies, while
        // "flag-" becomes one part and "flag-cz-x" three parts, and both fall through.
        val split = imageName.split("-".toRegex(), 0).toTypedArray()
        if (split.size == 2 && "flag" == split[0]) {
            val resId = CountryFlagResolverImpl.resolve(split[1])
            // A resolver result of 0 means no flag matched. Returning false lets setImageName go
            // on to the network load.
            if (resId == 0) {
                return false
            }
            // Cancels any in-flight load for this view first, or a load finishing later would
            // overwrite the flag.
            coil.util.CoilUtils.dispose(this)
            setImageResource(resId)
            return true
        }
        return false
    }

    @UiThread
    private fun setFromResources(imageName: String): Boolean {
        // -1 marks "no bundled placeholder" for any other name.
        val resId = when (imageName) {
            "men" -> R.drawable.content_player_empty_man
            "team" -> R.drawable.content_team_empty
            "women" -> R.drawable.content_player_empty_woman
            else -> -1
        }
        if (resId != -1) {
            coil.util.CoilUtils.dispose(this)
            setImageResource(resId)
            return true
        }
        return false
    }

    @UiThread
    private fun setPaddingForStretchedImage(isParticipantImage: Boolean) {
        val topPadding: Int
        // Top padding is 2 dp for participant images and 3 dp otherwise, converted to pixels.
        // Clipping to the outline crops the content to the view's shape.
        if (isParticipantImage) {
            topPadding = 2
        } else {
            topPadding = 3
        }
        setPadding(0, topPadding.dpToPx, 0, 0)
        clipToOutline = true
    }

    @UiThread
    fun clearImage() {
        coil.util.CoilUtils.dispose(this)
        setImageDrawable(null)
    }

    @UiThread
    fun setImage(image: Image) {
        // Uses the path when it is non-null and otherwise the placeholder's name. Both go through
        // the same lookup order in setImageName.
        image.path?.apply {
            setImageName(this)
        } ?: setImageName(image.placeholder.imageName)
    }

    @UiThread
    fun setImageName(
        imageName: String?,
        isStretched: Boolean,
        isParticipantImage: Boolean
    ) {
        if (isStretched) {
            setPaddingForStretchedImage(isParticipantImage)
        }
        setImageName(imageName)
    }

    fun setImage(
        image: Image,
        isStretched: Boolean,
        isParticipantImage: Boolean
    ) {
        if (isStretched) {
            setPaddingForStretchedImage(isParticipantImage)
        }
        setImage(image)
    }

    @UiThread
    fun setImageName(
        imageName: String?,
        isStretched: Boolean,
        isParticipantImage: Boolean,
        paddingDp: Int
    ) {
        // The non-stretched branch sets even padding on all sides and turns clipping off. This
        // undoes an earlier stretched setup, which the three-argument overload leaves in place
        // when isStretched is false.
        if (isStretched) {
            setPaddingForStretchedImage(isParticipantImage)
        } else {
            val padding = paddingDp.dpToPx
            setPadding(padding, padding, padding, padding)
            clipToOutline = false
        }
        setImageName(imageName)
    }

    @UiThread
    fun setImageName(imageName: String?) {
        imageName ?: run {
            clearImage()
            return
        }
        if (setFromResources(imageName)) {
            return
        }
        if (setFromFlagId(imageName)) {
            return
        }

        // The prefixed URL is the primary source, and the raw name is passed as the backup URL.
        loadNetImage("${urlPart1}${imageName}", backupUrl = imageName)
    }

    @UiThread
    fun loadFromUrl(
        url: String?,
        @DrawableRes placeholderRes: Int? = null,
        crossfade: Boolean = true
    ) {
        // A null url does nothing: the current image stays and no pending request is disposed.
        url?.apply {
            loadNetImage(this, placeholderRes, crossfade)
        }
    }
}
