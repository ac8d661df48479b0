/*
 * Builds the settings row for choosing the app language and the dialog it opens. The returned
 * composable holds a remembered boolean flag that a click on the row sets to true. While the flag
 * is true, a list dialog shows the sorted languages, scrolled to the current one. Picking an entry
 * maps it to a parent project id, looks up that id's locale string in the build config, saves it,
 * restarts the app through the activity and clears the flag. Cancel or dismissal only clears the
 * flag.
 */
package eu.ralravik.RalraVik_cz.view.settings.compose.language

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import eu.ralravik.RalraVik_cz.BuildConfig
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl
import eu.ralravik.RalraVik_cz.view.settings.LanguagePickerRow
import eu.ralravik.RalraVik_cz.view.settings.SettingsRowItem
import eu.ralravik.RalraVik_cz.view.settings.compose.LanguageItem
import eu.ralravik.RalraVik_cz.view.settings.model.SettingsItemModel
import eu.ralravik.RalraVik_cz.view.util.AppRestarter
import eu.ralravik.core.config.Config
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.compose.ListDialog
import eu.ralravik.core.ui.compose.SingleButtonDialogComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.utils.LocalePrefsManager
import eu.ralravik.multiplatform.config.languages.AppLanguage
import eu.ralravik.multiplatform.config.languages.AppLanguages
import javax.inject.Inject

class LanguageSettingsItemProvider @Inject constructor(
    private val translate: Translate,
    private val config: Config,
    private val appLanguages: AppLanguages,
    private val localePrefsManager: LocalePrefsManager,
    private val appRestarter: AppRestarter,
) {

    /**
     * Returns a lambda rather than composing directly, so the caller decides where the row is
     * placed; the activity is captured for the restart after a pick.
     */
    fun provideLanguageSettingsItemComposable(activity: Activity): @Composable () -> Unit =
        {
            LsTheme {
                // Remembered so the open flag survives recomposition; the same state object is
                // passed to languagesList, which clears it after a selection.
                val langDialogShowDialogState = remember {
                    mutableStateOf(false)
                }
                SettingsRowItem(
                    model = SettingsItemModel(
                        iconId = R.drawable.icon_05_settings_language,
                        itemTitle = translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_CHANGE_LANGUAGE),
                        clickAction = {
                            langDialogShowDialogState.value = true
                        },
                    ),
                    rightSideContent = {
                        appLanguages.getCurrentAppLanguage(config.project.parentId)?.let {
                            // If there is no current language for the project's parent id, the
                            // right side of the row stays empty.
                            LanguagePickerRow(
                                appLanguage = it
                            )
                        }
                    }
                )
                if (langDialogShowDialogState.value) {
                    // Only the keys of ENABLED_PARENT_PROJECT_IDS are passed in, so the list and
                    // the current language are read each time the dialog composes while open.
                    val languages =
                        appLanguages.getSortedLanguages(BuildConfig.ENABLED_PARENT_PROJECT_IDS.keys.toList())
                    val currentLanguage =
                        appLanguages.getCurrentAppLanguage(config.project.parentId)
                    // The initial scroll position is the index of the current language within the
                    // sorted list.
                    ListDialog(
                        title = translate.get(R.string.PHP_TRANS_PORTABLE_SETTINGS_CHANGE_LANGUAGE),
                        onDismissRequest = {
                            langDialogShowDialogState.value = false
                        },
                        lazyListState = rememberLazyListState(languages.indexOf(currentLanguage)),
                        buttonContent = {
                            SingleButtonDialogComponent(
                                text = translate.get(R.string.PHP_TRANS_CANCEL),
                                onClick = {
                                    langDialogShowDialogState.value = false
                                },

                                )
                        },
                        listContent = {
                            languagesList(
                                this,
                                languages,
                                currentLanguage,
                                activity,
                                langDialogShowDialogState
                            )
                        }
                    )
                }
            }
        }

    private fun languagesList(
        listScope: LazyListScope, languages: List<AppLanguage>,
        currentLanguage: AppLanguage?,
        activity: Activity,
        langDialogShowDialogState: MutableState<Boolean>,
    ) {
        // The delimiter is drawn under every item but the last; with three languages, indices 0
        // and 1 get one and index 2 does not.
        listScope.itemsIndexed(languages) { index, language ->
            LanguageItem(
                title = language.languageTitle,
                flagResourceId = CountryFlagResolverImpl.resolve(language.flagId),
                isSelected = language == currentLanguage,
                showDelimiter = index < languages.size - 1,
                itemClickAction = {
                appLanguages.getParentProjectId(language).let {
                    // A null parent project id falls back to 0, so the map lookup below uses the
                    // key "0".
                    val selectedParentProjectId = it ?: 0
                    // The map is keyed by the id as a string, for example id 5 becomes key "5"; a
                    // missing key yields "en_US".
                    val selectedLocaleStr = BuildConfig.ENABLED_PARENT_PROJECT_IDS[selectedParentProjectId.toString()] ?: "en_US"
                    // The locale is written before the restart is requested, and the dialog flag
                    // is cleared last.
                    localePrefsManager.writeLocale(
                        selectedLocaleStr
                    )
                }
                appRestarter.restartApp(activity)
                langDialogShowDialogState.value = false
                }
            )
        }
    }
}
