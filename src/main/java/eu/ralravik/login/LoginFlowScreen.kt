/*
 * Shows the login flow as a modal bottom sheet that opens fully expanded and holds a navigation
 * graph below a top bar with a close icon and a title. LoginFlowScreen owns the sheet state and
 * calls onClose once the sheet settles as hidden. BottomSheetContent builds the bar and body. It
 * passes config values, analytics and the navigation argument into LoginFlowNavGraph. Destinations
 * in the graph report their title back through a callback that writes the shared title state read
 * by the top bar.
 */
package eu.ralravik.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.components.dividers.separator.DividersSeparatorComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.ResourceTextAnnotator
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.login.landingScreen.logic.benefitbox.LoginBenefitFactory
import eu.ralravik.login.navigation.LoginFlowNavGraph
import eu.ralravik.multiplatform.components.dividers.separator.DividerType
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.core.analytics.Analytics

/**
 * Builds the sheet body: a close icon and title bar over a scrollable column that hosts the
 * navigation graph.
 */
@Composable
private fun BottomSheetContent(
    onClose: () -> Unit,
    resourceTextAnnotator: ResourceTextAnnotator,
    config: Config,
    analytics: Analytics,
    navArg: String,
    loginBenefitFactory: LoginBenefitFactory,
) {
    // The controller is remembered here, so its back stack lasts only while the sheet content
    // stays in composition.
    val navController = rememberNavController()
    
    // Stays empty until a destination in the nav graph sets it through setActionBarTitle.
    val actionBarTitle = remember { mutableStateOf("") }
    
    Scaffold(
        topBar = {
            TopAppBar(
                backgroundColor = LsTheme.colors.core.modalHeaderPrimary,
                elevation = LoginFlowScreenStyle.elevation,
            ) {
                // The outer padding sits outside the clip and click area and acts as a margin. The
                // inner padding comes after the clickable, so the round ripple and touch area are
                // larger than the icon itself.
                Image(painterResource(id = R.drawable.icon_01_action_close),
                    contentDescription = stringResource(id = R.string.PHP_TRANS_CANCEL),
                    modifier = Modifier
                        .padding(
                            start = LoginFlowScreenStyle.iconMarginStart,
                            end = LoginFlowScreenStyle.iconMarginEnd
                        )
                        .clip(CircleShape)
                        .clickableWithLsRippleEffect(
                            onClick = onClose
                        )
                        .padding(LoginFlowScreenStyle.iconPadding))
                
                // Writing actionBarTitle from the nav graph recomposes this Text with the new
                // title.
                Text(
                    text = actionBarTitle.value,
                    color = LsTheme.colors.core.contentPrimary,
                    style = LsTheme.typography.titles.h2
                )
            }
        },
    ) {
        // The whole column scrolls, including the divider, not only the nav graph.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LsTheme.colors.core.backgroundPrimary)
                .verticalScroll(rememberScrollState())
        ) {
            DividersSeparatorComponent(
                model = DividersSeparatorComponentModel(
                    type = DividerType.PRIMARY
                )
            )
            // The Scaffold's content padding is applied only here, so the divider above ignores
            // the top bar insets and only the graph is offset.
            Box(
                modifier = Modifier.padding(it)
            ) {
                // The benefit variant is read through get() each time this block recomposes, not
                // once per sheet.
                LoginFlowNavGraph(
                    navController = navController,
                    setActionBarTitle = { actionBarTitle.value = it },
                    resourceTextAnnotator = resourceTextAnnotator,
                    urls = config.network.urls,
                    features = config.features,
                    analytics = analytics,
                    navArg = navArg,
                    benefitVariant = config.abTesting.registrationBenefitBoxVariant.get(),
                    loginBenefitFactory = loginBenefitFactory,
                    onClose = onClose,
                )
            }
        }
    }
}

/**
 * Entry point. The sheet covers an empty background, so all visible UI is the sheet content.
 */
@Composable
fun LoginFlowScreen(
    onClose: () -> Unit,
    resourceTextAnnotator: ResourceTextAnnotator,
    config: Config,
    analytics: Analytics,
    navArg: String,
    loginBenefitFactory: LoginBenefitFactory,
) {
    // The sheet starts Expanded. skipHalfExpanded removes the half state, and confirmValueChange
    // also rejects any move to HalfExpanded, so dragging down goes straight from Expanded to
    // Hidden.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            confirmValueChange = { sheetValue -> sheetValue != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )
    
    // Keyed on Unit, the effect starts once and is not restarted on recomposition, so it keeps the
    // onClose captured on first composition.
    LaunchedEffect(Unit) {
        // The first emission is Expanded, so onClose is not called when the sheet opens. Later
        // values arrive only when currentValue settles after a swipe or animation.
        snapshotFlow { modalBottomSheetState.currentValue }.collect {
            if (it == ModalBottomSheetValue.Hidden) {
                onClose()
            }
        }
    }
    
    // Square corners come from the 0.dp RoundedCornerShape.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(
                onClose = onClose,
                resourceTextAnnotator = resourceTextAnnotator,
                config = config,
                analytics = analytics,
                navArg = navArg,
                loginBenefitFactory = loginBenefitFactory,
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(0.dp),
        content = {},
    )
}
