/*
 * Runs one of five suspend actions behind a single suspend (CoroutineScope) -> Any type: kind
 * picks the branch, and that branch casts the five untyped slots to the types it needs, so a wrong
 * slot order only fails with a ClassCastException when invoked. Kind 0 reacts to a cart message, 1
 * forwards a password-reset request, 2 opens the recharge checkout route, 3 starts two tasks over
 * one EffectState, and any other kind reverse-geocodes a location. Every branch yields Unit except
 * kind 3, which yields the Job of its second launch.
 */
package app.actions

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.address.AddressCallback
import app.cart.CartStateOwner
import cart.OnRechargeFailed
import app.dispatch.EventDispatcher
import app.effect.EffectState
import app.effecthandle.EffectHandle
import app.effectio.EffectInput
import app.effectio.EffectOutput
import app.effectsync.EffectSyncTask
import app.effecttask.EffectTask
import app.geo.LocationResolver
import app.location4.GeocodeResultListener
import app.newpass.RequestType
import app.recharge.ui.CheckoutOption
import app.recharge.ui.UiState
import app.result.ResultItem
import app.sheet.DeferStartJson
import app.sheet.SheetController
import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AsyncActions(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any {

    // Variants 1 and 3 work on the scope they are invoked with instead of a captured first value
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(null, second, third, fourth, fifth, kind)

    /**
     * The MutableState<Boolean> cast in kind 2 cannot be checked at runtime because of type
     * erasure, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any {
        // Kinds 0 to 3 have their own branches; 4 and every other value fall through to the
        // geocoding branch.
        return when (kind) {
            0 -> {
                val cartState = first as CartStateOwner
                val cartScope = second as CoroutineScope
                val cartEvents = third as EventDispatcher
                val loadingState = fourth as MutableIntState
                val sheet = fifth as SheetController

                // Nothing happens unless showMessage is set; then the loading state becomes 3, the
                // sheet task starts on the captured cart scope rather than the invoking scope, and
                // OnRechargeFailed is dispatched.
                if (cartState.showMessage) {
                    loadingState.intValue = 3
                    cartScope.launch(block = DeferStartJson(sheet, 5))
                    cartEvents.invoke(OnRechargeFailed)
                }
                Unit
            }

            1 -> {
                val event = second as String
                val viewModel = third as NewPassViewModel
                val requestSource = fourth as RequestType
                val intent = fifth as Intent?

                if (event.isNotEmpty()) {
                    viewModel.onAction(event, requestSource)
                } else if (requestSource == RequestType.DeepLink) {
                    viewModel.onAction(
                        intent?.data?.getQueryParameter("t"),
                        requestSource
                    )
                } else {
                    viewModel.onAction(event, requestSource)
                }
                // Clearing the data means a later run with the same intent finds no URI, so an
                // empty DeepLink event would then send null.
                intent?.data = null
                Unit
            }

            2 -> {
                val state = first as UiState
                val navController = second as NavController
                val checkoutOption = third as CheckoutOption
                val tokenizeState = fourth as MutableState<Boolean>
                val viewModel = fifth as RechargeBalanceViewModel

                // With totalBalance 20, checkout c and tokenize false, the route is
                // recargar_saldo?quantity=20&checkout=c&tokenize=false; values are concatenated
                // without URL encoding.
                val amount = state.totalBalance
                if (amount != null) {
                    navController.navigate(
                        "recargar_saldo?quantity=" + amount + "&checkout=" + checkoutOption.checkout +
                            "&tokenize=" + tokenizeState.value,
                        null
                    )
                    // Only reached after navigate returns, so a null balance skips both navigation
                    // and this notice.
                    viewModel.onCheckoutOpened()
                }
                Unit
            }

            3 -> {
                val effectState = second as EffectState
                // Both tasks share effectState and run concurrently on the invoking scope; launch
                // returns at once and neither waits for the other.
                scope.launch(block = EffectTask(effectState, third as EffectInput, fourth as EffectOutput, 6))
                scope.launch(block = EffectSyncTask(effectState, fifth as EffectHandle, 15))
            }

            else -> {
                val geocoder = first as Geocoder
                val location = second as Location
                val resolver = third as LocationResolver
                val callback = fourth as AddressCallback
                val loader = fifth as ResultItem

                try {
                    // On API 33 and later the listener overload delivers results asynchronously to
                    // GeocodeResultListener; older versions use the blocking call, whose possibly
                    // null list becomes empty before handleAddresses. Both ask for at most one
                    // address.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocation(
                            location.latitude, location.longitude, 1,
                            GeocodeResultListener(resolver, callback, loader, location))
                    } else {
                        val response: List<Address>? = geocoder.getFromLocation(
                            location.latitude, location.longitude, 1)
                        LocationResolver.handleAddresses(resolver, response ?: emptyList(), callback, loader, location)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                Unit
            }
        }
    }
}
