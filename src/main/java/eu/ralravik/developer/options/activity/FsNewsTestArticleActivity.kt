package eu.ralravik.developer.options.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.config.languages.AppLanguages
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import javax.inject.Inject

@AndroidEntryPoint
class FsNewsTestArticleActivity : Hilt_FsNewsTestArticleActivity() {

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
        // Hilt injects config, navigator and appLanguages during this call, so none of them may be
        // read before it.
        super.onCreate(savedInstanceState)

        setContent {
            LsTheme {
                // A click opens the article as an app link on the configured domain, with the
                // clicked id as a query parameter. It then finishes so this screen leaves the back
                // stack. Back also only finishes.
                FsNewsArticleTestPage(
                    appLanguages = appLanguages,
                    userParentId = config.project.parentId,
                    onClick = {
                        navigator.navigateTo(
                            Destination.GoToUrl(
                                "https://${config.network.urls.applinksDomain}/r/?t=5&id=$it",
                                true
                            ),
                            OpenedFrom.APP,
                        )
                        finish()
                    },
                    onBack = { finish() }
                )
            }
        }
    }


}
