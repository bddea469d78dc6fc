/*
 * Receives flow values for the recharge view model and turns them into state changes, with the
 * variant choosing the kind of value expected. Variant 0 takes bottom-sheet values and clears one
 * UiState flag when the sheet is hidden. The other variants take ConfigResult values and pick a
 * success or failure body by runtime type. They run that body through sm.e0_2.J with xm.n_2.a and
 * the caller's continuation. Results of any other type are ignored, and emit returns Unit.
 */
package app.recharge.ui;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import androidx.compose.material.ModalBottomSheetValue;
import app.recharge.common.RechargeFailureUpdate;
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class RechargeStateCollector implements FlowCollector {
    public final int variant;
    public final RechargeBalanceViewModel viewModel;

    public RechargeStateCollector(RechargeBalanceViewModel rechargeBalanceViewModel, int i) {
        this.variant = i;
        this.viewModel = rechargeBalanceViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        RechargeBalanceViewModel rechargeBalanceViewModel = this.viewModel;
        switch (i) {
            case 0:
                ModalBottomSheetValue sheetState = (ModalBottomSheetValue) value;
                if (sheetState == ModalBottomSheetValue.Hidden) {
                    // Only Hidden triggers the update. Mask 1044479 clears just bit 12 (1048575
                    // minus 1044479 is 4096), so position 12 becomes false and nothing else
                    // changes.
                    rechargeBalanceViewModel.uiStateHolder.setValue(UiState.copy$default(rechargeBalanceViewModel.getUiState(), 0.0f, 0.0f, 0.0f, null, false, false, null, false, null, null, null, false, false, false, false, false, false, 0.0f, false, 1044479));
                    break;
                }
                break;
            case 1:
                ConfigResult configResult = (ConfigResult) value;
                if (configResult instanceof ConfigSuccess) {
                    var dispatcherHolder = sm.n0_2.a;
                    Object withContext = sm.e0_2.J(xm.n_2.a, new RechargeBalanceUpdate(configResult, null, rechargeBalanceViewModel, 0), continuation2);
                    // If the call suspends, the COROUTINE_SUSPENDED marker is returned so the
                    // collector suspends too; otherwise emit completes with Unit.
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
                if (configResult instanceof RequestFailureResult) {
                    var dispatcherHolder2 = sm.n0_2.a;
                    // Unlike the success path, this failure path builds a RechargeFailureUpdate
                    // with variant 1 and no view model.
                    Object withContext2 = sm.e0_2.J(xm.n_2.a, new RechargeFailureUpdate(configResult, null, 1), continuation2);
                    return withContext2 == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext2 : unit;
                }
                break;
            default:
                ConfigResult configResult2 = (ConfigResult) value;
                if (configResult2 instanceof ConfigSuccess) {
                    var dispatcherHolder3 = sm.n0_2.a;
                    // Success here uses RechargeBalanceUpdate variant 2 and failure uses variant
                    // 3, so this collector feeds the PayPal data and verification outcomes into
                    // the state.
                    Object withContext3 = sm.e0_2.J(xm.n_2.a, new RechargeBalanceUpdate(configResult2, null, rechargeBalanceViewModel, 2), continuation2);
                    return withContext3 == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext3 : unit;
                }
                if (configResult2 instanceof RequestFailureResult) {
                    var dispatcherHolder4 = sm.n0_2.a;
                    Object withContext4 = sm.e0_2.J(xm.n_2.a, new RechargeBalanceUpdate(configResult2, null, rechargeBalanceViewModel, 3), continuation2);
                    return withContext4 == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext4 : unit;
                }
                break;
        }
        return unit;
    }
}
