/*
 * Builds the panel showing a game's next draw, and routes three unrelated composable calls through
 * one function object. NextGameResultsContent packs each call's arguments into the same nine
 * untyped fields, and invoke picks the target by mode and casts them back.
 * RenderNextGameResultsContent emits an outer box holding an optional logo and an accent bar.
 * Below them sits a column with the title, the formatted draw date, a jackpot row and a primary
 * play button. The jackpot row uses the game's own jackpotLines when present and otherwise falls
 * back to the draw's jackpot or jetLagJackpot strings.
 */
package app.callbacks3

import actions.PlayClickHandler
import android.content.Context
import androidx.compose.runtime.Composer
import compositionlocals.AndroidCompositionLocals_androidKt
import app.sheet.u7_2
import buttons.AppButtons
import app.toolbar.CollapsingState
import app.dialog.DialogRenderer
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterOneViewModel
import f2.u_2
import format.TextFormatting
import games.Game
import games.NextDraw
import games.StandardTone
import lottery.results.SuperOnceResult
import lambdas.StringPairLambda
import app.navigation2.NavCallback
import app.scan.ScanResult
import app.actions.ScheduledAction
import ui.theme.AppColors
import theme.AppTypography
import ui.theme.Dimens
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.d
import f2.e
import f2.e0
import f2.f
import f2.g
import f2.i
import f2.j
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

/**
 * The fields have no fixed meaning: each public constructor stores its arguments in a different
 * slot order, and only the matching branch of invoke knows how to read them back. Changing one
 * constructor's mapping without changing its branch makes the casts fail at runtime.
 */
class NextGameResultsContent private constructor(
    private val mode: Int,
    private val showIcon: Boolean,
    private val label: Any?,
    private val onDone: Any?,
    private val viewModel: Any?,
    private val onRetry: Any?,
    private val onNext: Any?,
    private val state: Any?,
    private val scope: Any?
) : (Composer, Int) -> Unit {

    /**
     * Mode 0 stores the arguments in the slots that bear their names; the changed argument is
     * dropped, and invoke supplies its own value for this mode.
     */
    constructor(
        viewModel: StepRegisterOneViewModel,
        label: String,
        onDone: () -> Unit,
        onNext: () -> Unit,
        showIcon: Boolean,
        onRetry: () -> Unit,
        state: i1.d0_2,
        scope: CollapsingState,
        changed: Int
    ) : this(0, showIcon, label, onDone, viewModel, onRetry, onNext, state, scope)

    /**
     * Mode 2 reuses slots by position. For example, onResult goes into label, navCallback into
     * onDone and scanResult into viewModel, so the slot names say nothing about their contents
     * here. As in mode 0, changed is dropped.
     */
    constructor(
        scanResult: ScanResult,
        scope: CollapsingState,
        onResult: Function1<*, *>,
        navCallback: NavCallback,
        scheduledAction: ScheduledAction,
        showIcon: Boolean,
        colorSpec: w2.q_2,
        content: n2.b_2,
        changed: Int
    ) : this(2, showIcon, onResult, navCallback, scanResult, scheduledAction, colorSpec, content, scope)

    /**
     * Mode 1 stores game in viewModel, nextDraw in onRetry, gameList in onNext, onSelect in state,
     * selectedGame in scope and onPlay in onDone, which is the order the mode 1 branch of invoke
     * reads them in.
     */
    constructor(
        showIcon: Boolean,
        game: Game,
        label: String,
        nextDraw: NextDraw,
        gameList: List<*>,
        onSelect: Function1<*, *>,
        selectedGame: Game,
        onPlay: Function1<*, *>
    ) : this(1, showIcon, label, onPlay, game, nextDraw, gameList, onSelect, selectedGame)

    /**
     * Only mode 1 forwards the caller's changed value; modes 0 and 2 pass a fixed f2.b_2.E result
     * instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any mode other than 0 or 1 falls to the dialog branch, and the constructors only ever
        // set 0, 1 or 2.
        when (mode) {
        0 -> RegisterStepOneScreen(
            viewModel as StepRegisterOneViewModel,
            label as String,
            onDone as () -> Unit,
            onNext as () -> Unit,
            showIcon,
            onRetry as () -> Unit,
            state as i1.d0_2,
            scope as CollapsingState,
            composer,
            f2.b_2.E(1)
        )

        1 -> RenderNextGameResultsContent(
            showIcon,
            viewModel as Game,
            label as String,
            onRetry as NextDraw,
            onNext as List<*>,
            state as Function1<*, *>,
            scope as Game,
            onDone as Function1<*, *>,
            composer,
            changed
        )

        else -> DialogRenderer.Render(
            viewModel as ScanResult,
            scope as CollapsingState,
            label as Function1<*, *>,
            onDone as NavCallback,
            onRetry as ScheduledAction,
            showIcon,
            onNext as w2.q_2,
            state as n2.b_2,
            composer,
            f2.b_2.E(113246593)
        )
    }
    }
}

// Layout nodes are emitted inline: create or reuse the node, then set its
// measure policy, composition locals, key hash and modifier.
private fun RenderNextGameResultsContent(
    showIcon: Boolean,
    game: Game,
    label: String,
    nextDraw: NextDraw,
    gameList: List<*>,
    onSelect: Function1<*, *>,
    selectedGame: Game,
    onPlay: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    // Plain is the only tone besides Highlight that the jackpot row accepts; any other tone throws
    // further down.
    val plainTone = StandardTone.Plain
    val composerImpl = composer as u_2
    // The body is left out entirely only when the masked changed value equals 2 and D() also
    // returns true; in that case U() is called and nothing below runs.
    if ((changed and 0xb) == 2) {
        if (composerImpl.D()) {
            composerImpl.U()
            return
        }
    }
    // The outer box, the logo box and the column share one base modifier and one node factory;
    // only the policy, modifier and key hash differ per node.
    val topStart = r2.d_2.a
    val boxPolicy = g1.p_2.d(topStart, false)
    val boxKeyHash = composerImpl.T.hashCode()
    val boxLocalMap = composerImpl.l()
    val modifier = r2.q_2.a
    val boxModifier = r2.a_2.c(composer, modifier)
    val nodeFactory = q3.j.b
    composerImpl.e0()
    if (composerImpl.S) {
        composerImpl.k(nodeFactory)
    } else {
        composerImpl.o0()
    }
    val setMeasurePolicy = q3.j.g
    f2.b_2.B(composer, boxPolicy, setMeasurePolicy)
    val setLocalMap = q3.j.f
    f2.b_2.B(composer, boxLocalMap, setLocalMap)
    val setKeyHash = q3.j.j
    // The key hash setter only runs when S is set or when O() returns a value other than the
    // current hash, so an unchanged hash is not written again.
    if (composerImpl.S || composerImpl.O() != boxKeyHash) {
        x0.a_2.i(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
    }
    val setModifier = q3.j.d
    f2.b_2.B(composer, boxModifier, setModifier)
    // On every path, each b0 group in this function is closed by a p(false), and each node opened
    // after e0 is closed by a p(true). New branches must keep this pairing, as the empty jetLag
    // fallback branch does.
    composerImpl.b0(-737442671)
    // Without showIcon no logo node is emitted at all, and the b0 group above is closed empty.
    if (showIcon) {
        val logoBoxSize = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.d_2.p(modifier, 70f), 60f
        )
        val center = r2.d_2.c
        val logoBoxAligned = androidx.compose.foundation.layout.b_2.a.a(logoBoxSize, center)
        val logoBoxPolicy = g1.p_2.d(topStart, false)
        val logoKeyHash = composerImpl.T.hashCode()
        val logoLocalMap = composerImpl.l()
        val logoBoxModifier = r2.a_2.c(composer, logoBoxAligned)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        f2.b_2.B(composer, logoBoxPolicy, setMeasurePolicy)
        f2.b_2.B(composer, logoLocalMap, setLocalMap)
        if (composerImpl.S || composerImpl.O() != logoKeyHash) {
            x0.a_2.i(logoKeyHash, composerImpl, logoKeyHash, setKeyHash)
        }
        f2.b_2.B(composer, logoBoxModifier, setModifier)
        // The image request takes the Context from the composition local and uses game.logoData as
        // its data; game.logoPlaceholder supplies the placeholder painter.
        val requestBuilder = z7.h_2(composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context)
        requestBuilder.c = game.logoData
        requestBuilder.b()
        val request = requestBuilder.a()
        val placeholder = p3.e_2.D(game.logoPlaceholder, 0, composer)
        p7.p_2.c(
            request,
            null,
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.p(modifier, 80f), game.logoHeight
                ),
                0.0f, game.logoTopPadding, 20f, 0.0f, 9
            ),
            placeholder,
            o3.i_2.b,
            composer,
            805339192,
            6,
            14824
        )
        // This closes the logo box node; the p(false) that follows closes the b0 group opened
        // before the showIcon check.
        composerImpl.p(true)
    }
    composerImpl.p(false)
    // The accent bar is a separate element under the logo, filled with game.accentColor and built
    // with a 10f value on the full-width modifier.
    g1.p_2.a(
        androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), game.accentColor, y2.h0_2.a
            ),
            10f
        ),
        composer,
        0
    )
    val contentPadding = Dimens.contentPadding
    // The column is padded with Dimens.contentPadding and Dimens.verticalPadding, and the spacer
    // after the date reuses contentPadding.
    val columnPadding = androidx.compose.foundation.layout.a_2.l(modifier, contentPadding, Dimens.verticalPadding)
    val top = g1.k_2.c
    val columnPolicy = g1.v_2.a(top, r2.d_2.r, composer, 0)
    val columnKeyHash = composerImpl.T.hashCode()
    val columnLocalMap = composerImpl.l()
    val columnModifier = r2.a_2.c(composer, columnPadding)
    composerImpl.e0()
    if (composerImpl.S) {
        composerImpl.k(nodeFactory)
    } else {
        composerImpl.o0()
    }
    f2.b_2.B(composer, columnPolicy, setMeasurePolicy)
    f2.b_2.B(composer, columnLocalMap, setLocalMap)
    if (composerImpl.S || composerImpl.O() != columnKeyHash) {
        x0.a_2.i(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
    }
    f2.b_2.B(composer, columnModifier, setModifier)
    val title = p6.c_2.B(composer, R.string.next_game_text)
    composerImpl.b0(1682505957)
    // The semantics lambda is rebuilt only when an f check on label or title returns true, or when
    // O() returns f2.n_2.a. Otherwise the object from O() is reused.
    val inputsChanged = composerImpl.f(label) or composerImpl.f(title)
    var semanticsBlock = composerImpl.O()
    if (inputsChanged || semanticsBlock === f2.n_2.a) {
        semanticsBlock = StringPairLambda(label, title, 6)
        composerImpl.l0(semanticsBlock)
    }
    val semantics = semanticsBlock as (Any?) -> Unit
    composerImpl.p(false)
    // The title text gets the semantics lambda built from label and title, and the section title
    // style.
    u7_2.b(
        title, y3.n_2.b(modifier, false, semantics), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        AppTypography.sectionTitle, composer, 0, 0, 65532
    )
    // The date is passed through TextFormatting.formatDrawDate before display in the accent color;
    // jackpot is read here but only used by the fallback below.
    val drawDate = nextDraw.drawDate
    val jackpot = nextDraw.jackpot
    val formattedDate = TextFormatting.formatDrawDate(drawDate)
    val dateStyle = AppTypography.dateText
    u7_2.b(
        formattedDate, null, AppColors.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle,
        composer, 0, 0, 65530
    )
    g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.g(modifier, contentPadding))
    val jackpotPadding = androidx.compose.foundation.layout.a_2.o(
        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 2f, 0.0f, 6f, 5
    )
    // The jackpot row has its own node with a different alignment from the outer column, and a
    // padding built from 2f and 6f.
    val jackpotPolicy = g1.v_2.a(top, r2.d_2.s, composer, 48)
    val jackpotKeyHash = composerImpl.T.hashCode()
    val jackpotLocalMap = composerImpl.l()
    val jackpotModifier = r2.a_2.c(composer, jackpotPadding)
    composerImpl.e0()
    if (composerImpl.S) {
        composerImpl.k(nodeFactory)
    } else {
        composerImpl.o0()
    }
    f2.b_2.B(composer, jackpotPolicy, setMeasurePolicy)
    f2.b_2.B(composer, jackpotLocalMap, setLocalMap)
    if (composerImpl.S || composerImpl.O() != jackpotKeyHash) {
        x0.a_2.i(jackpotKeyHash, composerImpl, jackpotKeyHash, setKeyHash)
    }
    f2.b_2.B(composer, jackpotModifier, setModifier)
    // When jackpotLines is present, its label and value are shown and the draw's jackpot strings
    // are ignored.
    val lines = game.jackpotLines
    composerImpl.b0(1667633258)
    // shownLines only records whether jackpotLines was rendered, and it decides whether the
    // fallback runs.
    val shownLines: Unit?
    if (lines == null) {
        shownLines = null
    } else {
        val valueLine = lines.value
        val labelLine = lines.label
        val labelText = labelLine.first.resolve(composer)
        val labelTone = labelLine.second
        val highlightTone = StandardTone.Highlight
        // A tone maps to a style: Highlight uses amountText and Plain uses labelText. For example,
        // a label with tone Plain and a value with tone Highlight render as labelText then
        // amountText.
        val labelStyle = if (labelTone == highlightTone) {
            AppTypography.amountText
        } else {
            if (labelTone != plainTone) {
                // A tone that is neither Highlight nor Plain stops composition with
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
            AppTypography.labelText
        }
        u7_2.b(
            labelText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
            0, 65534
        )
        val valueText = valueLine.first.resolve(composer)
        val valueTone = valueLine.second
        val valueStyle = if (valueTone == highlightTone) {
            AppTypography.amountText
        } else {
            if (valueTone != plainTone) {
                throw NoWhenBranchMatchedException()
            }
            AppTypography.labelText
        }
        u7_2.b(
            valueText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0,
            0, 65534
        )
        shownLines = Unit
    }
    composerImpl.p(false)
    // The fallback checks jackpot first. If jackpot is "1.000.000", it shows the label and
    // "1.000.000 €", and jetLagJackpot is never read.
    composerImpl.b0(1682506793)
    if (shownLines == null) {
        if (jackpot.length > 0) {
            composerImpl.b0(-2110458241)
            // A SuperOnceResult game gets the no-pot label; every other game gets the next-jackpot
            // label, above the same jackpot amount.
            u7_2.b(
                p6.c_2.B(
                    composer,
                    if (game is SuperOnceResult) R.string.results_details_superOnceNoPot
                    else R.string.calvoro_nextJackpot
                ),
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.labelText,
                composer, 0, 0, 65534
            )
            u7_2.b(
                jackpot + " \u20ac", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.amountText, composer, 0, 0, 65534
            )
            composerImpl.p(false)
        } else if (nextDraw.jetLagJackpot.length > 0) {
            // This runs only when jackpot is empty and jetLagJackpot is not, and it shows the
            // static jet-lag label with that amount plus the euro sign.
            composerImpl.b0(-2110457635)
            u7_2.b(
                p6.c_2.B(composer, R.string.calvoro_nextJackpotJetLagStatic), null, 0L, 0L, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, AppTypography.labelText, composer, 0, 0, 65534
            )
            u7_2.b(
                nextDraw.jetLagJackpot + " \u20ac", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, AppTypography.amountText, composer, 0, 0, 65534
            )
            composerImpl.p(false)
        } else {
            // When both strings are empty, an empty group is still opened and closed so each
            // branch has the same shape.
            composerImpl.b0(-2110457164)
            composerImpl.p(false)
        }
    }
    // This closes the fallback group; the p(true) after it closes the jackpot row node.
    composerImpl.p(false)
    composerImpl.p(true)
    // firstGame picks the button text: if hj.p_2.w0 yields no Game, the generic play label is
    // used, otherwise that game's playActionRes.
    val firstGame = hj.p_2.w0(gameList) as Game?
    AppButtons.PrimaryButton(
        p6.c_2.B(composer, if (firstGame != null) firstGame.playActionRes else R.string.results_detail_actionPlay),
        androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, Dimens.buttonPadding, 1
        ),
        0.0f,
        0.0f,
        0L,
        0L,
        false,
        false,
        false,
        0L,
        PlayClickHandler(gameList, onSelect, selectedGame, onPlay),
        composer,
        0,
        0,
        1020
    )
    // The two final p(true) calls close the column and then the outer box, in the reverse of their
    // opening order.
    composerImpl.p(true)
    composerImpl.p(true)
}
