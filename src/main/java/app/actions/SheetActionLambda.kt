/*
 * Packs four unrelated click actions into one no-argument callback selected by kind, with their
 * inputs in shared untyped slots whose meaning changes per kind. Kind 0 handles a series timer
 * row: it reports whether the series has expired, may forward a summary, then deletes the series.
 * Kind 1 closes a date picker and passes on the chosen date. Kind 2 reports a race and opens a
 * date picker. The remaining kinds build a view-backed node and return its layoutNode. Kinds 0 and
 * 3 or more use the generic constructor; the other two constructors fix kinds 1 and 2.
 */
package app.actions

import analytics.SheetPayload

import android.content.Context
import android.view.View

import app.betting.Series

import calendar.CalendarCallbacks

import cart.CheckProductExpired
import cart.DeleteProductClick

import datepicker.DatePickerController
import datepicker.DatePickerState
import passive.game.content.DelayedFocusCoroutine

import dates.DialogListener

import es.valrelor.juegosonce.mobile.features.productTimer.ProductTimerViewModel

import handlers.ChannelCallback

import app.passive.tasks.PassiveUiState

import races.ResultItem
import lottery.results.ShowCalendar

import app.support.CommonUtils

import java.util.ArrayList
import java.util.Date

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

class SheetActionLambda : Lambda<Any>, () -> Any {
    val kind: Int
    val callbackOrContext: Any?
    val item: Any?
    val holder: Any?
    val contextOrCallback: Any?
    val index: Int
    val state: Any?

    constructor(
        index: Int,
        kind: Int,
        callbackOrContext: Any?,
        item: Any?,
        holder: Any?,
        contextOrCallback: Any?,
        state: Any?
    ) : super(0) {
        this.kind = kind
        this.callbackOrContext = callbackOrContext
        this.item = item
        this.holder = holder
        this.contextOrCallback = contextOrCallback
        this.index = index
        this.state = state
    }

    constructor(
        pickerState: DatePickerState,
        callbacks: CalendarCallbacks,
        passiveUiState: PassiveUiState,
        index: Int,
        context: Context,
        controller: DatePickerController
    ) : super(0) {
        this.kind = 1
        this.callbackOrContext = pickerState
        this.item = callbacks
        this.holder = passiveUiState
        this.index = index
        this.contextOrCallback = context
        this.state = controller
    }

    constructor(
        onRaceSelected: Function1<*, *>,
        availableRaces: ArrayList<*>,
        index: Int,
        resultItem: ResultItem,
        context: Context,
        dateState: f2.e1_2<*>
    ) : super(0) {
        this.kind = 2
        this.callbackOrContext = onRaceSelected
        this.item = availableRaces
        this.index = index
        this.holder = resultItem
        this.contextOrCallback = context
        this.state = dateState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val onEvent = callbackOrContext as a1.c_2
                val series = item as Series
                // expired is true only when the count reads exactly 0 at click time; any other
                // value, including a negative one, counts as not expired.
                val expired = ((state as f2.y2_2<*>).value as Number).toInt() == 0
                // CheckProductExpired is sent for both outcomes, before the repository reset and
                // before the delete.
                onEvent.invoke(CheckProductExpired(expired, series))
                val productTimerViewModel = holder as ProductTimerViewModel
                if (expired) {
                    productTimerViewModel.repository.reset()
                }
                val lotteryFields = series.lotteryFields
                // The numbers are transformed by SheetLambdas.numberText and joined with an empty
                // separator, so the pieces follow each other with nothing between them.
                val text = lotteryFields.numbers.joinToString("", transform = SheetLambdas.numberText)
                // Only these draw codes are reported
                when (series.gameCode) {
                    "VIE", "ORD", "DOM" -> {
                        val result = contextOrCallback as ChannelCallback
                        result.invoke(SheetPayload(text, series.gameCode, lotteryFields.drawId, index, expired))
                    }
                }
                // DeleteProductClick is sent for every series, whatever its game code and whether
                // or not it expired.
                onEvent.invoke(DeleteProductClick(series))
                return Unit
            }

            // The picker is hidden first. Then the date at index in passiveUiState.data.dates goes
            // to onDateSelected and an announcement is made through the context. Only after that
            // is DelayedFocusCoroutine launched on the controller's own scope.
            1 -> {
                (callbackOrContext as DatePickerState).visible.value = false
                (item as CalendarCallbacks).onDateSelected.invoke((holder as PassiveUiState).data.dates.get(index))
                CommonUtils.announce(contextOrCallback as Context, "Selector de fecha cerrado.")
                val controller = state as DatePickerController
                controller.scope.launch(block = DelayedFocusCoroutine(controller, null, 1))
                return Unit
            }

            2 -> {
                val onRaceSelected = callbackOrContext as (Any?) -> Any?
                val raceName = (item as ArrayList<*>).get(index) as String
                val checked = (holder as ResultItem).isChecked()
                onRaceSelected.invoke(ShowCalendar(raceName, checked))
                val context = contextOrCallback as Context
                // The picker starts from the current time in milliseconds, taken when the click
                // runs. DialogListener with kind 1 gets the same dateState and onRaceSelected used
                // for ShowCalendar.
                val fromDate: Long = Date().time
                val dateState = state as f2.e1_2<*>
                CommonUtils.showDatePicker(context, fromDate, DialogListener(1, dateState, onRaceSelected))
                return Unit
            }

            else -> {
                // This kind has no dedicated constructor; the generic one is used with kind 3 or
                // more. The slots then hold a Context, a (Context) -> View factory, an f2.r_2, an
                // o2.g_2 and the view, and index is passed on unchanged. The same view object is
                // passed once as itself and once cast to q3.q1_2.
                val context = callbackOrContext as Context
                val factory = item as (Context) -> View
                val compositionContext = holder as f2.r_2
                val saveableRegistry = contextOrCallback as o2.g_2
                val view = state as View
                val owner = view as q3.q1_2
                return r4.p_2(context, factory, compositionContext, saveableRegistry, index, owner).layoutNode
            }
        }
    }
}
