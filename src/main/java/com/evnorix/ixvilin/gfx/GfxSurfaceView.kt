/*
 * Hosts a GLSurfaceView with its own EGL context factory, its own config chooser and a
 * GfxRenderer. The player and effect properties only forward to the renderer, which holds their
 * state. Pausing pauses both the GL thread and the renderer.
 */
package com.evnorix.ixvilin.gfx

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import effect.VideoEffect
import egl.EglConfigChooser
import egl.EglContextFactory
import renderer.GfxRenderer
import com.google.android.exoplayer2.SimpleExoPlayer

internal class GfxSurfaceView(
    context: Context,
    attrs: AttributeSet?
) : GLSurfaceView(context, attrs) {

    private val renderer = GfxRenderer(this)

    var exoPlayer: SimpleExoPlayer?
        get() = renderer.exoPlayer
        set(value) {
            renderer.exoPlayer = value
        }

    var effect: VideoEffect?
        get() = renderer.effect
        set(value) {
            renderer.effect = value
        }

    init {
        // GLSurfaceView accepts the context factory and config chooser only before setRenderer, so
        // these two calls must come first.
        setEGLContextFactory(EglContextFactory())
        setEGLConfigChooser(EglConfigChooser())
        setRenderer(renderer)
    }

    override fun onPause() {
        super.onPause()
        renderer.onPause()
    }
}
