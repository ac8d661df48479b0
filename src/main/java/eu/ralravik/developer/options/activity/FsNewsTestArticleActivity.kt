/*
 * Shows a developer screen that opens a news article by id, typed into a field or picked from
 * three fixed entries. The activity reads its injected config, navigator and language source after
 * super.onCreate and gives the page two callbacks: one turns an article id into an in-app link and
 * closes the screen, the other only closes it. The page compares the current language of the
 * configured project with each fixed entry's project to decide which Open buttons are enabled.
 */
package eu.ralravik.developer.options.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.compose.PrimaryButtonMedium
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.developer.options.R
import eu.ralravik.multiplatform.config.languages.AppLanguages
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import javax.inject.Inject

@AndroidEntryPoint
class FsNewsTestArticleActivity : Hilt_FsNewsTestArticleActivity() {

    /**
     * Supplies both the parent project id handed to the page and the applinks domain used to build
     * article links.
     */
    @Inject
    lateinit var config: Config

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appLanguages: AppLanguages

    /////////////////////////////////////////////////////////////
    //
    // Activity life cycle
    //
    /////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            LsTheme {
                FsNewsArticleTestPage(
                    appLanguage = appLanguages,
                    parentProjectId = config.project.parentId,
                    navigateWithinAppTo = {
                        navigator.navigateTo(
                            Destination.GoToUrl(
                                "https://${config.network.urls.applinksDomain}/r/?t=5&id=$it",
                                true
                            ),
                            OpenedFrom.APP,
                        )
                        finish()
                    },
                    navigateBack = { finish() }
                )
            }
        }
    }


}

/**
 * navigateWithinAppTo receives an article id, not a full URL, whatever its parameter name says.
 * All navigation goes through the two callbacks, so the activity, the preview and the fixed lambda
 * can each supply their own.
 */
@Composable
fun FsNewsArticleTestPage(
    appLanguage: AppLanguages,
    parentProjectId: Int,
    navigateWithinAppTo: (url: String) -> Unit,
    navigateBack: () -> Unit
) {
    // The body looks up the language of parentProjectId on each composition and asserts it with
    // !!, so the page only renders for a project id that has a current language.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "News Article Test") },
                navigationIcon = {
                    IconButton(onClick = { navigateBack() }) {
                        Icon(painterResource(R.drawable.icon_01_action_return), contentDescription = null)
                    }
                },
                backgroundColor = LsTheme.colors.core.backgroundTertiary

            )
        }
    ) { paddingValues ->
        val selLanguage = appLanguage.getCurrentAppLanguage(parentProjectId)!!
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            OpenNewsArticleRow(navigateWithinAppTo)
            Text(
                text = "Predefined Articles",
                modifier = Modifier.padding(start = 16.dp, top = 48.dp, end = 16.dp),
                style = LsTheme.typography.titles.h2
            )
            Divider()
            // An article only opens when the selected project's language matches the article's project
            PredefinedArticleRow(
                navigateWithinAppTo,
                PredefinedArticleRow(
                    "GSQNwvdM", "ScoreHub.example", selLanguage == appLanguage.getCurrentAppLanguage(601)
                )
            )
            // A call to PredefinedArticleRow with three arguments builds the data class, and one
            // with two arguments is the composable below. If the selected language equals that of
            // project 632, this GameCenter.example button is enabled. Several rows can be enabled
            // at once when their projects share a language.
            PredefinedArticleRow(
                navigateWithinAppTo,
                PredefinedArticleRow(
                    "bNpQgIzK", "GameCenter.example", selLanguage == appLanguage.getCurrentAppLanguage(632)
                )
            )
            PredefinedArticleRow(
                navigateWithinAppTo,
                PredefinedArticleRow(
                    "baO0RGAT", "MatchCenter.example", selLanguage == appLanguage.getCurrentAppLanguage(602)
                )
            )
        }
    }
}

@Composable
private fun OpenNewsArticleRow(navigateWithinAppTo: (url: String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, ) {
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .border(2.dp, LsTheme.colors.foundation.warning, RoundedCornerShape(4.dp))
                    .background(LsTheme.colors.foundation.warning.copy(alpha = 0.2f))
                    .padding(6.dp)
            ) {
                Text(
                    text = "⚠️ WARNING: Make sure that selected project (language) matches the project of the article. Otherwise it will not load. For example this article: https://www.matchcenter.example/news/nhl-roundup-mitchell-marner-extends-points-streak-to-21-games/hA9eSIRG/ is served on MatchCenter.example, thus the language of the project must be set to English (International).",
                    style = LsTheme.typography.main.body1Regular,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // remember keeps the typed id across recompositions, but not across a
                // configuration change, because it is not rememberSaveable.
                val articleIdState = remember { mutableStateOf(TextFieldValue("")) }
                // weight(1f) gives the field all the width left over by the spacer and the button.
                TextField(
                    value = articleIdState.value,
                    onValueChange = { newText -> articleIdState.value = newText },
                    modifier = Modifier.weight(1f),
                    textStyle = LsTheme.typography.main.body1Regular,
                    placeholder = { Text(text = "Article Id") },
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Reads the text at click time and passes it untrimmed; an empty field still calls
                // the callback with an empty string.
                PrimaryButtonMedium(
                    onClick = { navigateWithinAppTo(articleIdState.value.text) },
                    text = "Open"
                )
            }
        }
    }
    // This is emitted into the caller's Column, so it adds 8 dp below the whole row rather than
    // inside it.
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Shows "description: id" with an Open button that sends model.articleId, enabled only when
 * model.clickEnabled is true; the Divider after the Row separates consecutive entries.
 */
@Composable
private fun PredefinedArticleRow(navigateWithinAppTo: (url: String) -> Unit, model: PredefinedArticleRow) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets a long label take the free width and pushes the button to the row's end.
        Text(
            text = "${model.description}: ${model.articleId}",
            style = LsTheme.typography.main.body1Regular,
            modifier = Modifier.weight(1f)
        )
        PrimaryButtonMedium(
            onClick = { navigateWithinAppTo(model.articleId) },
            text = "Open",
            enabled = model.clickEnabled
        )
    }
    Divider()
}


/**
 * The preview passes parentProjectId 0, so it renders only if the language lookup returns non-null
 * for 0; otherwise the page's !! throws.
 */
@Preview
@Composable
private fun TestPage() {
    LsTheme {
        FsNewsArticleTestPage(
            appLanguage = AppLanguages,
            parentProjectId = 0,
            navigateWithinAppTo = {},
            navigateBack = {}
        )
    }
}
