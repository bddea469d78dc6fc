package lottery.results

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import app.util3.reformatCompactDate
import app.util3.rememberScreenReaderState

abstract class ResultItem(
    open val resultProductApiModelND: ResultProductApiModel,
    val nextGame: ResultNextGameModel
) {

    /**
     * drawDate is read as a compact yyyyMMdd string: "20220502" gives year "2022". A non-null date
     * shorter than 4 characters throws here.
     */
    val year = resultProductApiModelND.drawDate?.substring(0, 4) ?: ""
    /**
     * Characters 4–5 are the month, so "20220502" gives "05"; a non-null date shorter than 6
     * characters throws.
     */
    val month: String = resultProductApiModelND.drawDate?.substring(4, 6) ?: ""
    val date: String = resultProductApiModelND.drawDate ?: ""
    val pot: String = resultProductApiModelND.combination ?: ""

    open val actionLabel = "jugar o comprar"

    abstract val imageUrl: String
    abstract fun getImageRes(): Int
    abstract val gameCode: String
    abstract val lotteryName: String
    abstract fun getLotteryNameRes(): Int
    abstract val actionLabelRes: Int

    abstract fun buildDrawUrl(date: String): String

    @Composable
    abstract fun renderCard(onItemClick: () -> Unit)

    @Composable
    abstract fun renderDetails()

    // The screens hand in their shared callbacks (TabResultsLambda, SwitchLambda, DispatchLambda)
    // by the function types they implement.
    @Composable
    abstract fun renderPrizes(onItemClick: () -> Unit)

    @Composable
    abstract fun renderActions(onClick: (Any?) -> Any?, onDispatch: () -> Any)

    abstract fun buildNumberText(isDetail: Boolean): String

    abstract val id: Long

    /**
     * Builds "E" + month + year, for example "E052022"; empty if either part is missing, so
     * callers never get a partial code.
     */
    open fun getDrawCode(): String {
        return year.ifEmpty { return "" }
            .let { month.ifEmpty { return "" } }
            .run { "E$month$year" }
    }

    fun getDrawMonth() = resultProductApiModelND.drawDate?.substring(4, 6) ?: ""

    /** The draw's month ("05" for a draw of May) under the names the extra draws read. */
    @get:JvmName("drawMonthValue")
    val drawMonth: String get() = getDrawMonth()
    val monthCode: String get() = month

    /** The winning combination as the feed gives it ("" when missing). */
    val combination: String get() = pot

    /** The product model of the feed this result was made from. */
    val apiModel: ResultProductApiModel get() = resultProductApiModelND

    /** The coming draw of this result's game, as the result cards name it (nextGame). */
    val detail: ResultNextGameModel get() = nextGame

    /** The name the results screen groups this result under (its game's name). */
    open fun getTitle(): String = lotteryName

    /** The game's colour, which the items keep as their id. */
    open fun getAccentColor(): Long = id

    /** The label of the action button. */
    open fun getActionTextRes(): Int = actionLabelRes

    /** The spoken winning number of a number and a series (see [buildWinningNumberText]). */
    fun formatCombination(number: String, serie: String, isDetail: Boolean): String =
        buildWinningNumberText(this, number, serie, isDetail)

    abstract fun isPlayable(): Boolean

    open fun nextDrawLabel(nextGame: ResultNextGameModel): String =
        """Próximo sorteo el ${nextGame.date.reformatCompactDate()}"""

    open fun minHeight(): Float = 0f

    open fun title(): String = lotteryName

    open fun getPadding(): Float = 60f

    open fun getOffset(): Float = 0f

    open fun isHighlighted(): Boolean = false

    open fun hasExtraBanner(): Boolean = false

    open fun prizeSummary(): AwardMessages? = null

    open fun nextJackpotLabelResId(): Int = R.string.calvoro_nextJackpot

    val lazyTitle = lazy { "GameHub - ${this.lotteryName}" }

    // Spoken description of the result; with a screen reader on, also a labelled click action.
    @Composable
    fun detailModifier(
        onClick: () -> Unit,
        description: String = "",
        isDetail: Boolean = false,
        position: Int = 0,
        drawName: String = ""
    ): Modifier {
        val screenReaderEnabled = rememberScreenReaderState(LocalContext.current)
        var clickModifier: Modifier = Modifier
        val semanticsModifier = Modifier.semantics(mergeDescendants = true) {
            // Only the first position gets the full spoken header (title, draw date, description);
            // later positions read just the numbers so the title is not repeated.
            contentDescription = if (position == 0) {
                "${title()}. Resultado del ${date.reformatCompactDate()}. $description. ${buildNumberText(isDetail)}"
            } else {
                buildNumberText(isDetail)
            }
        }
        // The click action with its spoken label is added only while a screen reader is on;
        // otherwise the modifier carries semantics alone.
        if (screenReaderEnabled.value) {
            val label = if (drawName.isNotEmpty()) "acceder al detalle del resultado del sorteo $drawName."
            else "acceder al detalle del resultado."
            // Keyed on onClick so the wrapper is rebuilt only when the callback changes.
            val clickAction = remember(onClick) { { onClick() } }
            clickModifier = clickModifier.clickable(onClickLabel = label, onClick = clickAction)
        }
        return semanticsModifier.then(clickModifier)
    }

    /** The same, for a screen callback that returns a value (DispatchLambda). */
    @Composable
    fun detailModifier(onClick: () -> Any): Modifier = detailModifier(onClick = { onClick(); Unit }, description = "")

    // The special draw (SuperOnceResult) and the non-standard Christmas extra draw
    // (ChristmasExtraResult) override these.
    open fun isSpecialDraw(): Boolean = false
    open fun isStandard() = true
    open fun isNonStandard() = !isStandard()

    /**
     * Plain string comparison works only because both sides are fixed-width yyyyMMdd; a missing
     * date counts as not before.
     */
    fun isBeforeNewFormat(): Boolean {
        val drawDate = this.resultProductApiModelND.drawDate ?: return false
        return drawDate.compareTo("20220502") < 0
    }

    companion object {
        const val MAX_HEIGHT = 180f
        /** The gap above a result's actions, as the items' actions put VerticalSpacer(10f) there. */
        const val actionsSpacing = 10f
        fun logoUrl(type: String) = "https://www1.lottery.example//app/logo$type.png"

        fun buildWinningNumberText(
            item: ResultItem,
            number: String,
            serie: String,
            isDetail: Boolean = false,
            firstRefund: Boolean = true,
            lastRefund: Boolean = true
        ) = when {
            // The card form reads only number and series; the detail form also names the refund
            // digits.
            !isDetail ->
                "Número premiado: $number. Serie: $serie."
            else -> {
                val winningNumberText = when {
                    firstRefund && lastRefund -> {
                        // First and last digits are the refund digits: number "12345" gives 1 and
                        // 5. An empty number throws here.
                        val first = number.substring(0, 1)
                        val last = number.substring(number.length - 1)
                        "Reintegros en el primer y último número, $first y $last"
                    }
                    firstRefund ->
                        "reintegro en el primer número, ${number.substring(0, 1)}"
                    else ->
                        "reintegro en el último número, ${number.substring(number.length - 1)}"
                }
                "Número premiado: $number. $winningNumberText. Serie $serie."
            }
        }
    }
}
