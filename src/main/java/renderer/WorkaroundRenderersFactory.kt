package renderer

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory

/**
 * Renderers of the player. A decoder that fails to initialise is replaced by the next decoder
 * that supports the format instead of ending playback with an error.
 */
class WorkaroundRenderersFactory(context: Context) : DefaultRenderersFactory(context) {
    init {
        setEnableDecoderFallback(true)
    }
}
