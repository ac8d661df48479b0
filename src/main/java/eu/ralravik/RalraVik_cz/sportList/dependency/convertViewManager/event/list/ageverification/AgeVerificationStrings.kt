/*
 * A closed set of string resource bundles for the age-verification ribbon, covering two titles, a
 * message and two button labels. Each variant is a singleton object that supplies all five ids.
 * Because the class is sealed, a when over it can be exhaustive without an else branch.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import eu.ralravik.RalraVik_cz.R

@Stable
sealed class AgeVerificationStrings {
    @get:StringRes
    abstract val collapsedTitle: Int

    @get:StringRes
    abstract val expandedTitle: Int

    @get:StringRes
    abstract val message: Int

    @get:StringRes
    abstract val positiveButton: Int

    @get:StringRes
    abstract val negativeButton: Int

    /**
     * Uses the base ribbon keys.
     */
    object Spain18 : AgeVerificationStrings() {
        @StringRes
        override val collapsedTitle: Int =
            R.string.PHP_TRANS_PORTABLE_AGE_VERIFICATION_RIBBON_COLLAPSED_TITLE

        @StringRes
        override val expandedTitle: Int =
            R.string.PHP_TRANS_PORTABLE_AGE_VERIFICATION_RIBBON_EXPANDED_TITLE

        @StringRes
        override val message: Int =
            R.string.PHP_TRANS_PORTABLE_AGE_VERIFICATION_RIBBON_MESSAGE

        @StringRes
        override val positiveButton: Int =
            R.string.PHP_TRANS_PORTABLE_AGE_VERIFICATION_RIBBON_POSITIVE_ANSWER

        @StringRes
        override val negativeButton: Int =
            R.string.PHP_TRANS_PORTABLE_AGE_VERIFICATION_RIBBON_NEGATIVE_ANSWER
    }

    /**
     * Uses the same five keys as Spain18, each with an _NL24 suffix.
     */
    object Netherlands24 : AgeVerificationStrings() {
        @StringRes
        override val collapsedTitle: Int =
            R.string.PHP_TRANS_PORTABLE_AGE_VERIFICATION_RIBBON_COLLAPSED_TITLE_NL24

        @StringRes
        override val expandedTitle: Int =
            R.string.PHP_TRANS_PORTABLE_AGE_VERIFICATION_RIBBON_EXPANDED_TITLE_NL24

        @StringRes
        override val message: Int =
            R.string.PHP_TRANS_PORTABLE_AGE_VERIFICATION_RIBBON_MESSAGE_NL24

        @StringRes
        override val positiveButton: Int =
            R.string.PHP_TRANS_PORTABLE_AGE_VERIFICATION_RIBBON_POSITIVE_ANSWER_NL24

        @StringRes
        override val negativeButton: Int =
            R.string.PHP_TRANS_PORTABLE_AGE_VERIFICATION_RIBBON_NEGATIVE_ANSWER_NL24
    }
}
