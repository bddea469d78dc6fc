/*
 * Packs six unrelated no-argument actions into one () -> Any? type, choosing by kind and casting
 * the five untyped slots to what that branch expects. The actions finish a recharge, start a
 * registration background task, show consent, start a purchase or retry depending on connectivity,
 * apply vendor and purpose settings, and either open a sheet or record a selection. Each branch
 * returns Unit except the last, which returns the result of handler.c.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cart.OnRechargeCancelled
import cart.OnRechargeSuccess
import app.consent.ConsentManager
import app.consent.ConsentRequest
import app.content.ContentHolder
import app.dispatch.EventDispatcher
import com.melvarel.sdk.DisplayMode
import app.purchase.StartPurchase
import app.recharge.RechargeFinishedAction
import app.register.RegisterStepTwoUiState
import app.retry.RetryHandler
import app.sheet.DeferStartJson
import app.sheet.SheetController
import app.tasks.BackgroundTask
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import com.usercentrics.sdk.v2.settings.data.TCF2ChangedPurposes
import com.usercentrics.sdk.v2.settings.data.TCF2Settings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsentAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : () -> Any? {

    /**
     * Builds kind 5 with the scope in the first slot and contentHolder in the second, matching the
     * casts in that branch.
     */
    constructor(
        contentHolder: ContentHolder,
        scope: CoroutineScope,
        sheetShownState: MutableState<Boolean>,
        selectionState: MutableState<Any?>,
        sheet: SheetController,
    ) : this(scope, contentHolder, sheetShownState, selectionState, sheet, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val sheet = fifth as SheetController
                // The sheet task is only launched, so the recharge events and the finished action
                // below run before it starts.
                scope.launch(block = DeferStartJson(sheet, 6))
                val eventDispatcher = second as EventDispatcher
                val resultAmount = (third as Ref.DoubleRef).element
                eventDispatcher.invoke(OnRechargeSuccess(resultAmount))
                // OnRechargeSuccess carries the amount read from the shared DoubleRef at call
                // time, and OnRechargeCancelled always follows it in this branch.
                eventDispatcher.invoke(OnRechargeCancelled)
                (fourth as RechargeFinishedAction).invoke()
                Unit
            }
            1 -> {
                val ioScope = first as CoroutineScope
                val state = third as RegisterStepTwoUiState
                // The second, fourth and fifth slots go to BackgroundTask uncast, so their types
                // are checked only there.
                ioScope.launch(block = BackgroundTask(second, state, fourth, fifth, 12))
                Unit
            }
            2 -> {
                val consentManager = first as ConsentManager
                consentManager.showConsent(
                    second as () -> Any?,
                    third as ConsentRequest,
                    fourth as String,
                    fifth as DisplayMode
                )
                Unit
            }
            3 -> {
                val hasInternetState = third as State<Boolean>
                // With no internet the state is set to 1 and a purchase task is launched; with
                // internet only the retry handler runs.
                if (!hasInternetState.value) {
                    (fourth as MutableState<Int>).value = 1
                    val coroutineScope = first as CoroutineScope
                    val sheet = fifth as SheetController
                    coroutineScope.launch(block = StartPurchase(sheet, 0))
                } else {
                    RetryHandler.retry(second as RetryHandler)
                }
                Unit
            }
            4 -> {
                val vendorSource = second as fd.b_2
                val tcfSettings = third as TCF2Settings
                val consentHolder = first as ta.d_2
                // The !! throws NullPointerException when i() returns null, so this branch needs
                // that value present before it runs.
                val currentSettings = consentHolder.i()!!

                val vendorList = currentSettings.P
                val model = consentHolder.i
                if (model != null) {
                    model.b.b(vendorList)
                }
                val compliance = consentHolder.i
                if (compliance != null) {
                    val ctx = compliance.C
                    if (ctx != null) {
                        // vendorSource is stored only when d is still null, so an earlier value is
                        // never replaced.
                        if (ctx.d == null) {
                            ctx.d = vendorSource
                        }
                    }
                }

                // Changed purposes are applied only when S equals SERVICE; a null e0 is replaced
                // by a new empty TCF2ChangedPurposes.
                if (tcfSettings.S == uc.m_2.SERVICE) {
                    var changedPurposes = tcfSettings.e0
                    if (changedPurposes == null) {
                        changedPurposes = TCF2ChangedPurposes()
                    }

                    for (vendorId in vendorList) {
                        val v = vendorId.toInt()
                        // Each id in vendorList is looked up in b by its decimal string, so 12
                        // matches key "12"; the pair of a calls repeats once for every match.
                        if (vendorSource.b?.get(v.toString()) != null) {
                            ta.d_2.a(consentHolder, changedPurposes.a, 2)
                            ta.d_2.a(consentHolder, changedPurposes.b, 1)
                        }
                    }
                }

                // q is called only when the map from StorageTCF holds at least one entry.
                val tcStringMap = (fourth as StorageTCF).b
                if (tcStringMap.isNotEmpty()) {
                    consentHolder.q(tcfSettings, tcStringMap)
                }

                (fifth as m9.b_2).invoke()
                Unit
            }
            5 -> {
                val contentHolder = second as ContentHolder
                // When the holder shows a sheet, the purchase task is launched and the shown flag
                // set; otherwise the selection is stored before onSelect runs, so onSelect can
                // read it.
                if (contentHolder.showsSheet) {
                    val coroutineScope = first as CoroutineScope
                    val sheet = fifth as SheetController
                    coroutineScope.launch(block = StartPurchase(sheet, 8))
                    (third as MutableState<Boolean>).value = true
                } else {
                    (fourth as MutableState<Any?>).value = contentHolder.selection
                    contentHolder.onSelect.invoke()
                }
                Unit
            }
            else -> {
                // The result of the inner a call, given descriptor?.i(), feeds the outer a call
                // along with fifth's d(); a null descriptor passes null.
                val handler = (first as k0.q_2).c as zl.g0_2
                val descriptor = (fourth as zl.l0_2).a()
                handler.c(
                    second as jk.p0_2,
                    xk.a_2.a(
                        xk.a_2.a(third as xk.a_2, 0, false, null, descriptor?.i(), 31), 0,
                        (fifth as pk.q_2).d(), null, null, 59
                    )
                )
            }
        }
    }
}
