/*
 * A Compose content lambda holding one of two argument sets in shared untyped slots, with kind
 * recording which public constructor filled them. Kind 0 renders PassiveScreen with navigation,
 * login helper, dispatcher and product fields. Kind 1 builds the game content: it reads the UI
 * state and range limits, assembles a dropdown model and wires the date, prize and random handlers
 * from PassiveScreenActions. invoke casts each slot back to the type its constructor stored, so
 * slot order and kind must stay in step.
 */
package app.passive.ui

import android.content.res.Resources
import androidx.compose.runtime.Composer
import f2.updateChangedFlags
import app.dispatch.EventDispatcher
import app.game.GameDropdownModel
import app.game.ui.GameButtonContent
import app.lottery.ui4.CaptchaScreenUi
import app.passive.tasks.PassiveUiState
import components.ScreenNames
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import helpers.LoginScreenHelper
import n2.c_2
import passive.game.content.BooleanStateHandler
import passive.game.content.JackpotActionLambda
import passive.game.content.PassiveGameContentScreenConfig
import passive.game.content.PassiveGameContentScreenLayoutParams
import s6.d0_2
import screens.PassiveScreens
import s6.*

class PassiveScreenLambda private constructor(
    private val kind: Int,
    private val title: String,
    private val flag: Boolean,
    private val count: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val label: Any?,
    private val resources: Any?,
) : (Composer, Int) -> Unit {

    // Kind 0 slot use: title holds the product code, flag the expired state, label the number and
    // resources the product name.
    constructor(
        navController: d0_2,
        loginScreenHelper: LoginScreenHelper,
        model: PassiveViewModel,
        eventDispatcher: EventDispatcher,
        count: Int,
        code: String,
        expired: Boolean,
        number: String,
        productName: String,
        index: Int,
    ) : this(
        kind = 0,
        title = code,
        flag = expired,
        count = count,
        primary = navController,
        secondary = loginScreenHelper,
        tertiary = eventDispatcher,
        label = number,
        resources = productName,
    )

    // Kind 1 slot use: primary, secondary and tertiary hold the UI state, config and layout
    // params, label the handlers and resources the Android Resources.
    constructor(
        title: String,
        uiState: PassiveUiState,
        screenState: PassiveGameContentScreenConfig,
        layoutParams: PassiveGameContentScreenLayoutParams,
        flag: Boolean,
        handlers: PassiveScreenActions,
        resources: Resources,
        count: Int,
    ) : this(
        kind = 1,
        title = title,
        flag = flag,
        count = count,
        primary = uiState,
        secondary = screenState,
        tertiary = layoutParams,
        label = handlers,
        resources = resources,
    )

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // A slot holding another type here throws ClassCastException, so only the kind 0
                // constructor may produce kind 0.
                val navController = primary as d0_2
                val loginScreenHelper = secondary as LoginScreenHelper
                val eventDispatcher = tertiary as EventDispatcher
                val number = label as String
                val productName = resources as String
                PassiveScreens.PassiveScreen(
                    navController = navController,
                    loginScreenHelper = loginScreenHelper,
                    eventDispatcher = eventDispatcher,
                    count = count,
                    code = title,
                    expired = flag,
                    number = number,
                    productName = productName,
                    composer = p1,
                    changed = updateChangedFlags(9),
                )
            }
            else -> {
                val resources = this.resources as Resources
                val handlers = label as PassiveScreenActions
                val layoutParams = tertiary as PassiveGameContentScreenLayoutParams
                val screenState = secondary as PassiveGameContentScreenConfig
                val uiState = primary as PassiveUiState

                // Compose skip check: when the changed flags report nothing new and the composer
                // is skipping, the whole body is skipped and the previous output kept.
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val lotteryNameId = CaptchaScreenUi.lotteryNameResId(title, p1)
                    val drawName = uiState.drawName
                    val total = uiState.game.total
                    // The draw count multiplies by the game total, e.g. betCount 3 with total 2
                    // gives 6.
                    val totalDrawDates = uiState.betCount * total
                    val rangeLimit1 = screenState.rangeLimit1.value
                    val rangeLimit2 = screenState.rangeLimit2.value

                    // Title picks the rewards info resource and is also passed to both
                    // GameButtonContent lambdas, which differ only in their second argument, 5 for
                    // the date and 6 for the prize.
                    val content = GameDropdownModel(
                        infoRes = CaptchaScreenUi.rewardsInfoResId(title),
                        dateValue = c_2.b(p1, 734305370, GameButtonContent(title, 5)),
                        prizeValue = c_2.b(p1, 292822491, GameButtonContent(title, 6)),
                    )

                    val formFields = layoutParams.formFields
                    val snackbarHostState = layoutParams.snackbarHostState

                    // Date and prize changes share one handler type told apart by its last
                    // argument, 0 or 1; the random action also receives the Resources and count.
                    ScreenNames.GameContent(
                        lotteryNameId = lotteryNameId,
                        drawName = drawName,
                        totalDrawDates = totalDrawDates,
                        rangeLimit1 = rangeLimit1,
                        rangeLimit2 = rangeLimit2,
                        dateChanged = BooleanStateHandler(screenState, layoutParams, handlers, 0),
                        prizeChanged = BooleanStateHandler(screenState, layoutParams, handlers, 1),
                        content = content,
                        onClickRandom = JackpotActionLambda(uiState, layoutParams, handlers, resources, count),
                        snackbarHostState = snackbarHostState,
                        isOldDraw = flag,
                        formFields = formFields,
                        onDismiss = null,
                        composer = p1,
                        changed = 0,
                    )
                }
            }
        }
    }
}
