/*
 * Shows the login flow as a Compose screen inside a dialog fragment that is styled as a modal
 * bottom sheet. onCreateView reads the start destination from the arguments and builds a compose
 * host whose window comes from the fragment's dialog. onViewCreated then records the login purpose
 * and sets the LoginFlowScreen content, which gets closeDialog so it can dismiss itself. The host
 * is held from onCreateView until onDestroyView clears it, so content can only be set while a view
 * exists.
 */
package eu.ralravik.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.DialogWindowProvider
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.ResourceTextAnnotator
import eu.ralravik.core.ui.dialog.DialogFocusFixed
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefitFactory
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.user.login.LoginStartDestination
import javax.inject.Inject

@AndroidEntryPoint
class LoginDialogFragment : Hilt_LoginDialogFragment() {
    @Inject
    internal lateinit var loginBenefitFactory: LoginBenefitFactory

    @Inject
    internal lateinit var config: Config

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var resourceTextAnnotator: ResourceTextAnnotator

    @Inject
    internal lateinit var loginPurposeTracker: LoginPurposeTracker

    private lateinit var navArg: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument becomes an empty string, which matches no LoginStartDestination name,
        // so the purpose tracker then gets null.
        navArg = arguments?.getString(LOGIN_FRAGMENT_BUNDLE_KEY) ?: ""
        // The dialog provider runs on each window access and falls back to a new Dialog when the
        // fragment has none.
        return ComposeDialogView(requireContext(), { dialog ?: Dialog(requireContext()) }).also {
            // Stored through the tag-backed extension below; false replaces the default of
            // consuming window insets.
            it.consumeWindowInsets = false
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            composeView = it
        }
    }

    /**
     * Set in onCreateView and read in onViewCreated to attach the content.
     */
    private var composeView: ComposeDialogView? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view; the next onCreateView
        // makes a new one.
        composeView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navArg must equal an enum name exactly; an unknown or empty value is tracked as null.
        loginPurposeTracker.trackLoginPurpose(LoginStartDestination.values().find { it.name == navArg })
        // Disposal follows the view tree lifecycle, not the view's detachment from the window.
        composeView?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView?.setContent {
            LsTheme {
                LoginFlowScreen(
                    this::closeDialog,
                    resourceTextAnnotator,
                    config,
                    analytics,
                    navArg,
                    loginBenefitFactory,
                )
            }
        }
    }

    private fun closeDialog() {
        dismiss()
    }

    // Kept as a view tag; an unset tag means insets are consumed.
    private var ComposeDialogView.consumeWindowInsets: Boolean
        get() = getTag(androidx.compose.ui.R.id.consume_window_insets_tag) as? Boolean ?: true
        set(value) {
            setTag(androidx.compose.ui.R.id.consume_window_insets_tag, value)
        }

    override fun getTheme(): Int {
        return R.style.ModalBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the theme from getTheme, so the dialog uses the ModalBottomSheetDialog style.
        return DialogFocusFixed(requireContext(), theme)
    }

    /**
     * A compose host that also acts as the DialogWindowProvider, so Compose content inside it
     * works with the dialog's window.
     */
    inner class ComposeDialogView(
        context: Context,
        private val dialogProvider: () -> Dialog
    ) : AbstractComposeView(context), DialogWindowProvider {

        /**
         * Starts as false so that attaching to a window creates no composition before setContent
         * has supplied content.
         */
        override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
            private set

        /**
         * Kept in Compose state so that assigning new content makes Content recompose.
         */
        private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

        @Composable
        override fun Content() {
            content.value?.invoke()
        }

        fun setContent(content: @Composable () -> Unit) {
            shouldCreateCompositionOnAttachedToWindow = true
            this.content.value = content
            // If the view is already attached, the composition is built at once; otherwise the
            // flag set above lets attachment build it.
            if (isAttachedToWindow) {
                createComposition()
            }
        }

        /**
         * Gives accessibility services the ComposeView class name.
         */
        override fun getAccessibilityClassName(): CharSequence = ComposeView::class.java.name

        /**
         * The non-null assertion throws if the provided dialog has no window.
         */
        override val window: Window
            get() = dialogProvider().window!!
    }

    companion object {
        const val LOGIN_FRAGMENT_BUNDLE_KEY = "LOGIN_FRAGMENT_BUNDLE_KEY"
        const val LOGIN_DIALOG_FRAGMENT_TAG = "LOGIN_DIALOG_FRAGMENT_TAG"
    }
}
