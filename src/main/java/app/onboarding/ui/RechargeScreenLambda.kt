/*
 * Draws either one onboarding pager page or a purchase result, chosen by the integer kind that
 * each public constructor fixes. Both public constructors pack their arguments into the same four
 * untyped slots, and invoke casts them back according to kind, so what a slot holds depends on
 * kind. For kind 0 the call argument is a page index into a list of image and text resource pairs,
 * and the single Int callback reaches two option cards through EventLambda wrappers. Other kinds
 * forward the result, three callbacks and a modifier transform to PurchaseResultContent.
 */
package app.onboarding.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.DispatchLambda
import app.callbacks.EventLambda
import app.ui.compose.FeedLaunchAction
import app.checkout.purchase.PurchaseResult
import app.checkout.purchase.PurchaseResultContent
import app.ui.components.OnboardingOptionCard
import screensize.isLargeScreen
import ui.theme.AppColors
import ui.theme.FontStyles

// Kind 0 draws one page of the onboarding pager, any other kind the content of the purchase result header.
class RechargeScreenLambda private constructor(
    private val kind: Int,
    private val content: Any,
    private val onPageSelected: Any,
    private val onRetry: Any,
    private val onContinue: Any,
) {

    /**
     * Kind 0: in each pair, first is an image resource and second a string resource; onRetry is
     * the Int event callback that invoke wraps for the option cards.
     */
    constructor(
        content: List<Pair<Int, Int>>,
        onPageSelected: FeedLaunchAction,
        onRetry: (Int) -> Unit,
        onContinue: DispatchLambda,
    ) : this(0, content, onPageSelected, onRetry, onContinue)

    /**
     * Kind 1 reuses the slots in order, so the primary, secondary and dismiss callbacks land in
     * onPageSelected, onRetry and onContinue and are read back in that same order.
     */
    constructor(
        result: PurchaseResult,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onDismiss: () -> Unit,
    ) : this(1, result, onPrimaryClick, onSecondaryClick, onDismiss)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, argument: Any) {
        when (kind) {
            0 -> {
                val page = argument as Int
                val slides = content as List<Pair<Int, Int>>
                val onEvent = onRetry as (Int) -> Unit

                Box {
                    Column(modifier = Modifier.background(AppColors.pageBackground)) {
                        if (isLargeScreen()) {
                            // With this weight 1 spacer, the image's weight 3 gives it three
                            // quarters of the column height, for example 600 of 800 px; without it
                            // the image takes the whole height.
                            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                        }
                        Image(
                            painter = painterResource(slides[page].first),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize().weight(3f),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    Text(
                        text = stringResource(slides[page].second),
                        modifier = Modifier
                            .padding(start = 20.dp, top = 106.dp, end = 20.dp)
                            .onboardingTitle(),
                        color = Color.White,
                        lineHeight = 38.sp,
                        style = FontStyles.headlineStyle,
                    )
                    // Drawn last in the Box, so the cards sit above the image and title; their
                    // equal weights split the height in half.
                    Column(modifier = Modifier.fillMaxSize()) {
                        OnboardingOptionCard(
                            Modifier.weight(1f),
                            onPageSelected as FeedLaunchAction,
                            remember(onEvent) { EventLambda(4, onEvent) },
                            remember(onEvent) { EventLambda(5, onEvent) },
                        )
                        OnboardingOptionCard(
                            Modifier.weight(1f),
                            onContinue as DispatchLambda,
                            remember(onEvent) { EventLambda(6, onEvent) },
                            remember(onEvent) { EventLambda(7, onEvent) },
                        )
                    }
                }
            }
            else -> {
                // Here the call argument is taken as a function that transforms a Modifier, not as
                // a page index.
                PurchaseResultContent(
                    content as PurchaseResult,
                    onPageSelected as () -> Unit,
                    onRetry as () -> Unit,
                    onContinue as () -> Unit,
                    argument as (Modifier) -> Modifier,
                )
            }
        }
    }

}
