/*
 * Routes decoded video frames through OpenGL. When the GL surface is created, a texture and a
 * SurfaceTexture are made, and the Surface wrapping them is handed to the player on the main
 * thread. Each new frame requests a render, and onDrawFrame then latches the frame, rebuilds the
 * shader program if the effect changed, and draws a quad that samples the external texture. The
 * surface and exoPlayer are handled on the main thread, while the texture and program are handled
 * on the GL thread; handler posts and queueEvent carry changes between the two.
 */
package renderer

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.google.android.exoplayer2.SimpleExoPlayer
import effect.VideoEffect
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws the frames of [exoPlayer] on [view]: the player renders into a surface texture, and each
 * frame is drawn as a full-view quad through the fragment shader of [effect], or unchanged
 * without one.
 */
class GfxRenderer(private val view: GLSurfaceView) : GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    /**
     * Used to move surface hand-offs to the main thread, where exoPlayer is set.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Texture transform from the SurfaceTexture, refreshed each frame and passed to the shader as
     * uTexMatrix.
     */
    private val transform = FloatArray(16)
    /**
     * A direct buffer in native order, as client-side vertex arrays need; 4 bytes per float.
     */
    private val quad: FloatBuffer = ByteBuffer.allocateDirect(QUAD.size * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
        .apply { put(QUAD).position(0) }

    private var surfaceTexture: SurfaceTexture? = null
    private var surface: Surface? = null
    private var textureId = 0
    private var program = 0
    /**
     * The effect the current program was built for, compared by identity in onDrawFrame to detect
     * a new effect.
     */
    private var programEffect: VideoEffect? = null
    /**
     * False forces a rebuild on the next frame, for example after a new GL context has made the
     * old program id meaningless.
     */
    private var programValid = false

    /** Set on the main thread; the player then renders into the current surface, if any. */
    var exoPlayer: SimpleExoPlayer? = null
        set(value) {
            // Without this check, setting the same player again would clear and then re-set its
            // surface.
            if (field === value) return
            // The old player is detached from the surface before the new player is attached.
            surface?.let { field?.clearVideoSurface(it) }
            field = value
            surface?.let { value?.setVideoSurface(it) }
        }

    var effect: VideoEffect? = null
        set(value) {
            field = value
            // The flag is cleared on the GL thread through queueEvent; onDrawFrame also notices
            // the change by comparing programEffect.
            view.queueEvent { programValid = false }
        }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        // Frames the player decodes land in this texture, and each arrival calls onFrameAvailable.
        val texture = SurfaceTexture(textureId).also { it.setOnFrameAvailableListener(this) }
        val newSurface = Surface(texture)
        surfaceTexture = texture
        // A new context means the old program id is gone, so a rebuild is forced.
        programValid = false
        // The Surface is handed to the player on the main thread rather than on the GL thread.
        mainHandler.post {
            surface = newSurface
            exoPlayer?.setVideoSurface(newSurface)
        }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        val texture = surfaceTexture ?: return
        // Latches the newest frame into the texture; this must run on the thread that owns the GL
        // context.
        texture.updateTexImage()
        texture.getTransformMatrix(transform)
        // Rebuilds when the program was invalidated or when effect has been swapped since the last
        // build.
        if (!programValid || programEffect !== effect) {
            buildProgram()
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord")
        quad.position(0)
        // A stride of 16 bytes is 4 floats per vertex: x and y are read from float 0, and s and t
        // from float 2.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(position)
        quad.position(2)
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(textureCoord)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, transform, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        // The sampler reads texture unit 0, where the external texture was bound just above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0)
        // Four vertices drawn as a triangle strip form two triangles covering the viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    /**
     * This only schedules a render; the frame is latched later in onDrawFrame on the GL thread.
     */
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        view.requestRender()
    }

    /**
     * Called after the GL thread paused: the surface goes away with the context, so the player
     * stops rendering into it. A new one is made when the GL surface is created again.
     */
    fun onPause() {
        // The player lets go of the surface on the main thread before the surface is released.
        mainHandler.post {
            surface?.let { exoPlayer?.clearVideoSurface(it) }
            surface?.release()
            surface = null
        }
        // The texture is released at once, and onDrawFrame returns early while it is null.
        surfaceTexture?.release()
        surfaceTexture = null
    }

    private fun buildProgram() {
        // Deletes the previous program; 0 means none has been built yet.
        if (program != 0) GLES20.glDeleteProgram(program)
        // Read once, so the built program and programEffect agree even if effect changes
        // meanwhile.
        val currentEffect = effect
        program = GLES20.glCreateProgram()
        val vertexShader = compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER)
        val fragmentShader = compile(GLES20.GL_FRAGMENT_SHADER, currentEffect?.fragmentShader ?: PLAIN_FRAGMENT_SHADER)
        GLES20.glAttachShader(program, vertexShader)
        GLES20.glAttachShader(program, fragmentShader)
        GLES20.glLinkProgram(program)
        // The shaders can be deleted once the program is linked, since the program keeps what it
        // needs.
        GLES20.glDeleteShader(vertexShader)
        GLES20.glDeleteShader(fragmentShader)
        programEffect = currentEffect
        programValid = true
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    private companion object {
        /** x, y, s, t for a triangle strip covering the viewport. */
        val QUAD = floatArrayOf(
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f,
        )

        /**
         * The texture matrix maps the quad's coordinates onto the frame's own texture coordinates.
         */
        const val VERTEX_SHADER = """
attribute vec4 aPosition;
attribute vec4 aTextureCoord;
uniform mat4 uTexMatrix;
varying vec2 vTextureCoord;
void main() {
    gl_Position = aPosition;
    vTextureCoord = (uTexMatrix * aTextureCoord).xy;
}
"""

        /**
         * SurfaceTexture frames need the external OES sampler; this shader draws them unchanged
         * when no effect is set.
         */
        const val PLAIN_FRAGMENT_SHADER = """#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES sTexture;
varying vec2 vTextureCoord;
void main() {
    gl_FragColor = texture2D(sTexture, vTextureCoord);
}
"""
    }
}
