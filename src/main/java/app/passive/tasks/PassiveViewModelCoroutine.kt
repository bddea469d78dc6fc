/*
 * Handles one successful ConfigResult for the passive view model, reading and writing its UI state
 * through getUiState and setUiState. Branch 0 treats the data as a number search result. It clears
 * loading, then either records an error state or updates availability, analytics, the coupon's
 * balls and draws, and restarts the product timer. Any other branch treats the data as game info
 * and, for an active game, sets the coupon limit and calls runWithDefaults. Each update copies the
 * latest state, so the order of setUiState calls decides which values remain.
 */
package app.passive.tasks

import analytics.AnalyticsTracker
import app.balance.ConfigResult
import app.balance.ConfigSuccess
import app.chart.ChartData
import app.combination.BallKind
import app.combination.NumberCombination
import app.lottery.model.GameInfo
import components.ScreenNames
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import kotlinx.collections.immutable.toImmutableList
import logging.DebugLogger

internal class PassiveViewModelCoroutine(
    private val dataSource: ConfigResult,
    private val viewModel: PassiveViewModel,
    private val selectedNumber: String,
    private val branch: Int,
) {
    fun run() {
        when (branch) {
            0 -> {
                // A dataSource that is not a ConfigSuccess holding ChartData throws
                // ClassCastException here.
                val chart = (dataSource as ConfigSuccess).data as ChartData
                val analytics = viewModel.analytics
                // An empty string is logged as the product when getProductSlug returns null.
                val productCode = ScreenNames.getProductSlug(viewModel.getUiState().currentGame) ?: ""
                // Loading is cleared before any other step, so every outcome below, errors
                // included, leaves loading false.
                viewModel.setUiState(viewModel.getUiState().copy(loading = false))
                if (chart.errorCode != null) {
                    // A non-null errorCode is handled in one of three ways: the unavailable-bet
                    // code, the invalid-locator code, or any other code, which dismisses the
                    // dialog.
                    if (chart.errorCode == viewModel.unavailableBetCode) {
                        DebugLogger.log("debugging, unavailable number")
                        viewModel.setUiState(
                            viewModel.getUiState().copy(
                                unavailableNumber = true,
                                scrollBySearch = true,
                            ),
                        )
                        PassiveViewModel.runWithDefaults(viewModel, null, 1)
                        // Date and description are read after runWithDefaults, so the analytics
                        // event gets whatever state that call leaves.
                        val date = viewModel.getUiState().dateSelected
                        val description = viewModel.getUiState().passiveModel.description
                        (analytics as AnalyticsTracker).logSearchResult(productCode, "no_disponible", date, description)
                    } else if (chart.errorCode == viewModel.invalidLocatorCode) {
                        viewModel.setUiState(
                            viewModel.getUiState().copy(locatorError = true),
                        )
                    } else {
                        PassiveViewModel.dismissDialog(viewModel)
                    }
                } else {
                    val localLocator = viewModel.maskedLocator
                    val locatorRepo = viewModel.productTimerRepository
                    // A number equal to the masked or empty locator skips the analytics event and
                    // the draw-count update. The ball, locator and timer steps below still run in
                    // both cases.
                    if (selectedNumber == localLocator || selectedNumber == viewModel.emptyLocator) {
                        viewModel.setUiState(
                            viewModel.getUiState().copy(
                                modifiedCoupon = false,
                                showSuccessSearch = false,
                                scrollBySearch = true,
                            ),
                        )
                    } else {
                        // The comparison uses the old totalDraws. For example, 3 draws against 3
                        // logs "disponible" and sets showSuccessSearch, while 2 against 3 logs
                        // "no_disponible" and sets unavailableNumber.
                        val hasResults = chart.draws.size == viewModel.getUiState().totalDraws
                        val eventName = if (hasResults) "disponible" else "no_disponible"
                        val date = viewModel.getUiState().dateSelected
                        val description = viewModel.getUiState().passiveModel.description
                        (analytics as AnalyticsTracker).logSearchResult(productCode, eventName, date, description)
                        viewModel.setUiState(
                            viewModel.getUiState().copy(
                                showSuccessSearch = hasResults,
                                unavailableNumber = !hasResults,
                                scrollBySearch = true,
                            ),
                        )
                        // Only after the comparison does totalDraws take the count found, for
                        // example 2.
                        viewModel.updateTotalDraws(chart.draws.size, false)
                    }
                    // Each character of the found number becomes one ball
                    val number = chart.number.map { it.digitToInt() }
                    // digitToInt throws on any non-digit character. For "0427" the balls are "0",
                    // "4", "2" and "7", and BALL_TEXT joins them back to "0427", keeping the
                    // leading zero.
                    val nc = number.map { NumberCombination(number = it.toString(), hint = BallKind.BOLETUS) }
                    val numberValue = nc.joinToString("", transform = PassiveTextMapper.BALL_TEXT)
                    val coupon = viewModel.getUiState().passiveModel
                    // The Coupon taken from the current state is changed in place, and the copy
                    // below stores that same object again.
                    coupon.nextDates2 = nc.toImmutableList()
                    // IDENTITY casts each draw to String, so draws "d1" and "d2" become "d1,d2".
                    val text = chart.draws.joinToString(",", transform = PassiveTextMapper.IDENTITY)
                    coupon.product = text
                    viewModel.setUiState(
                        viewModel.getUiState().copy(
                            passiveModel = coupon,
                            loading = false,
                            locatorNumber = chart.locator,
                            playedNumber = numberValue,
                            previousNumber = numberValue,
                        ),
                    )
                    // A coupon multiplier of 0 forces the draw count to 1, after the search
                    // results have been stored.
                    if (viewModel.getUiState().passiveModel.multiplier == 0) {
                        viewModel.updateTotalDraws(1, true)
                    }
                    // Restart the timer from 540
                    locatorRepo.cancelTimer()
                    locatorRepo.remainingTime.value = 540
                    locatorRepo.startTimer()
                    locatorRepo.startTimer()
                }
            }
            else -> {
                // Every branch value other than 0 expects GameInfo; any other data type throws
                // ClassCastException.
                val gameInfo = (dataSource as ConfigSuccess).data as GameInfo
                if (gameInfo.active) {
                    viewModel.setMaxCoupons(gameInfo.couponLimit)
                    // An empty selected number falls back to the masked locator.
                    val number = if (selectedNumber.isEmpty()) {
                        viewModel.maskedLocator
                    } else {
                        selectedNumber
                    }
                    PassiveViewModel.runWithDefaults(viewModel, number, 2)
                } else {
                    // For an inactive game, only errorBooking is set: the coupon limit is left
                    // unchanged and runWithDefaults is not called.
                    viewModel.setUiState(viewModel.getUiState().copy(errorBooking = true))
                }
            }
        }
    }
}
