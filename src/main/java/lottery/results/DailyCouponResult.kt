/*
 * Models one Cupón Diario draw result for the results screens. On construction it splits the
 * feed's combination string (pot) into a winning number and a series, and every renderer and the
 * spoken text read those two fields. The card, the action card and the detail view each show them
 * through InfoDialog. The card and the action card also attach ResultItem.detailModifier, so
 * screen readers announce buildNumberText. Highlighting and playability come straight from the
 * constructor flags.
 */
package lottery.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import app.lottery.ui2.ResultCard
import app.ui.composables.VerticalSpacer
import app.lottery.ui3.InfoDialog
import app.lottery.ResultSummaryCard
import app.lottery.defaultText
import app.util3.reformatCompactDate
import app.util3.stripHtmlTags
import ui.theme.AppColors
import ui.theme.textStyleM
import app.text.UiText

/**
 * enabled is read only by isHighlighted and playable only by isPlayable; neither affects parsing
 * or rendering.
 */
class DailyCouponResult(
    resultProductApiModel: ResultProductApiModel,
    nextGame: ResultNextGameModel,
    private val enabled: Boolean,
    private val playable: Boolean
) : ResultItem(resultProductApiModel, nextGame) {

    /**
     * ResultItem.getAccentColor returns id, so this colour value serves as both identifier and
     * accent.
     */
    override val id = AppColors.dailyCoupon
    /**
     * Draws dated before the cutoff checked by isBeforeNewFormat get the "N" logo and later ones
     * get "N_1"; a missing draw date takes the "N_1" path.
     */
    override val imageUrl = logoUrl(if (isBeforeNewFormat()) "N" else "N_1")
    override val actionLabelRes = R.string.results_detail_actionPlay
    override val lotteryName = "Cupón Diario"
    override val gameCode = "ORD"
    /**
     * This is never reassigned, so isNonStandard always returns true for this game instead of the
     * base default derived from isStandard.
     */
    private val available: Boolean = true
    private val number: String
    val series: String

    /**
     * ResultItem's initializers run before this block, so pot already holds the combination or "",
     * and on "" both fields stay empty. The "S" test comes before the "N" test, so "N12345S012"
     * takes the first branch: number "12345", marker at index 6, series "012".
     */
    init {
        var number = ""
        var series = ""
        pot.takeIf(String::isNotEmpty)?.let { combination ->
            when {
                // With a leading marker and an "S" section the number is characters 1–5; a
                // combination shorter than 6 throws. The series follows the "S" that comes after
                // the leading marker. It is set only when there are at least 10 characters.
                combination.contains("S") -> {
                    number = combination.substring(1, 6)
                    val seriesMarker = combination.indexOf("S", 1)
                    if (seriesMarker > 0 && combination.length >= 10) {
                        series =
                            combination.substring(seriesMarker + 1, 10)
                    }
                }

                // This branch needs at least 6 characters: "N12345" gives number "12345" and no
                // series.
                combination.startsWith("N") ->
                    number = combination.substring(1, 6)

                else -> {
                    // "12345678" gives number "12345" and series "678"; "123" gives number "123";
                    // any length under 8 leaves series empty.
                    number = combination.substring(0, minOf(combination.length, 5))
                    if (combination.length >= 8) series =
                        combination.substring(5, 8)
                }
            }
        }
        // The locals are copied once into the vals, because each val must be assigned exactly
        // once.
        this.number = number
        this.series = series
    }

    override val actionLabel = "comprar el Cupón"

    @Composable
    override fun renderPrizes(onItemClick: TabResultsLambda) {
    }

    /**
     * Unlike the base label, this names the lottery and appends the award with its HTML tags
     * stripped.
     */
    override fun nextDrawLabel(nextGame: ResultNextGameModel): String =
        "Próximo sorteo del ${lotteryName}. ${nextGame.date.reformatCompactDate()}. ${nextGame.award.stripHtmlTags()}"

    override fun buildDrawUrl(date: String) = DAILY_COUPON_URL.buildFormattedDate(date)

    /**
     * With the default refund flags (both true), "12345"/"012" reads "Número premiado: 12345.
     * Reintegros en el primer y último número, 1 y 5. Serie 012." in detail, and otherwise "Número
     * premiado: 12345. Serie: 012."
     */
    override fun buildNumberText(isDetail: Boolean): String = buildWinningNumberText(
        this,
        number,
        series,
        isDetail
    )

    @Composable
    override fun renderDetails() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The empty clearAndSetSemantics block removes this heading from the accessibility
            // tree, so screen readers skip it.
            Text(
                text = stringResource(R.string.results_detail_prizeNumber),
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .clearAndSetSemantics {},
                style = textStyleM
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                InfoDialog(number, series, true, true)
            }
        }
    }

    @Composable
    override fun renderActions(onClick: SwitchLambda, onDispatch: DispatchLambda) {
        // detailModifier(onDispatch) resolves to the overload that discards the callback's return
        // value; the 10f spacer matches ResultItem.actionsSpacing.
        ResultCard(
            item = this,
            modifier = detailModifier(onDispatch),
            onClick = onDispatch,
            showAction = onClick
        ) {
            InfoDialog(number, series)
            VerticalSpacer(10f)
        }
    }

    @Composable
    override fun renderCard(onItemClick: () -> Unit) {
        // The height is fixed at MAX_HEIGHT (180) dp; with its defaults, detailModifier speaks the
        // title, the draw date and the short number text.
        ResultSummaryCard(
            item = this,
            modifier = detailModifier(onItemClick),
            showHeader = true,
            height = Dp(MAX_HEIGHT),
            onClick = onItemClick
        ) {
            InfoDialog(number, series)
        }
    }

    override fun isHighlighted(): Boolean = enabled

    /**
     * These are fixed teaser texts, independent of the parsed combination.
     */
    override fun prizeSummary(): AwardMessages = AwardMessages(
        Pair(UiText("Gana hasta"), AwardTextStyle.REGULAR),
        Pair(UiText("500.000 €"), AwardTextStyle.BOLD)
    )

    override fun getImageRes(): Int = R.drawable.img_cupondiario

    override fun getLotteryNameRes(): Int = R.string.lottery_cuponDiario

    override fun isPlayable(): Boolean = playable

    override fun isNonStandard(): Boolean = available

    companion object {
        /**
         * buildDrawUrl formats draw dates onto this address.
         */
        val DAILY_COUPON_URL = "$defaultText/resultados-cupon-diario"
    }
}
