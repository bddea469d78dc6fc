/*
 * Builds the collapsing header of a scan result screen: a fixed-height background with an image
 * and a centred title, and a top bar row. ScannerResultContent takes all inputs through its
 * constructor and exposes one composable, Collapsing, callable only inside a CollapsingScope. An
 * awarded result switches the background colour and image. The title fades with the toolbar's
 * progress, reports the header height through onLayoutChange and carries a longer spoken
 * description built from the scan result. The top bar has back navigation, a centred logo and,
 * unless compact, a ButtonRow driven by toggleState.
 */
package app.scanner.ui

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.actions.ScheduledAction
import app.award.AwardType
import app.components.ButtonRow
import app.util3.parseBoldMarkup
import app.games.gameNameRes
import app.home.ui.BackTopBar
import app.navigation2.NavCallback
import app.scan.ScanResult
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles
import app.toolbar.CollapsingState
import app.toolbar.CollapsingScope

import es.valrelor.juegosonce.mobile.R

/**
 * topSpacing offsets both the title box and the top bar. focusRequester is attached to the title,
 * so a caller holding it can move focus onto the result.
 */
class ScannerResultContent(
    private val toolbarState: CollapsingState,
    private val scanResult: ScanResult,
    private val onLayoutChange: (topSpacing: Float) -> Unit,
    private val topSpacing: Dp,
    private val focusRequester: FocusRequester,
    private val onAction: NavCallback,
    private val isCompact: Boolean,
    private val toggleState: ScheduledAction,
    private val bottomInset: Dp,
    private val context: Context
) {

    /**
     * Emits the header Box first, then the top bar Row, as siblings in the scope.
     */
    @Composable
    fun CollapsingScope.Collapsing() {
        // Read once per composition and used below as the title's alpha; for example, 0.5 draws it
        // half transparent.
        val progress = toolbarState.toolbar.progress

        // ── CabeceraPP: fondo y piernas
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.headerHeight, max = Dimens.headerHeight)
                .background(if (scanResult.awarded) AppColors.awardedBackground else AppColors.defaultBackground)
                .onGloballyPositioned { coordinates ->
                    onLayoutChange(coordinates.size.height.toFloat())
                }
        ) {
            // The header height is pinned by min = max = headerHeight, so onLayoutChange normally
            // gets the same pixel height on each layout pass. Crop scaling makes the image fill
            // that box and cuts off its overflow.
            Image(
                painter = painterResource(
                    id = if (scanResult.awarded) R.drawable.bg_legs else R.drawable.img_bluelegs_scanner
                ),
                contentDescription = null,
                modifier = Modifier.heightIn(min = Dimens.headerHeight, max = Dimens.headerHeight),
                contentScale = ContentScale.Crop
            )

            // ── TituloPP
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = topSpacing)
            ) {
                // A result of 0 counts as no known game name and skips the first spoken line.
                val gameNameResId = gameNameRes(scanResult.gameCode)

                // Text read by accessibility services instead of the visible title
                val messageBuilder = StringBuilder().apply {
                    if (gameNameResId != 0) {
                        append(
                            stringResource(
                                R.string.scanner_result_accesibility_header,
                                stringResource(gameNameResId)
                            )
                        )
                        append("\n")
                    }
                    // Title and subtitle are always spoken, with a newline between them.
                    append(scanResult.title)
                    append("\n")
                    append(scanResult.subtitle.parseBoldMarkup())
                    // Prize text is spoken only for awarded results with a non-empty prizeStr.
                    if (scanResult.awarded && scanResult.prizeStr.isNotEmpty()) {
                        append(scanResult.prizeStr)
                    }
                    // Major awards add three more spoken lines, separated by newlines: the
                    // assessment title, the body and the collect-prize text.
                    if (scanResult.awarded && scanResult.awardType == AwardType.MAJOR) {
                        append("\n")
                        append(stringResource(R.string.scanner_result_bigPrize_assessment_title).parseBoldMarkup())
                        append("\n")
                        append(stringResource(R.string.scanner_result_bigPrize_assessment_body).parseBoldMarkup())
                        append("\n")
                        append(stringResource(R.string.scanner_result_bigPrize_assessment_collectPrize))
                    }
                }.toString()

                // Only the title is visible. Its contentDescription gives accessibility services
                // messageBuilder instead, and focusable lets the focusRequester land here.
                Text(
                    text = scanResult.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                        .alpha(progress)
                        .align(Alignment.Center)
                        .semantics { contentDescription = messageBuilder }
                        .focusRequester(focusRequester)
                        .focusable(),
                    textAlign = TextAlign.Center,
                    style = FontStyles.resultTitle
                )
            }
            Spacer(modifier = Modifier.height(30.dp))
        }

        // ── Top bar
        Row(
            modifier = Modifier
                .orientationPadding()
                .padding(top = topSpacing)
                .fillMaxWidth()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Resolved here because stringResource is composable and cannot be called inside the
            // semantics lambda.
            val backLabel = stringResource(R.string.commons_behind)
            BackTopBar(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .width(50.dp)
                    .semantics {
                        contentDescription = backLabel
                        // The custom accessibility click calls onAction.navigate() and returns
                        // true to report that the action was handled.
                        onClick(label = backLabel) {
                            onAction.navigate()
                            true
                        }
                    },
                title = null,
                onBack = onAction
            )
            // The logo itself is not focusable, but its semantics announce the app name, which is
            // resolved here outside the lambda.
            val appName = stringResource(R.string.appname)
            // Equal 1f weights on both sides centre the logo in the space left after the back
            // button and trailing content.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_logo_juegosonce_white),
                contentDescription = null,
                modifier = Modifier
                    .focusable(enabled = false)
                    .semantics { contentDescription = appName },
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.weight(1f))

            // Non-compact layouts show ButtonRow, expanded when the result is not awarded. Compact
            // layouts reserve blank space of bottomInset width instead.
            if (!isCompact) {
                ButtonRow(
                    false,
                    toggleState,
                    0,
                    isExpanded = !scanResult.awarded,
                    bottomInset = bottomInset
                )
            } else {
                Spacer(modifier = Modifier.width(bottomInset))
            }
            // Weights here total 2.3, so 230 dp of free space splits into 100, 100 and 30 dp.
            Spacer(modifier = Modifier.weight(0.3f))
        }
    }
}
