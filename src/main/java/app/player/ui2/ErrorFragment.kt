/*
 * Shows an error screen whose title and message come from the arguments bundle that
 * createArguments builds. A single button, visible only in the fullscreen layout, turns fullscreen
 * off when clicked.
 */
package app.player.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evnorix.ixvilin.utils.extensions.bindFragmentView

class ErrorFragment : BaseControllerFragment() {
    override val isOverlayShown get() = backEnabled
    override val isLoading get() = closeEnabled
    override val isFullscreenAllowed get() = retryEnabled

    private var backEnabled = false
    private var retryEnabled = false
    private var closeEnabled = false

    private val retryButton: View by bindFragmentView(R.id.retry_button)
    private val titleView: TextView by bindFragmentView(R.id.error_title)
    private val subtitleView: TextView by bindFragmentView(R.id.error_message)

    /**
     * One listener instance is kept so that the same object is attached in attachListeners each
     * time the fragment is bound.
     */
    private val retryClickListener = View.OnClickListener { view -> this.onRetryClick(view) }

    private fun onRetryClick(view: View) {
        // The id check means only the retry button's clicks leave fullscreen, even if this
        // listener is attached to other views.
        if (view.id == R.id.retry_button) {
            player.setFullscreen(false)
        }
    }

    override fun attachListeners() {
        // The button is hidden outside the fullscreen layout, so clicking it always means leaving
        // fullscreen.
        retryButton.visibility = if (player.isFullscreenLayout) View.VISIBLE else View.GONE
        retryButton.setOnClickListener(retryClickListener)
    }

    override fun detachListeners() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.pg_controller2_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key leaves the views with null text, so they show blank.
        titleView.text = arguments?.getCharSequence(ARGUMENT_TITLE)
        subtitleView.text = arguments?.getCharSequence(ARGUMENT_SUBTITLE)
    }

    companion object {
        private const val ARGUMENT_TITLE = "ErrorFragment:ARGUMENT_TITLE"
        private const val ARGUMENT_SUBTITLE = "ErrorFragment:ARGUMENT_SUBTITLE"

        /**
         * Both values go under this class's private keys, so onViewCreated can read them back.
         */
        fun createArguments(title: CharSequence, subtitle: CharSequence): Bundle {
            return Bundle().apply {
                putCharSequence(ARGUMENT_TITLE, title)
                putCharSequence(ARGUMENT_SUBTITLE, subtitle)
            }
        }

    }
}
