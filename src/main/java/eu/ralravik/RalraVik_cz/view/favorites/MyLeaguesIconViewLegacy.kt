/*
 * Wraps a Compose league favorite icon in a classic Android view. The constructor adds a single
 * ComposeView child. setLeague later fills that child with MyLeaguesIcon, passing the injected
 * toggle handler and repository, the lazily built dialog factory, and the given league and sport
 * ids.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import eu.ralravik.RalraVik_cz.dialog.DialogFactory
import eu.ralravik.RalraVik_cz.favorites.MyLeaguesToggleHandler
import eu.ralravik.RalraVik_cz.favorites.repository.MyLeaguesRepository
import eu.ralravik.RalraVik_cz.lsid.Account
import eu.ralravik.RalraVik_cz.utils.text.TextLinker
import javax.inject.Inject

class MyLeaguesIconViewLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_MyLeaguesIconViewLegacy(context, attrs, defStyleAttr) {

    @Inject
    lateinit var account: Account

    @Inject
    lateinit var textLinker: TextLinker

    /**
     * Lazy, so the factory reads textLinker and account only on first use inside setLeague's
     * content, not while the view is being constructed.
     */
    private val dialogFactory by lazy { DialogFactory(context, textLinker, this.account) }

    @Inject
    lateinit var myLeaguesToggleHandler: MyLeaguesToggleHandler

    @Inject
    lateinit var myLeaguesRepository: MyLeaguesRepository

    init {
        // Added once here so setLeague can find it as the first child; it shows nothing until
        // setLeague is called.
        val composeView = ComposeView(context)
        addView(composeView)
    }

    /**
     * A repeat call replaces the previous content with an icon for the new sport and league; if
     * the first child is not a ComposeView, the call does nothing.
     */
    fun setLeague(sportId: Int, leagueId: String) {
        (children.firstOrNull() as? ComposeView)?.setContent {
            MyLeaguesIcon(
                myLeaguesToggleHandler,
                myLeaguesRepository,
                dialogFactory,
                leagueId,
                sportId
            )
        }
    }

}
