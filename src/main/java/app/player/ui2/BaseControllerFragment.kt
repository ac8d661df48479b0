/*
 * Base for the player's controller fragments, holding the controller, player and layout type. It
 * calls the subclass's attachListeners once bindControllers has run and a view exists, whichever
 * happens second. It calls detachListeners when the view is destroyed, if bound.
 */
package app.player.ui2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evnorix.ixvilin.IxviLinFragment
import com.evnorix.ixvilin.ralravik.controller.RalravikMediaController

abstract class BaseControllerFragment : Fragment() {
    enum class LayoutType {
        LANDSCAPE,
        PORTRAIT,
        SMALL
    }

    protected lateinit var controller: RalravikMediaController
    protected lateinit var player: IxviLinFragment
    protected lateinit var layoutType: LayoutType

    abstract val isOverlayShown: Boolean
    abstract val isLoading: Boolean
    open val isCompactMode: Boolean
        get() = false
    abstract val isFullscreenAllowed: Boolean

    fun bindControllers(controller: RalravikMediaController, player: IxviLinFragment) {
        this.controller = controller
        this.player = player
        if (view != null) {
            attachListeners()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout type is an index into LayoutType; missing arguments or a missing key give 0,
        // which is LANDSCAPE, and any index outside 0..2 throws.
        layoutType = LayoutType.values()[arguments?.getInt("ControllerFragment:ARGUMENT_LAYOUT_TYPE") ?: 0]
    }

    override fun onDestroyView() {
        // Detaching only when bound avoids reading uninitialised lateinit fields.
        if (isBound()) {
            detachListeners()
        }
        super.onDestroyView()
    }

    protected abstract fun detachListeners()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isBound()) {
            attachListeners()
        }
    }

    protected abstract fun attachListeners()

    private fun isBound(): Boolean {
        // layoutType is set in onCreate, so this stays false before onCreate even if
        // bindControllers has already run.
        return this::controller.isInitialized && this::player.isInitialized && this::layoutType.isInitialized
    }

    open fun onFullscreenChanged(fullscreen: Boolean) {
        //no-op
    }

    companion object
}
