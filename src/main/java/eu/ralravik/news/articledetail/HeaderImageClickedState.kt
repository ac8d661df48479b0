/*
 * Builds a new Compose state holder, starting at false, on every invocation of this object.
 */
package eu.ralravik.news.articledetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object HeaderImageClickedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
