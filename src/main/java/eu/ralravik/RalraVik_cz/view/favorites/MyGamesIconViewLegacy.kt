/*
 * Hosts the MyGamesIcon composable inside a classic FrameLayout for View-based screens. Hilt fills
 * in the repository, translate and toast fields. Init adds a ComposeView as the only child, and
 * setEvent replaces that child's content, wrapping the entity in MyGames.Entry. Because setEvent
 * reads the lateinit fields, injection must have happened before it is called.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.RalraVik_cz.favorites.repository.MyGamesRepository
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity
import javax.inject.Inject

@AndroidEntryPoint
class MyGamesIconViewLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_MyGamesIconViewLegacy(
    context, attrs, defStyleAttr
) {

    @Inject
    lateinit var myGamesRepository: MyGamesRepository

    @Inject
    lateinit var translate: Translate

    @Inject
    lateinit var sharedToast: SharedToast

    init {
        // This is the only child added here, and setEvent finds it again as the first child.
        addView(ComposeView(context))
    }

    fun setEvent(event: MyGamesEventEntity, isMyTeamFavoriteCallback: () -> Boolean) {
        (children.firstOrNull() as? ComposeView)?.setContent {
            MyGamesIcon(myGamesRepository, translate, sharedToast, MyGames.Entry(event), isMyTeamFavoriteCallback)
        }
    }
}
