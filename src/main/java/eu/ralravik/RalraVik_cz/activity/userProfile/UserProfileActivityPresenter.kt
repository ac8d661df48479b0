/*
 * Shows three favorites counts (teams, games, leagues) on the user profile screen and keeps them
 * current. fillCounts hands one collector block per count to a launcher supplied by the caller, so
 * the caller chooses the coroutine scope. The Java-compat extension launches them on the
 * activity's lifecycleScope.
 */
package eu.ralravik.RalraVik_cz.activity.userProfile

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import eu.ralravik.RalraVik_cz.databinding.ActivityUserProfileBinding
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class UserProfileActivityPresenter @Inject constructor(
    private val favoritesRepository: FavoritesRepository
) {

    fun fillCounts(
        holder: ActivityUserProfileBinding,
        launcher: (suspend CoroutineScope.() -> Unit) -> Unit
    ) {
        with(favoritesRepository) {
            setAndObserveValue(myTeamsRepository.count, holder.userProfileMyteamsCount, launcher)
            setAndObserveValue(myGamesRepository.count, holder.userProfileMygamesCount, launcher)
            // The leagues count is written to the view named userProfilePopularCount.
            setAndObserveValue(myLeaguesRepository.count, holder.userProfilePopularCount, launcher)
        }
    }

    private fun setAndObserveValue(flow: StateFlow<Int>, view: TextView, launcher: (suspend CoroutineScope.() -> Unit) -> Unit) {
        launcher {
            // A StateFlow delivers its current value at once, so the text is set immediately and
            // then again on each change. collect never returns, so the block runs until its scope
            // is cancelled.
            flow.collect{view.text = it.toString()}
        }
    }
}

/**
 * Takes the activity only to reach its lifecycleScope. Each collector block is launched on that
 * scope.
 */
fun UserProfileActivityPresenter.fillCountsJavaActivityCompat(
    activity: AppCompatActivity,
    holder: ActivityUserProfileBinding
) {
    fillCounts(holder) {
        activity.lifecycleScope.launch(block = it)
    }
}
