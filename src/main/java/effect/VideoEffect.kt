package effect

/**
 * A filter drawn over every video frame of the player's GL surface.
 *
 * [fragmentShader] is OpenGL ES 2 GLSL for an external OES texture. It receives the frame as
 * `uniform samplerExternalOES sTexture` and the texture coordinate as `varying vec2 vTextureCoord`
 * and writes `gl_FragColor`; it must start with `#extension GL_OES_EGL_image_external : require`.
 */
interface VideoEffect {
    val fragmentShader: String
}
