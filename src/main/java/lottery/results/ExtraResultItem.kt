/*
 * Models a result of the extraordinary draw and renders it with Compose, deriving most display
 * choices from the two-character draw month. The init block parses the raw combination into
 * firstPart and secondPart, and for months 08 and 11 also into the extra numbers in numberList.
 * renderDetails, renderCard and renderActions show those parts through InfoDialog, while
 * renderPrizes lists numberList only when playableFlag is set. Each composer-form render method
 * opens a restart group and, when the runtime returns a scope, stores a restart lambda that
 * redraws it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lottery.results

import actions.ActionsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.sheet.Text
import app.ui.compose.CardScope
import app.ui.compose.ComposableRestartLambda
import es.valrelor.juegosonce.mobile.R
import androidx.compose.runtime.Composer
import f2.ComposerImpl
import f2.updaterSet
import androidx.compose.foundation.layout.Arrangement
import g1.columnMeasurePolicy
import g1.rowMeasurePolicy
import app.callbacks3.ResultActionHandler
import n2.composableLambda
import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import androidx.compose.ui.unit.Dp
import app.lottery.ui2.ResultCard
import app.lottery.ui3.JalnoViaUtils
import p6.localizedString
import app.lottery.CombinationList
import app.lottery.ResultActions
import app.lottery.defaultText
import androidx.compose.ui.node.ComposeUiNode
import app.purchase.ui.PrizesContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import r2.materializeModifier
import x0.setCompositeKeyHash
import y2.DefaultColors
import app.layout2.testTag
import ui.theme.AppColors
import ui.theme.FontStyles
import runtime.end
import runtime.block
import app.sheet.invoke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.lottery.ui3.InfoDialog

class ExtraResultItem(
    resultProductApiModel: ResultProductApiModel,
    nextGame: ResultNextGame,
    val playable: Boolean
) : ResultItem(resultProductApiModel, nextGame) {

    /**
     * Month 08 maps to the summer name, and any month outside 03, 05, 08 and 11 falls back to the
     * common extra title.
     */
    override fun getLotteryNameRes(): Int = when(drawMonth){
        "05" -> R.string.lottery_extra_madre
        "08" -> R.string.lottery_extra_verano
        "11" -> R.string.lottery_extra_once
        "03" -> R.string.lottery_extra_padre
        else -> R.string.extra_common_title
    }
    override fun getTitle(): String = productName
    override fun isStandard(): Boolean = false
    override fun isPlayable(): Boolean = playable
    /**
     * Returns the logo URL held in displayName, not a display name.
     */
    override val imageUrl: String get() = displayName
    override fun hasExtraBanner(): Boolean = playableFlag
    /**
     * Only months 03 and 05 get their own picture; 08, 11 and every other month use the generic
     * extra image.
     */
    override fun getImageRes(): Int  = if(drawMonth == "03") R.drawable.img_diadelpadre else if (drawMonth == "05") R.drawable.img_diamadre else R.drawable.img_extra
    override fun minHeight(): Float = 2f
    override fun getAccentColor(): Long = drawAmount
    override fun getActionTextRes(): Int = titleRes
    /**
     * The codes do not follow the month in every case: 05 yields EXT04, and 08 has no case of its
     * own, so it gets plain EXT like unknown months.
     */
    override fun getDrawCode(): String = when(drawMonth){
        "03" -> "EXT03"
        "05" -> "EXT04"
        "11" -> "EXT11"
        else -> "EXT"
    }

    /**
     * Holds an accent colour, not an amount. It is one AppColors value per known month and
     * DefaultColors.extraDefault otherwise; getAccentColor and id both return it.
     */
    val drawAmount: Long = when(drawMonth){
        "05" -> AppColors.motherDayColor
        "08" -> AppColors.summerColor
        "11" -> AppColors.elevenColor
        "03" -> AppColors.fatherDayColor
        else -> DefaultColors.extraDefault
    }

    /**
     * Logo URL built from the draw code; for example, month 03 gives logoUrl("EXT03"). Because
     * getDrawCode reads drawMonth, this needs drawMonth to be set.
     */
    val displayName = logoUrl(getDrawCode())

    val titleRes = R.string.results_detail_actionPlay

    // The base's members in this version's terms: the colour is the id, the draw code the game code.
    override val id: Long get() = getAccentColor()
    override val gameCode: String get() = getDrawCode()
    override val lotteryName: String get() = productName
    override val actionLabelRes: Int get() = getActionTextRes()


    val productName = "Extraordinario"
    /**
     * Extra numbers filled by addNumbersAfter during init. The list stays empty except for month
     * 08 with a W, or month 11 with a J, in the combination.
     */
    val numberList = arrayListOf<Combination>()

    /**
     * firstPart, secondPart and playableFlag are vals without initializers, so the init block must
     * assign each of them exactly once on every path.
     */
    val firstPart : String
    val secondPart : String
    val playableFlag : Boolean

    override fun title() =  when(drawMonth){
        "05" -> "Extra Día de la Madre"
        "08" -> "Extra de Verano"
        "11" -> "Extra 11/11 de la Lotesa"
        "03" -> "Extra Día Del Padre"
        else-> "Extraordinario"
    }

    override fun buildNumberText(z: Boolean): String {
        return formatCombination(firstPart, secondPart, z)
    }

    init {
        // Branch order matters: a combination holding both S and N is read by the S rule. With S,
        // for example "A12345S123", firstPart is characters 1 to 5 ("12345"), and secondPart runs
        // from just after the S at index 6 up to index 10 ("123"). With fewer than 10 characters,
        // secondPart is empty.
        when {
            this.combination.isEmpty() -> {
                firstPart = ""
                secondPart = ""
            }
            this.combination.contains("S") -> {
                val n2 = this.combination.substring(1, 6)
                secondPart = this.combination.takeIf { it.length >= 10 }
                    ?.substring(this.combination.indexOf("S").plus(1), 10) ?: ""
                firstPart = n2

            }
            // With N and no S, for example "N12345", the leading character is dropped: firstPart
            // is "12345" and there is no second part.
            this.combination.contains("N") -> {
                firstPart = this.combination.substring(1, 6)
                secondPart = ""
            }
            else -> {
                // With no marker, the first five characters become firstPart and characters 5 to 7
                // the second part. "12345678" gives "12345" and "678", while "123" gives "123" and
                // an empty second part.
                firstPart = this.combination.substring(0, this.combination.length.coerceAtMost(5))
                secondPart = this.combination.takeIf { it.length >= 8 }
                    ?.substring(5, 8) ?: ""
            }
        }

       // Only the summer draw with a W and the 11 draw with a J carry extra numbers; other months
       // ignore those letters.
       if(drawMonth == "08" && combination.contains("W")) {
           addNumbersAfter("W")
       }else if(drawMonth == "11" && combination.contains("J")) {
           addNumbersAfter("J")
       }

        // Set last and only from the month, so it does not depend on whether any extra numbers
        // were found.
        playableFlag = drawMonth == "08" || drawMonth == "11"
    }

    // Splits the part of the combination after the marker into 8-character numbers.
    fun addNumbersAfter(dayId: String) {
        // Reads from just after the first marker to the end. Twenty characters after it give
        // chunks of 8, 8 and 4, and the short final chunk is still added.
        this.numberList.addAll(
            this.combination.substring(this.combination.indexOf(dayId).plus(1))
                .chunked(8)
                .map { Combination(it) }
        )
    }

    // The base's composable forms run this version's composer forms with the caller's composer.
    @Composable
    override fun renderCard(onItemClick: () -> Unit) = renderCard({ onItemClick() }, onItemClick, currentComposer, 0)

    /**
     * The keys given to startRestartGroup and composableLambda identify these groups across
     * recompositions; changing them makes the runtime treat the content as new.
     */
    fun renderCard(actionHandler: ResultActionHandler, cardScope: CardScope, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-352917534)
        ResultCard(
            this, cardModifier(cardScope, null, 0, null, composerImpl, 262144, 30), cardScope, null,
            false, false, false, actionHandler,
            composableLambda(composerImpl, -335780055, ExtraDetailLambda(1, this)), composerImpl, 100687880, 104
        )
        val scope = composerImpl.endRestartGroup()
        // endRestartGroup returns null when nothing in the group can trigger recomposition;
        // otherwise the block stored here is what the runtime runs to redraw the card.
        if (scope != null) {
            scope.block = ComposableRestartLambda(changed, 24, this, actionHandler, cardScope)
        }
    }

    @Composable
    override fun renderActions(onClick: (Any?) -> Any?, onDispatch: () -> Any) =
        renderActions(ActionsScope(onClick, onDispatch), currentComposer, 0)

    fun renderActions(actionsScope: ActionsScope, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1343554562)
        // The actions area gets ExtraDetailLambda(2, this) as its content, so the combination
        // parts also appear there.
        ResultActions(
            this, cardModifier(actionsScope, null, 0, null, composerImpl, 262144, 30), null, true, false,
            Dp(ResultItem.actionsSpacing), false, actionsScope,
            composableLambda(composerImpl, 1892080608, ExtraDetailLambda(2, this)), composerImpl, 100666376, 84
        )
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ResultItemRestartLambda(this, actionsScope, changed, 4)
        }
    }

    @Composable
    override fun renderPrizes(onItemClick: () -> Unit) = renderPrizes(onItemClick, currentComposer, 0)

    @JvmName("renderPrizesComposerForm")
    fun renderPrizes(prizesContext: PrizesContext, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-748805643)
        // Non-playable months emit nothing inside the group, and the title is looked up only when
        // the list is shown; for month 08 the title is the summer name string.
        if(playableFlag){
            val title = localizedString(composerImpl, getLotteryNameRes())
            CombinationList(numberList, title, prizesContext, composerImpl, 8)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ResultItemRestartLambda(this, prizesContext, changed, 3)
        }
    }

    // Column with the prize-number label above a row holding the winning combination.
    @Composable
    override fun renderDetails() = renderDetails(currentComposer, 0)

    @JvmName("renderDetailsComposerForm")
    fun renderDetails(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-344883102)
        val columnModifier = Modifier.fillMaxWidth(1.0f).padding(bottom = Dp(20.0f))
        val columnPolicy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composerImpl, 54)
        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterialized = materializeModifier(composerImpl, columnModifier)
        val factory = ComposeUiNode.Constructor
        // These are the standard node steps: create the node on insert or reuse it, then set the
        // policy, locals, key hash and modifier before any child is emitted. The factory and
        // setter values are reused for the row below.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        updaterSet(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        updaterSet(composerImpl, columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        updaterSet(composerImpl, columnMaterialized, setModifier)
        Text(
            localizedString(composerImpl, R.string.results_detail_prizeNumber),
            testTag(Modifier.padding(bottom = Dp(10.0f)), ResultsTags.prizeNumber), 0L, 0L, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, FontStyles.labelStyle, composerImpl, 0, 0, 65532
        )
        // The row nests inside the column because the column's node is still open at this point.
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = materializeModifier(composerImpl, Modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        updaterSet(composerImpl, rowPolicy, setMeasurePolicy)
        updaterSet(composerImpl, rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        updaterSet(composerImpl, rowMaterialized, setModifier)
        // Highlight flag for InfoDialog: months 08, 11 and 05 give true, so 03 or any other month
        // is drawn plain.
        val highlighted = drawMonth == "08" || drawMonth == "11" || drawMonth == "05"
        JalnoViaUtils.InfoDialog(firstPart, secondPart, false, highlighted, composerImpl, 0, 4)
        // The first end(true) closes the row and the second closes the column, in that order.
        // Dropping either leaves the node stack unbalanced before endRestartGroup.
        composerImpl.end(true)
        composerImpl.end(true)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart body is variant 0 of ExtraDetailLambda, which calls this method again.
            scope.block = ExtraDetailLambda(this, changed)
        }
    }

    companion object {
        /**
         * Each URL joins defaultText with a fixed path.
         */
        val MOTHER_DAY_URL = defaultText +
                "/resultados-sorteo-lotesa-dia-de-la-madre"
        val SUMMER_URL = defaultText +
                "/resultados-lotesa-extra-verano"
        val FATHER_DAY_URL = defaultText +
                "/resultados-sorteo-lotesa-dia-del-padre"
        val ONCE_URL = defaultText +
                "/resultados-sorteo-lotesa-del-lotesa"
        val HISTORY_URL = defaultText +
                "/historico-resultados-cupones-lotesa"
    }

    /**
     * Picks a draw page and appends a hyphen and gameCode, which is getDrawCode; month 03 gives
     * FATHER_DAY_URL followed by "-EXT03". When no branch matches, the history page is returned
     * with no code appended.
     */
    override fun buildDrawUrl(date: String): String = when {
        this.drawMonth == "03" -> FATHER_DAY_URL + "-" + this.gameCode
        this.monthCode == "11" -> ONCE_URL + "-" + this.gameCode
        this.monthCode == "08" -> SUMMER_URL + "-" + this.gameCode
        this.monthCode == "05" -> MOTHER_DAY_URL + "-" + this.gameCode
        else -> HISTORY_URL
    }
}
