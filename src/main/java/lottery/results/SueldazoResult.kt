/*
 * Models the Sueldazo result on top of ResultItem. The init block splits the inherited pot into a
 * main number and its series or extra part, using the same rules as Combination, and turns
 * everything after the first "D" into extra Combination bets. The main pair feeds buildNumberText
 * and the NumberWithTermination drawn by renderDetails, renderActions and renderCard. renderPrizes
 * passes the bets list to showResultDetail, and hasBets, read through isAA(), records whether any
 * bets were found.
 */
package lottery.results

import actions.NavigationHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.DispatchLambda
import app.support.CommonUtils
import es.valrelor.juegosonce.mobile.R
import app.callbacks3.SwitchLambda
import ni.ApiProduct
import app.lottery.ui2.LotteryScreens
import app.lottery.ui2.showActions
import app.lottery.ui3.NumberWithTermination
import app.lottery.defaultText
import app.lottery.showResultCard
import app.lottery.showResultDetail
import app.purchase.ui.TabResultsLambda
import app.util3.formatAmount
import app.util3.formatDrawDate
import ui.theme.AppColors
import ui.theme.FontStyles
import app.text.DynamicString

class SueldazoResult(
    apiProduct: ApiProduct,
    nextGame: ResultNextGame,
    playable: Boolean,
    online: Boolean
) : ResultItem(apiProduct, nextGame) {

    companion object {
        val PATH = "${defaultText}/resultados-sueldazo-fin-de-semana"
    }

    /**
     * The JVM name keeps this property's generated getter, which would otherwise be isPlayable(),
     * from clashing with the isPlayable() function below.
     */
    @get:JvmName("playableFlag")
    val isPlayable = playable
    private val isOnline = online
    /**
     * Must stay declared above the init block: property initializers and init blocks run in source
     * order, so the list has to exist before init adds to it.
     */
    val bets = arrayListOf<Combination>()
    override val id: Long = AppColors.sueldazoId
    /**
     * The logo suffix depends on isBeforeNewFormat(): "D" when it returns true, otherwise "D_1".
     */
    val icon = logoUrl(if (isBeforeNewFormat()) "D" else "D_1")
    val buttonText = "comprar el Sueldazo"
    override val actionLabelRes = R.string.results_detail_actionPlay
    val productCode = "DOM"
    val productName = "Sueldazo"
    @get:JvmName("extraBannerFlag")
    val hasExtraBanner = true
    val hasBets: Boolean
    val firstPart: String
    val secondPart: String

    init {
        // The "S" test runs on the whole pot, including any bet section after "D". An "S" pot
        // takes characters 1..5 as the number and the text after the second "S" up to index 10 as
        // the extra part, so "S12345S678" gives "12345" and "678". An "N" pot keeps only
        // characters 1..5. Any other pot uses its first five characters and characters 5..7, and
        // an empty pot gives two empty parts.
        val (n1, n2) = pot.let {
            when {
                it.isEmpty() -> "" to ""
                it.contains("S") -> it.substring(1, 6) to
                        (if (it.length >= 10) it.substring(it.indexOf("S", 1) + 1, 10) else "")
                it.contains("N") -> it.substring(1, 6) to ""
                else -> it.substring(0, minOf(it.length, 5)) to (if (it.length >= 8) it.substring(5, 8) else "")
            }
        }
        firstPart = n1
        secondPart = n2

        // Additional bets follow the "D" marker in blocks of 8 characters
        if (pot.contains("D")) {
            val bonus = pot.substring((pot.indexOf("D") + 1))
            bonus.chunked(8).forEach {
                bets.add(Combination(it))
            }
        }
        // Assigned only after the loop so it reflects the final list; a pot without "D" leaves the
        // list empty and hasBets false.
        hasBets = bets.isNotEmpty()
    }


    fun prizeHeadline(): PrizeHeadline {
        val amount = Pair(DynamicString("5.000 € al mes"), PrizeTextStyle.Highlighted)
        val lumpSum = Pair(DynamicString("y 300.000 € al contado"), PrizeTextStyle.Regular)
        return PrizeHeadline(amount, lumpSum)
    }

    override fun nextDrawLabel(nextGame: ResultNextGameModel): String {
        return "Próximo sorteo de Sueldazo. ${formatDrawDate(nextGame.date)}. Premio de ${formatAmount(nextGame.award)}"
    }

    override fun buildDrawUrl(date: String): String {
        return CommonUtils.appendFormattedDate(PATH, date)
    }

    override fun buildNumberText(winningNumbers: Boolean): String {
        // Delegates to numberTextWithTerminatione with the parsed main number and its extra part,
        // passing winningNumbers through unchanged.
        return numberTextWithTerminatione(firstPart, secondPart, winningNumbers)
    }

    @Composable
    override fun renderPrizes(onNavigation: () -> Unit) {
        // Only the extra bets go to the prize detail; the main number is drawn by renderDetails.
        showResultDetail(bets, "Sueldazo", onNavigation)
    }

    @Composable
    override fun renderDetails() {
        Column(
            Modifier.fillMaxWidth().padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.results_detail_prizeNumber),
                style = FontStyles.textStyleM,
                modifier = Modifier.padding(bottom = 10.dp).testTag(ResultTestTags.PRIZE_NUMBER_LABEL)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                NumberWithTermination(firstPart, secondPart, highlighted = true)
            }
        }
    }

    @Composable
    override fun renderActions(onNavigation: (Any?) -> Any?, sendEvent: () -> Any) {
        val modifier = itemModifier(sendEvent)
        // One click lambda is kept across recompositions and rebuilt only when sendEvent changes.
        val onClick = remember(sendEvent) { { sendEvent.invoke() } }
        LotteryScreens.showActions(this, modifier, onClick, onNavigation = onNavigation) {
            NumberWithTermination(firstPart, secondPart, highlighted = true)
        }
    }

    @Composable
    override fun renderCard(onNavigation: () -> Unit) {
        showResultCard(
            this,
            itemModifier(onNavigation),
            showHeader = true,
            contentPadding = cardSpacing,
            onNavigation = onNavigation
        ) {
            NumberWithTermination(firstPart, secondPart, highlighted = true)
        }
    }

    fun id(): Long = id

    override val imageUrl: String get() = icon

    override val gameCode: String get() = productCode

    override val lotteryName: String get() = productName

    fun actionLabel(): Int = actionLabelRes

    override fun getLotteryNameRes(): Int = R.string.lottery_sueldazo

    /**
     * Both highlighting and playability read the single playable constructor flag.
     */
    override fun isHighlighted(): Boolean = isPlayable

    override fun isPlayable(): Boolean = isPlayable

    override val actionLabel: String get() = buttonText

    override fun getImageRes(): Int = R.drawable.img_sueldazo

    fun isOnline(): Boolean = isOnline

    /**
     * True only when the init block found at least one bet after a "D" marker.
     */
    fun isAA(): Boolean = hasBets

    /**
     * hasExtraBanner is always true, so every Sueldazo result reports itself as non-standard.
     */
    override fun isNonStandard(): Boolean = hasExtraBanner

}
