package app.actions

import android.content.Context

import balance.RechargeSheet
import dialogs.EditDialog
import app.navigation3.NavigateHandler
import payment.RechargeLambda
import purchase.ConfirmSheet
import app.recharge.ui.RechargeErrorType
import recharge.Session
import screens.LoginScreenHelper
import sheet.SheetLambda

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Sheet body chosen by wizardStep: 1 shows the confirm sheet, 2 the edit dialog, 3 the recharge
 * sheet, and any other value an empty group. Built as a three-argument composable lambda.
 */
class ModalSheetContent(
    val navController: s6.d0_2,
    val sheetState: b2.a4_2,
    val wizardStep: f2.k1_2,
    val coroutineScope: CoroutineScope,
    val onConfirm: NavigateHandler,
    val onEvent: a1.c_2,
    val amountRef: Ref.DoubleRef,
    val onSelect: NavigateHandler,
    val numbersState: f2.e1_2<*>,
    val featureState: f2.e1_2<*>,
    val stateHolder: b2.g5_2,
    val context: Context,
    val selectedDateState: f2.e1_2<*>
) : Lambda<Unit>(3), Function3<g1.x_2, f2.o_2, Int, Unit> {

    override fun invoke(p1: g1.x_2, p2: f2.o_2, p3: Int) {
        // When only the "same" bits of the change mask are set and the composer reports it can
        // skip, the whole body is skipped and nothing below runs.
        if ((p3 and 0x51) == 16 && (p2 as f2.u_2).D()) {
            (p2 as f2.u_2).U()
            return
        }
        // The sheet content depends on the current wizard step
        when (wizardStep.h()) {
            1 -> {
                val composerImpl = p2 as f2.u_2
                // Each branch opens its own group with a distinct key and closes it with p(false),
                // so switching steps replaces the group instead of reusing slots from another
                // branch.
                composerImpl.b0(1878721504)
                ConfirmSheet.show(
                    LoginScreenHelper.actions(navController),
                    null,
                    false,
                    sheetState,
                    SheetLambda(coroutineScope, 6, onConfirm, sheetState),
                    SheetLambda(coroutineScope, 7, onEvent, amountRef),
                    ConfirmLambda(coroutineScope, onEvent, amountRef, onSelect, sheetState, 0),
                    composerImpl,
                    4096,
                    6
                )
                composerImpl.p(false)
            }

            2 -> {
                val composerImpl = p2 as f2.u_2
                composerImpl.b0(1878722504)
                EditDialog.show(
                    SheetScopeLambda(0, sheetState, coroutineScope),
                    SheetEditContent(onEvent, coroutineScope, numbersState, sheetState, featureState, stateHolder, context, selectedDateState),
                    composerImpl,
                    0
                )
                composerImpl.p(false)
            }

            3 -> {
                val composerImpl = p2 as f2.u_2
                composerImpl.b0(1878723678)
                // The recharge sheet is composed only once the sheet is Expanded; while it is
                // collapsed or animating, the group stays empty.
                if (sheetState.b() == b2.b4_2.Expanded) {
                    RechargeSheet.show(
                        navController,
                        Session.TRUE,
                        RechargeCallback.INSTANCE,
                        RechargeErrorType.BALANCE_NOT_ENOUGH,
                        RechargeLambda(11, onEvent, amountRef),
                        sheetState,
                        composerImpl,
                        265656,
                        0
                    )
                }
                composerImpl.p(false)
            }

            else -> {
                // Unknown steps still open and close a group, so the slot table stays balanced.
                val composerImpl = p2 as f2.u_2
                composerImpl.b0(1878724385)
                composerImpl.p(false)
            }
        }
    }
}
