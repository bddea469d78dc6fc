/*
 * Models the Mi día lottery result on top of ResultItem. Construction slices the inherited pot
 * string into a day, a month number, a four-character piece and a trailing remainder, and every
 * screen reads those fields. renderDetails, renderActions and renderCard each show the same four
 * values in a PersonalAreaSection, while buildNumberText turns them into a spoken sentence. Draw
 * URLs append a formatted date to PATH, and the other overrides return fixed codes, names and
 * resources, with highlighting and playability both following the playable constructor flag.
 */
package lottery.results

import actions.NavigationHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.compose.DispatchLambda
import app.support.CommonUtils
import es.valrelor.juegosonce.mobile.R
import app.callbacks3.SwitchLambda
import ni.ApiProduct
import app.lottery.ui2.LotteryScreens
import app.lottery.ui2.showActions
import on.PersonalAreaSection
import app.lottery.defaultText
import app.lottery.showResultCard
import app.purchase.ui.TabResultsLambda
import app.util3.formatAmount
import app.util3.formatDrawDate
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles
import app.text.DynamicString
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

class MiDiaResult(resultProductApiModel: ApiProduct, nextGame: ResultNextGame, playable: Boolean, hasNext: Boolean) : ResultItem(resultProductApiModel, nextGame) {

    companion object {
        val PATH = "${defaultText}/resultados-mi-dia-once"
    }

    /**
     * The JVM name keeps this property's generated getter, which would otherwise be isPlayable(),
     * from clashing with the isPlayable() function further down.
     */
    @get:JvmName("playableFlag")
    val isPlayable = playable
    override val id: Long = AppColors.miDiaId
    val rank = 5f
    val icon = logoUrl("-midia")
    val buttonText = "jugar a Mi día"
    override val actionLabelRes = R.string.results_detail_actionPlay
    val productCode = "LT4"
    val productName = "Mi día"
    /**
     * Taken from the hasNext constructor argument and read only through isOnline().
     */
    private val isOnline = hasNext
    /**
     * pot must have at least 11 characters; shorter values throw here during construction. Digits
     * 1..2 are the day and 3..4 the month number, e.g. pot "X1503Y...." gives luckyDate "15" and month
     * "03".
     */
    val luckyDate: String = pot.substring(1, 3)
    val luckyMonth: String = pot.substring(3, 5)
    /**
     * Despite its name, luckyYear holds the month abbreviation, e.g. "03" gives "MAR"; an unknown month
     * number gives "".
     */
    val luckyYear: String = luckyMonth.value()
    /**
     * dayText takes characters 6..9 and monthText everything from index 11 on, skipping indexes 5
     * and 10; with pot "X1503Y1234Z42" dayText is "1234" and monthText is "42".
     */
    val dayText = pot.substring(6, 10)
    val monthText = pot.substring(11)

    // Spanish three-letter abbreviation of a two-digit month number
    private fun String.value() = when (this) {
        "01" -> "ENE"
        "02" -> "FEB"
        "03" -> "MAR"
        "04" -> "ABR"
        "05" -> "MAY"
        "06" -> "JUN"
        "07" -> "JUL"
        "08" -> "AGO"
        "09" -> "SEP"
        "10" -> "OCT"
        "11" -> "NOV"
        "12" -> "DIC"
        else -> ""
    }

    override fun nextDrawLabel(nextGame: ResultNextGameModel): String {
        return "Próximo sorteo de Mi día. ${formatDrawDate(nextGame.date)}. ${formatAmount(nextGame.award)}"
    }

    override fun buildDrawUrl(date: String): String {
        return CommonUtils.appendFormattedDate(PATH, date)
    }

    override fun buildNumberText(isDetail: Boolean): String {
        // Month.of throws when luckyMonth is not a number in 1..12, whereas luckyYear falls back
        // to "" for the same input. The month name follows the device's default locale, not a
        // fixed Spanish one.
        val month: String = Month.of(Integer.parseInt(this.luckyMonth)).getDisplayName(TextStyle.FULL, Locale.getDefault())
        // With the pot above and an English default locale this reads "...Fecha premiada 15 de
        // March de 1234. Número de la suerte: 42."; isDetail does not change the text.
        return "Combinación ganadora. Fecha premiada ${luckyDate} de ${month} de $dayText. Número de la suerte: ${monthText}."
    }

    fun prizeHeadline(): PrizeHeadline {
        val label = Pair(DynamicString("Gana hasta"), PrizeTextStyle.Regular)
        val amount = Pair(DynamicString("3.000 €"), PrizeTextStyle.Highlighted)
        return PrizeHeadline(label, amount)
    }

    @Composable
    override fun renderDetails() {
        Column(
            Modifier.padding(bottom = Dimens.spacingE),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.results_detail_winningCombination),
                Modifier.padding(bottom = Dimens.spacingC).testTag(ResultTestTags.WINNING_COMBINATION_LABEL),
                style = FontStyles.textStyleM,

                )
            // Cells are filled in the order day, month abbreviation, dayText, monthText;
            // renderActions and renderCard pass the same four values positionally in the same
            // order.
            PersonalAreaSection(
                cell1 = luckyDate,
                cell2 = luckyYear,
                cell3 = dayText,
                cell4 = monthText,
                null
            )
        }
    }

    @Composable
    override fun renderPrizes(onNavigation: () -> Unit) {
    }

    @Composable
    override fun renderActions(onNavigation: (Any?) -> Any?, sendEvent: () -> Any) {
        val modifier = itemModifier(sendEvent)
        // remember keyed on sendEvent keeps one click lambda across recompositions and builds a
        // new one only when a different sendEvent is passed in.
        val onClick = remember(sendEvent) { { sendEvent.invoke() } }
        LotteryScreens.showActions(this, modifier, onClick, onNavigation = onNavigation) {
            PersonalAreaSection(luckyDate, luckyYear, dayText, monthText, null)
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
            PersonalAreaSection(luckyDate, luckyYear, dayText, monthText, null)
        }
    }

    fun id(): Long = id

    override val imageUrl: String get() = icon

    override val gameCode: String get() = productCode

    override val lotteryName: String get() = productName

    fun actionLabel(): Int = actionLabelRes

    override fun getLotteryNameRes(): Int = R.string.lottery_miDia

    /**
     * Highlighting reads the same playable flag as isPlayable(), so a result is highlighted
     * exactly when it is playable.
     */
    override fun isHighlighted(): Boolean = isPlayable

    override fun isPlayable(): Boolean = isPlayable

    override val actionLabel: String get() = buttonText

    fun rank(): Float = rank

    override fun getImageRes(): Int = R.drawable.img_mi_dia

    fun isOnline(): Boolean = isOnline

}
