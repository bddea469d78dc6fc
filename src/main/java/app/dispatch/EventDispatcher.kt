/*
 * Routes a single argument to one of many screen models or helpers, chosen by an integer kind that
 * is fixed when the dispatcher is built, so one function type can stand in for many different
 * callbacks. Each call to invoke casts the argument to the type that kind expects and casts the
 * bound receiver to the matching model, then does one of three things: writes a copied state,
 * sends an analytics event, or launches work on the model's coroutine scope. The kind, the
 * receiver and the argument type must agree, because a mismatch fails at the cast with a
 * ClassCastException. Every branch returns Unit except the scroll branch, which returns the
 * consumed scroll distance as a Float.
 */
package app.dispatch

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
/* Left out of the build (consent SDK internals):
import app.alert.DialogBuilder
*/
import app.betting.Series
/* Left out of the build (consent SDK internals):
import app.callbacks.DialogActions
*/
import app.cells.NumberCellStyle
/* Left out of the build (consent SDK internals):
import app.dialogs.CartRemoveDialog
*/
/* Left out of the build (consent SDK internals):
import app.dialogs.DialogHolder
*/
import app.flow.FlowOperator
import app.games.PassiveGames
/* Left out of the build (consent SDK internals):
import app.items.CustomItem
*/
import logging.DebugLogger
import app.passive.tasks.DecreaseCoupons
import app.passive.tasks.HideDescription
import app.passive.tasks.HidePrizes
import app.passive.tasks.IncreaseCoupons
import app.passive.tasks.PassiveEvent
import app.passive.tasks.RecoverPrevious
import app.passive.tasks.RollDice
import app.passive.tasks.Search
import app.passive.tasks.ShowDescription
import app.passive.tasks.ShowPrizes
import app.passive.tasks.StartGame
import app.passive.tasks.TutorialSlideShown
import app.passive.tasks.copy
import app.passive.tasks.pendingDate
import app.passive.tasks.searchQuery
import app.callbacks3.draw
import app.callbacks3.game
import lottery.results.ResultItem
import app.scanner.EmptyState
import app.scanner.FeedState
import app.scanner.IdleState as LoadingState
import app.scanner.ScannerState
import app.scanner.LoadingState2 as StartState
import app.scroll.Scroller
import app.support.ActionCallback
import app.support.onResult
/* Left out of the build (consent SDK internals):
import app.tasks.ActionItem
*/
import app.tasks.ActionResult
import app.text.isDni
import app.text.slug
/* Left out of the build (consent SDK internals):
import app.theme.ThemedContext
*/
import app.util.analyticsScreenName
import app.util.openBrowser
import app.validation.collectLower
import app.validation.collectNumbers
import app.validation.collectSymbols
import app.validation.collectUpper
import app.validation.found
import app.validation.getIdentity
import app.validation.isEmail
import app.validation.sequences
import cart.CartEvent
import cart.CheckProductExpired
import cart.CheckUserState
import cart.DeleteProductClick
import cart.EditProductClick
import cart.OnCartOpened
import cart.OnCheckoutDismissed
import cart.OnPurchaseStarted
import cart.OnRechargeCancelled
import cart.OnRechargeFailed
import cart.OnRechargeSuccess
import cart.RemoveProduct
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel
import es.valrelor.juegosonce.mobile.features.checkout.ui.CheckoutViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterOneViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel
import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerViewModel
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
/* Left out of the build (consent SDK internals):
import secondlayer.SecondLayerController
*/
/* Left out of the build (consent SDK internals):
import secondlayer.SecondLayerDialogs
*/

/**
 * Bound function reference that forwards its single argument to one of several
 * receiver callbacks, selected by [kind].
 */
class EventDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    /**
     * Selects a branch by kind, casts p1 and receiver to what that branch needs, and acts on them;
     * the receiver and kind come from the constructor, so the same instance always takes the same
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        // Kind is a constructor value and never changes, so each dispatcher instance has exactly
        // one behaviour.
        when (kind) {
            /* Left out of the build (Compose foundation gesture internals):
            0 -> {
                // When true, the model is only reset. Otherwise any pending interactions are
                // finished asynchronously before setup runs.
                val immediate = p1 as Boolean
                with(receiver as ImageModel) {
                    if (immediate) {
                        reset()
                    } else {
                        // Interactions are finished only when there is output. The list is cleared
                        // in either case so stale ones never carry into the next setup.
                        if (output != null) {
                            interactions.forEach { interaction ->
                                coroutineScope.launch { finishDrag(interaction) }
                            }
                        }
                        interactions.clear()
                        setup()
                    }
                }
            }
            */
            1 -> {
                // The flag is copied straight into intoDetailsFromFeed; the other state fields
                // keep their values.
                val remote = p1 as Boolean
                with(receiver as NavigationViewModel) {
                    // The state is rebuilt with copy and assigned back as a new value, rather than
                    // changed in place, so observers of _state see a new value.
                    var state = _state.value.copy(intoDetailsFromFeed = remote)
                    _state.value = state
                }
            }
            2 -> {
                // The argument may be null, and the branch handles that case too.
                val payload = p1 as ResultItem?
                with(receiver as NavigationViewModel) {
                    // The coordinator's selected item is only overwritten when there is a payload,
                    // so a null argument keeps the last selection there.
                    payload?.also { coordinator.resultHolder.selectedResultItem = it }
                    // goingToDetail takes the payload even when it is null, so a null argument
                    // also clears any pending detail navigation.
                    var state = _state.value.copy(
                        goingToDetail = payload
                    )
                    _state.value = state
                }
            }
            3 -> {
                // The displacement may arrive as any Number and is converted to Float before use.
                val disp = (p1 as Number).toFloat()
                with(receiver as Scroller) {
                    // Stays 0 when scrolling is blocked, so a blocked scroll reports that nothing
                    // was consumed and no flow is changed.
                    var consumed = 0f
                    if (!shouldBlock()) {
                        // Position accumulates the displacement; a negative displacement scrolls
                        // back toward the start.
                        var newScroll = scrollFlow.floatValue + disp
                        // The position is clamped at zero, so overscroll past the start is not
                        // stored.
                        if (newScroll < 0f) {
                            newScroll = 0f
                        }

                        // The applied offset is measured after clamping, so it can be smaller than
                        // the requested displacement. Example: position 10 and displacement -30
                        // give newScroll -20, clamped to 0, so the offset and the consumed value
                        // are -10, not -30.
                        val newOffset = newScroll - scrollFlow.floatValue
                        scrollFlow.floatValue = newScroll

                        // Up to top the value follows the scroll directly; past it, the value
                        // eases from top toward 2 × top and then stays there.
                        val opacity =
                            if (getScroll() <= top.floatValue) {
                                getScroll()
                            } else {
                                // t measures how far past top the scroll is, in multiples of top.
                                // Example: top 100 and scroll 200 give t = 1.
                                var t = abs(getScroll() / top.floatValue) - 1f
                                if (t < 0f) t = 0f
                                // t is kept in 0..2, which puts the eased value between top and 2
                                // × top.
                                if (t > 2) t = 2F
                                // t - t²/4 rises from 0 to 1 as t goes from 0 to 2 and flattens at
                                // t = 2, so the value approaches its cap smoothly. Example: t = 1
                                // gives 0.75, so with top 100 the value is 100 × 0.75 + 100 = 175;
                                // scroll 300 gives t = 2 and 200; scroll 500 is clamped to t = 2
                                // and also gives 200.
                                val smooth = t - (t.pow(2) / 4)
                                (top.floatValue * smooth) + top.floatValue
                            }
                        // At scroll equal to top both formulas give top (t = 0 gives smooth 0), so
                        // the value has no jump where the formula changes.
                        valueFlow.floatValue = opacity
                        consumed = newOffset
                    }
                    // Returns from invoke itself with the consumed Float, so this branch skips the
                    // final return Unit.
                    return consumed
                }
            }
            4 -> {
                // Each cart event subtype is handled separately, and subtypes without a branch of
                // their own are ignored by the else.
                val action = p1 as CartEvent
                with(receiver as CartViewModel) {
                    when (action) {
                        is OnPurchaseStarted -> {
                            // Products are read from the loader's cart at the moment of the event
                            // and stored as an immutable copy in state.
                            val products = cartLoader.cart.products
                            // goToCheckout becomes true only when the cart has products, so an
                            // empty cart does not move to checkout.
                            updateState(
                                state.copy(
                                    products = products.toImmutableList(),
                                    goToCheckout = products.isNotEmpty()
                                )
                            )
                            // Balance and user state are fetched in two separate coroutines, so
                            // neither waits for the other and their order is not fixed.
                            viewModelScope.launch { fetchBalance() }
                            viewModelScope.launch { fetchUserState() }
                        }

                        is OnCartOpened -> {
                            // The refresh is launched and not awaited, so fetchTaxData below runs
                            // right away, before the refresh has finished.
                            viewModelScope.launch { refreshCart() }
                            // The same tax data fetch also runs for CheckUserState, using the user
                            // state that the event carries.
                            fetchTaxData(action.userState)
                        }

                        is CheckUserState -> {
                            fetchTaxData(action.userState)
                        }

                        is OnRechargeFailed -> {
                            // Clears all three error flags in a single state update, so none of
                            // the error routes stays active after a failed recharge.
                            updateState(
                                state.copy(
                                    goToError = false,
                                    goToAutoexcludeError = false,
                                    goToRGIAJError = false
                                )
                            )
                        }

                        is OnCheckoutDismissed -> {
                            // Only the recharge flag is cleared; the other navigation flags keep
                            // their values.
                            updateState(state.copy(goToRecharge = false))
                        }

                        is RemoveProduct -> {
                            // Removal here is unconditional, while CheckProductExpired removes a
                            // product only when it is flagged as expired.
                            removeProduct(action.product)
                        }

                        is OnRechargeSuccess -> {
                            // Like OnPurchaseStarted, the product list is refreshed from the
                            // loader and checkout is only flagged when the list is not empty.
                            val products = cartLoader.cart.products
                            updateState(
                                state.copy(
                                    products = products.toImmutableList(),
                                    goToCheckout = products.isNotEmpty(),
                                    numProducts = state.products?.size ?: 0
                                )
                            )
                        }

                        is OnRechargeCancelled -> {
                            // After the analytics event, registration navigation is launched on
                            // the model's scope rather than run in this call.
                            analytics.send(
                                screenName = "registro",
                                params = mapOf(
                                    "screen" to "resumen",
                                    "action" to "registrarme_ahora"
                                ),
                                true
                            )
                            viewModelScope.launch { goToRegister() }
                        }

                        is CheckProductExpired -> {
                            // Products that have not expired are left in the cart, and nothing
                            // else happens.
                            if (action.expired) {
                                removeProduct(action.product)
                            }
                        }

                        is EditProductClick -> {
                            // Edit and delete clicks only send analytics here; the product name is
                            // passed through slug before it is sent.
                            analytics.send(
                                screenName = "checkout",
                                params = mapOf(
                                    "screen" to "resumen",
                                    "action" to "editar_producto",
                                    "producto" to slug(action.product.name)
                                ),
                                true
                            )
                        }

                        is DeleteProductClick -> {
                            analytics.send(
                                screenName = "checkout",
                                params = mapOf(
                                    "screen" to "resumen",
                                    "action" to "eliminar",
                                    "producto" to slug(action.product.name)
                                ),
                                true
                            )
                        }

                        else -> {}
                    }
                }
            }
            5 -> {
                val event = p1 as PassiveEvent
                with(receiver as PassiveViewModel) {
                    // The screen name is computed once per event from the current game and used by
                    // every analytics call below; it falls back to an empty string when no name is
                    // found.
                    val screen = analyticsScreenName(state.game) ?: ""
                    when (event) {
                        is StartGame -> {
                            val game = event.game
                            DebugLogger.tree.debug("debugging game passive start " + game)
                            // Games outside the supported set are ignored completely: no state
                            // changes and no draws are loaded.
                            if (PassiveGames.supported.contains(game)) {
                                val autoPlay = event.autoPlay
                                val drawId = event.drawId
                                val number = event.number
                                // Game and config are stored before the number and step are set,
                                // so those calls see the new game in state.
                                updateState(
                                    state.copy(
                                        game = game,
                                        config = gameConfigs.configFor(game)
                                    )
                                )
                                setNumber(number)
                                // Selects step 1 with false as its second argument before draws
                                // load.
                                selectStep(1, false)
                                // Draws are loaded in a coroutine, so this branch returns before
                                // loading completes.
                                viewModelScope.launch { loadDraws(game, autoPlay, drawId) }
                            }
                        }

                        is RollDice -> {
                            // The roll happens before the analytics event, so the event reports
                            // the draw date and prize read after the roll call returns.
                            rollDice()
                            val drawDate = state.drawDate
                            val prize = state.draw.prize
                            analytics.send(
                                screenName = "juegos",
                                params = mapOf(
                                    "screen" to screen,
                                    "action" to "clic_dado",
                                    "option" to "pasivo",
                                    "producto" to screen,
                                    "fecha_sorteo" to drawDate,
                                    "modalidad_de_juego" to "simple",
                                    "bote" to prize
                                ),
                                true
                            )
                        }

                        is RecoverPrevious -> {
                            DebugLogger.tree.debug("debugging recover previous " + state.previousNumber)
                            val current = state
                            // Reads from a snapshot taken before the update, so the choice below
                            // compares the previous values.
                            val pendingDate = current.pendingDate
                            val drawDate = current.drawDate
                            // A pending date wins only when it is set and differs from the current
                            // draw date. Example: pending "" keeps the draw date; pending equal to
                            // the draw date also keeps it.
                            updateState(
                                state.copy(
                                    drawDate = if (pendingDate.isNotEmpty() && pendingDate != drawDate) pendingDate else drawDate
                                )
                            )
                            // Read after the update, from the current state.
                            val previous = state.previousNumber
                            var index = 0
                            // Each element of the previous number goes into the cell at the same
                            // index, counting from 0, with normal style; an empty previous number
                            // leaves every cell untouched.
                            for (digit in previous) {
                                setDigit(index, digit.toString(), null, NumberCellStyle.NORMAL)
                                index++
                            }
                        }

                        is Search -> {
                            DebugLogger.tree.debug("debugging search " + state.searchQuery)
                            // The pending date is cleared before searching, so a later
                            // RecoverPrevious keeps the current draw date until a pending date is
                            // set again.
                            updateState(state.copy(pendingDate = ""))
                            // Searches with the query held in state; the draw date and prize below
                            // are read after this call returns.
                            search(state.searchQuery, false)
                            val drawDate = state.drawDate
                            val prize = state.draw.prize
                            analytics.send(
                                screenName = "juegos",
                                params = mapOf(
                                    "screen" to screen,
                                    "action" to "busca",
                                    "option" to "pasivo",
                                    "producto" to screen,
                                    "fecha_sorteo" to drawDate,
                                    "modalidad_de_juego" to "simple",
                                    "bote" to prize
                                ),
                                true
                            )
                        }

                        is HideDescription -> {
                            // Hide events change visibility in state, while the Show events below
                            // only send analytics here and do not set visibility.
                            updateState(state.copy(descriptionVisible = false))
                        }

                        is HidePrizes -> {
                            updateState(state.copy(prizesVisible = false))
                        }

                        is ShowDescription -> {
                            analytics.send(
                                screenName = "juegos",
                                params = mapOf(
                                    "screen" to screen,
                                    "action" to "ver_descripci\u00f3n_juego",
                                    "option" to "pasivo",
                                    "producto" to screen
                                ),
                                true
                            )
                        }

                        is ShowPrizes -> {
                            analytics.send(
                                screenName = "juegos",
                                params = mapOf(
                                    "screen" to screen,
                                    "action" to "ver_premios",
                                    "option" to "pasivo",
                                    "producto" to screen
                                ),
                                true
                            )
                        }

                        is IncreaseCoupons, is DecreaseCoupons -> {
                            // Increase and decrease share one handler and differ only in this
                            // option value; no coupon count is changed here.
                            val option = if (event is IncreaseCoupons) "aumenta" else "disminuye"
                            val drawDate = state.drawDate
                            val prize = state.draw.prize
                            analytics.send(
                                screenName = "juegos",
                                params = mapOf(
                                    "screen" to screen,
                                    "action" to "numero_cupones",
                                    "option" to option,
                                    "producto" to screen,
                                    "fecha_sorteo" to drawDate,
                                    "modalidad_de_juego" to "simple",
                                    "bote" to prize
                                ),
                                true
                            )
                        }

                        is TutorialSlideShown -> {
                            // The slide index is zero-based and the reported step is one-based.
                            // Example: index 0 is sent as step 1.
                            val step = event.index + 1
                            analytics.send(
                                screenName = "como_jugar",
                                params = mapOf(
                                    "screen" to "como_jugar",
                                    "action" to "view_slide",
                                    "option" to "pasivo",
                                    "step" to step,
                                    "producto" to screen
                                ),
                                true
                            )
                        }

                        else -> {}
                    }
                }
            }
            6 -> {
                // Each scanner state subtype is handled separately, and subtypes without a branch
                // of their own are ignored.
                val event = p1 as ScannerState
                with(receiver as ScannerViewModel) {
                    when (event) {
                        is StartState -> {
                            // The processing flag follows the event's active value, so this state
                            // can turn processing on or off.
                            mutableState.update { it.copy(isProcessing = event.active) }
                        }

                        is FeedState -> {
                            // Processing is marked before the check starts, so the UI shows it
                            // while results are pending.
                            mutableState.update { it.copy(isProcessing = true) }
                            // Example for the prefix strip below: "]C1123" becomes "123"; a
                            // barcode "]C" shorter than three characters is kept as it is.
                            val barcode = event.barcode
                            // Strip a leading three-character symbology prefix such as "]C1"
                            val code = if (barcode.length >= 3 && barcode.startsWith(']')) barcode.drop(3) else barcode
                            // The check is created on the calling thread, but its results are
                            // collected on the IO dispatcher within the model's scope.
                            val results = ticketChecker.check(code)
                            viewModelScope.launch(Dispatchers.IO) {
                                results.collect { onTicketResult(it) }
                            }
                        }

                        is LoadingState -> {
                            // Hides both the result and the error in a single atomic update.
                            mutableState.update { it.copy(showResult = false, showError = false) }
                        }

                        is EmptyState -> {
                            // Only sends an analytics event; scanner state is not changed.
                            analytics.send(
                                screenName = "escaner",
                                params = mapOf(
                                    "action" to "camara_escaner",
                                    "option" to "camara_true"
                                ),
                                true
                            )
                        }

                        else -> {}
                    }
                }
            }
            7 -> {
                // Forwards the result through the onResult extension on the callback.
                val result = p1 as ActionResult
                (receiver as ActionCallback).onResult(result)
            }
            8 -> {
                val text = p1 as String
                with(receiver as NewPassViewModel) {
                    // The length rule accepts 8 to 16 characters. Example: 16 passes and 17 fails.
                    val length = text.length
                    val hasMinLength = (length >= 8 && length < 17)
                    // True only when both checks return false; the first check is given an empty
                    // list.
                    val hasSafety = !found(text, emptyList()) && !getIdentity(text)
                    // update applies the copy atomically to the state flow, and every flag is
                    // recomputed from the full text on each change.
                    state.update {
                        it.copy(
                            typeCharsOk = hasMinLength,
                            noPrivateDataOk = hasSafety,
                            passHasUppercase = text.collectUpper(),
                            passHasLowercase = text.collectLower(),
                            passHasDigits = text.collectNumbers(),
                            passHasSymbols = text.collectSymbols(),
                            passHasSequences = found(text, sequences),
                            newPass = text
                        )
                    }
                    // When a confirmation has been entered, it is checked again so the match
                    // result follows edits to either field; an empty confirmation is skipped.
                    if (state.value.confirmPass.isNotEmpty()) {
                        onConfirmPassChange(passConfirm = state.value.confirmPass)
                    }
                }
            }
            9 -> {
                // The confirmation text goes straight to the same handler that the password branch
                // reuses.
                val confirm = p1 as String
                (receiver as NewPassViewModel).onConfirmPassChange(passConfirm = confirm)
            }
            10 -> {
                val email = p1 as String
                with(receiver as ForgottenPassViewModel) {
                    // The error is a string resource id when validation fails and null when it
                    // passes, so null means the field is valid.
                    val state = state().copy(
                        email = email,
                        emailError = if (!email.isEmail()) R.string.error_validation_email else null
                    )
                    changeState(state)
                }
            }
            11 -> {
                val id = p1 as String
                with(receiver as ForgottenPassViewModel) {
                    // Same pattern as the email branch, validated with isDni.
                    val state = state().copy(
                        dni = id,
                        dniError = if (!id.isDni()) R.string.error_validation_dni else null
                    )
                    changeState(state)
                }
            }
            /* Left out of the build (consent SDK internals):
            12 -> {
                val page = (p1 as Number).toInt()
                (receiver as SecondLayerController).onPageSelected(page)
            }
            */
            13 -> {
                // Receiver here is a Context, and the string is passed to openBrowser as a link.
                val link = p1 as String
                (receiver as Context).openBrowser(link)
            }
            /* Left out of the build (consent SDK internals):
            14 -> {
                val bet = p1 as ActionItem
                with(receiver as SecondLayerDialogs) {
                    val holder = DialogHolder()
                    // The dialog actions dismiss through the holder, which gets its dialog only
                    // after show() returns.
                    val actions = DialogActions(bet, holder::dismissDialog)
                    val dialogHost = ThemedContext(viewContext, R.style.BaseTheme)
                    val dialogView = CartRemoveDialog(dialogHost, settings, actions)
                    val modifier = DialogBuilder(viewContext, R.style.DialogBaseTheme)
                    modifier.setCancelable(true)
                    modifier.setView(dialogView)
                    modifier.create()
                    // The layout can only be set once the window exists after show(); the dialog
                    // then spans the full width and wraps its height.
                    val modalLoaded = modifier.show()
                    modalLoaded.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    holder.dialog = modalLoaded
                }
            }
            */
            15 -> {
                // The selected series goes to the checkout selector, not into the model's state.
                val bet = p1 as Series
                (receiver as CheckoutViewModel).checkoutSelector.select(bet)
            }
            /* Left out of the build (consent SDK internals):
            16 -> {
                val id = p1 as String
                with(receiver as FlowOperator) {
                    // Find the list that contains the item and its position in it
                    var index = -1
                    // index is overwritten for each entry, and the search stops at the first entry
                    // whose list holds a CustomItem with this id, so index then belongs to that
                    // entry. It stays -1 when nothing matches.
                    val scrollState = state.entries.firstOrNull { entry ->
                        index = entry.value.items.indexOfFirst { item ->
                            (item as? CustomItem)?.id == id
                        }
                        index > -1
                    }
                    if (scrollState != null) {
                        val current = scrollState.key
                        val target = scrollState.value
                        // Nothing happens when the store has no position for this list.
                        val newPos = store[target]
                        if (newPos != null) {
                            newImage(newPos)
                            playNow()
                            // Clear all previous ones
                            target.selected.toHashSet()
                            // Selection is single: the list is cleared and only the found index is
                            // kept.
                            target.selected.clear()
                            target.selected.add(index)
                            target.notifyDataSetChanged()
                            // The list first jumps to its last item, then scrolls back to the
                            // selected one on the next post. This two-step order brings the
                            // selected item into view.
                            current.scrollToPosition(target.items.size - 1)

                            // The index is copied into a val so the posted lambda captures a fixed
                            // value rather than the mutable variable.
                            val position = index
                            current.post {
                                current.scrollToPosition(position)
                            }
                        }
                    }
                }
            }
            */
            17 -> {
                // Kinds 17 and 19 to 28 each forward one field value to one handler on the
                // register models, with no other work.
                val name = p1 as String
                (receiver as StepRegisterOneViewModel).onNameChange(name)
            }
            18 -> {
                val surname = p1 as String
                with(receiver as StepRegisterOneViewModel) {
                    // The single input is split three ways by splitName with indices 0, 1 and 2,
                    // filling name, first surname and second surname in one update.
                    updateState(
                        state.copy(
                            name = splitName(0, surname),
                            firstSurname = splitName(1, surname),
                            secondSurname = splitName(2, surname)
                        )
                    )
                    // Both checks run after the update, so they read the newly split fields;
                    // validation runs before the required-field check.
                    validateNameAndSurnames()
                    checkRequiredFields()
                }
            }
            19 -> {
                val secondSurname = p1 as String
                (receiver as StepRegisterOneViewModel).onSecondSurnameChange(secondSurname)
            }
            20 -> {
                val code = p1 as String
                (receiver as StepRegisterOneViewModel).onDniNieChange(code)
            }
            21 -> {
                val userType = p1 as String
                (receiver as StepRegisterOneViewModel).onTypeUserChange(userType)
            }
            22 -> {
                val country2 = p1 as String
                (receiver as StepRegisterOneViewModel).onCodeAreaChange(country2)
            }
            23 -> {
                val phone = p1 as String
                (receiver as StepRegisterOneViewModel).onPhoneNumberChange(phone)
            }
            24 -> {
                val email = p1 as String
                (receiver as StepRegisterOneViewModel).onEmailChange(email)
            }
            25 -> {
                val confirmEmail = p1 as String
                (receiver as StepRegisterOneViewModel).onConfirmEmailChange(confirmEmail)
            }
            26 -> {
                val country3 = p1 as String
                (receiver as StepRegisterOneViewModel).onCountryAddress(country3)
            }
            27 -> {
                // Generic types are erased at runtime, so the cast only checks that the value is a
                // Pair; wrong element types would fail later, where they are used.
                @Suppress("UNCHECKED_CAST")
                val data = p1 as Pair<String, Any>
                (receiver as StepRegisterTwoViewModel).onCountry(data)
            }
            28 -> {
                val zipCode = p1 as String
                (receiver as StepRegisterTwoViewModel).onZipCodeAddress(zipCode)
            }
            else -> {
                // Every kind without a branch of its own ends here, where the argument is cast to
                // Boolean and passed to changeAcceptTerms.
                val terms = p1 as Boolean
                (receiver as StepRegisterTwoViewModel).changeAcceptTerms(terms)
            }
        }
        // All branches except the scroll branch reach this line, so for them invoke returns Unit.
        return Unit
    }
}
