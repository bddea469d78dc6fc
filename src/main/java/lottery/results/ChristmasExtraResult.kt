/*
 * Models the Christmas extra coupon draw as a result item. Construction runs once: it picks the
 * logo URL and splits the inherited pot string into a winning number and an optional second and
 * third prize. The Compose render methods then only read those stored strings, in the detail,
 * action and card layouts. ResultDetailFactory builds it for extra draws whose product code has 01
 * or 12 at positions four and five, passing the EXT enable flag as enabled and the EXT native flag
 * as comingSoon.
 */
package lottery.results

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import app.lottery.defaultText
import app.lottery.ui2.ResultCard
import app.lottery.showResultCard
import app.ui.composables.VerticalSpacer
import app.coroutines3.DividerComposables
import app.ui.sheet.SheetRenderer
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import lottery.detail.ResultDetailInfo
import lottery.navigation.ResultNavigator
import lottery.ui.ResultActions

class ChristmasExtraResult(
    resultProductApiModel: ResultProductApiModel,
    nextGame: ResultNextGame,
    private val enabled: Boolean,
    private val comingSoon: Boolean,
) : ResultItem(resultProductApiModel, nextGame) {

    // The Christmas extra draw is the one result that is not drawn in the standard layout.
    override fun isStandard() = false

    private val accentColor = AppColors.christmas

    /**
     * The base of the results link; buildDrawUrl appends a hyphen and the year.
     */
    private val RESULTS_URL_PATH = "${defaultText}/resultados-sorteo-cupon-extra-navidad"

    // Static properties
    private val code: String = "EXT01"
    /**
     * Returned as lotteryName.
     */
    private val name: String = "Cupón Extra de Navidad"
    private val actionTextRes: Int = R.string.results_detail_actionPlay

    /**
     * Assigned in init from the draw code and returned by imageUrl.
     */
    private val logoImageUrl: String

    // Parsed results (computed in initializer)
    private val prizeNumber: String
    /**
     * These are null when pot has no I (second) or L (third) marker, and renderDetails then leaves
     * that block out.
     */
    private val secondPrize: String?
    private val thirdPrize: String?

    init {
        // Logo setup
        val drawCode = getDrawCode().ifEmpty { "T" }
        logoImageUrl = logoUrl(drawCode)

        // A local copy, so every branch below reads a single value of the inherited pot.
        val pot = pot
        var extractedPrize: String
        var i: String? = null
        var l: String? = null

        // Branch order matters, since a pot holding both S and N takes the S branch. For example,
        // "N12345" gives "12345". "123456789", with no marker, gives its first five characters,
        // "12345". A marker-free pot shorter than five characters is kept whole.
        when {
            pot.isEmpty() -> {
                extractedPrize = ""
            }
            pot.contains("S") -> {
                // Takes characters 1 to 5 and skips the first one. Pot must have at least six
                // characters here, or substring throws.
                extractedPrize = pot.substring(1, 6)
                if (pot.length >= 10) {
                    val secondPrizeIndex = pot.indexOf("S") + 1
                    i = pot.substring(secondPrizeIndex, 10)
                }
            }
            pot.contains("N") -> {
                extractedPrize = pot.substring(1, 6)
            }
            else -> {
                extractedPrize = pot.substring(0, pot.length.coerceAtMost(5))
                val thirdPrizeIndex = 5
                if (pot.length >= thirdPrizeIndex + 3) {
                    l = pot.substring(thirdPrizeIndex, thirdPrizeIndex + 3)
                }
            }
        }

        prizeNumber = extractedPrize
        secondPrize = extractSegment(pot, "I")
        thirdPrize = extractSegment(pot, "L")
    }

    /**
     * Returns the five characters right after the first occurrence of separator, or null when the
     * separator is absent. It throws if fewer than five characters follow the separator.
     */
    private fun extractSegment(pot: String, separator: String): String? {
        return if (pot.contains(separator)) {
            val startIndex = pot.indexOf(separator)
            pot.substring(startIndex + 1, startIndex + 6)
        } else {
            null
        }
    }

    /**
     * The id is the accent colour value read at construction, not a per-draw number.
     */
    override val id: Long get() {
        return accentColor
    }

    override val lotteryName: String
        get() = name

    override fun getLotteryNameRes(): Int
        = R.string.lottery_extra_navidad

    /**
     * Playability follows the comingSoon flag, which the factory fills from nativeMap.
     */
    override fun isPlayable(): Boolean {
        return comingSoon
    }

    /**
     * Highlighting follows the enabled flag.
     */
    override fun isHighlighted(): Boolean {
        return enabled
    }

    override val actionLabelRes: Int get() {
        return actionTextRes
    }

    override val gameCode: String get() = code

    fun getDisplayName(): String = "Cupón Extra de Navidad"

    override val imageUrl: String get() {
        return logoImageUrl
    }

    override fun getImageRes(): Int {
        return R.drawable.img_christmas
    }

    @Composable
    override fun renderPrizes(prizesViewModel: () -> Unit) {
    }

    /**
     * Composable for rendering the detail view which includes the winning number, second prize, and third prize.
     */
    @Composable
    @Suppress("LongMethod")
    override fun renderDetails() {
        // Centres each prize row under the winning number.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(4.dp)

            // Only the main winning number is hyphenated.
            SheetRenderer.ResultNumberText(
                text = prizeNumber,
                labelRes = R.string.results_detail_prizeNumber,
                showDecorators = false,
                hyphenate = true
            )

            VerticalSpacer(Dimens.spacingD)

            secondPrize?.let { secondPrizeValue ->
                Box(
                    modifier = Modifier.layout(PrizeLayoutPolicy)
                ) {
                    DividerComposables.Divider(
                        thickness = 2.dp,
                        color = AppColors.divider,
                        modifier = Modifier.fillMaxWidth(fraction = 1f)
                    )
                }
                VerticalSpacer(Dimens.spacingC)

                // A copy of the prize text style with another weight, passed as dateTextStyle to
                // the lower prizes.
                val thinTextStyle = FontStyles.prizeText.copy(fontWeight = f4.r_2.i)

                SheetRenderer.ResultNumberText(
                    text = secondPrizeValue,
                    labelRes = R.string.results_detail_secondPrize,
                    showDecorators = false,
                    dateTextStyle = thinTextStyle
                )
            }

            // The third prize appears only when pot has an L segment, and no divider comes before
            // it.
            thirdPrize?.let { thirdPrizeValue ->
                VerticalSpacer(Dimens.spacingC)

                val thinTextStyle = FontStyles.prizeText.copy(fontWeight = f4.r_2.i)
                SheetRenderer.ResultNumberText(
                    text = thirdPrizeValue,
                    labelRes = R.string.results_detail_thirdPrize,
                    showDecorators = false,
                    dateTextStyle = thinTextStyle
                )
            }

            VerticalSpacer(Dimens.spacingE)
        }
    }
    /**
     * The date argument is ignored; the link depends only on the year property, as
     * RESULTS_URL_PATH followed by a hyphen and the year.
     */
    override fun buildDrawUrl(date: String): String {
        return "$RESULTS_URL_PATH-$year"
    }

    /**
     * Ignores includeId and always reads the parsed winning number.
     */
    override fun buildNumberText(includeId: Boolean): String {
        return "Número premiado: $prizeNumber."
    }

    @Composable
    override fun renderActions(
        actions: (Any?) -> Any?,
        navigator: () -> Any
    ) {
        // Both the click and the detail modifier lead to navigator, and the card body shows only
        // the winning number with decorators.
        ResultCard(
            item = this,
            modifier = detailModifier(navigator),
            onClick = navigator,
            showAction = actions
        ) {
            SheetRenderer.ResultNumberText(
                text = prizeNumber,
                showDecorators = true
            )
        }
    }

    @Composable
    override fun renderCard(navController: () -> Unit) {
        // The feed card is passed enabled = true whatever the enabled flag holds, and its click
        // action comes from rememberAction.
        showResultCard(
            item = this,
            action = rememberAction(navController),
            enabled = true,
            height = cardHeight,
            navController = navController
        ) {
            SheetRenderer.ResultNumberText(
                text = prizeNumber,
                showDecorators = true
            )
        }
    }
}
