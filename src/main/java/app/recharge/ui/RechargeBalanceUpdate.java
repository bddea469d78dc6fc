/*
 * Applies the outcome of a ConfigResult to a RechargeBalanceViewModel, with the variant number
 * choosing one of four bodies. Variant 0 stores a numeric success payload as previousAmount, and 1
 * raises one error flag on a failure. Variant 2 stores PayPal recharge data and its id, and 3
 * sorts a failure into a not-verified or a generic error flag. RechargeStateCollector builds these
 * instances and hands them to sm.e0_2.J. Each body finishes without suspending, and the variant
 * must match the runtime type of the result, because the casts throw ClassCastException otherwise.
 */
package app.recharge.ui;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import app.navigation.CustomTabsLauncher;
import app.recharge.RechargePaypalData;
import app.text.DynamicString;
import app.text.UiText;
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RechargeBalanceUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final ConfigResult repository;
    public final RechargeBalanceViewModel viewModel;

    public RechargeBalanceUpdate(ConfigResult configResult, Continuation continuation2, RechargeBalanceViewModel rechargeBalanceViewModel, int i) {
        super(2, continuation2);
        this.variant = i;
        this.repository = configResult;
        this.viewModel = rechargeBalanceViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // The copy keeps its variant, except that any value outside 0 to 2 becomes 3.
        switch (this.variant) {
            case 0:
                return new RechargeBalanceUpdate(this.repository, continuation2, this.viewModel, 0);
            case 1:
                return new RechargeBalanceUpdate(this.repository, continuation2, this.viewModel, 1);
            case 2:
                return new RechargeBalanceUpdate(this.repository, continuation2, this.viewModel, 2);
            default:
                return new RechargeBalanceUpdate(this.repository, continuation2, this.viewModel, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) completion;
        // Every branch does the same thing: copy through create, then run the body once with Unit
        // as the resume value.
        switch (i) {
            case 0:
                ((RechargeBalanceUpdate) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((RechargeBalanceUpdate) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((RechargeBalanceUpdate) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((RechargeBalanceUpdate) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        RechargeBalanceViewModel rechargeBalanceViewModel = this.viewModel;
        ConfigResult configResult = this.repository;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(result);
                // Needs a ConfigSuccess whose data is a Number; for example, data 25 held as an
                // Int is stored as 25.0f.
                rechargeBalanceViewModel.previousAmount = ((Number) ((ConfigSuccess) configResult).data).floatValue();
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(result);
                CustomTabsLauncher.toUiText(((RequestFailureResult) configResult).requestFailure);
                // The last argument of UiState.copy$default is a bit mask where a set bit keeps
                // the current field. 1048575 minus 1046527 is 2048, which is bit 11. So only the
                // argument at position 11 (true, counting from 0 after the state) is applied, and
                // every other field keeps its value.
                rechargeBalanceViewModel.uiStateHolder.setValue(UiState.copy$default(rechargeBalanceViewModel.getUiState(), 0.0f, 0.0f, 0.0f, null, false, false, null, false, null, null, null, true, false, false, false, false, false, 0.0f, false, 1046527));
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(result);
                RechargePaypalData rechargePaypalData = (RechargePaypalData) ((ConfigSuccess) configResult).data;
                // Mask 1031359 clears bits 6, 8, 9 and 14 (1048575 minus 1031359 is 17216 = 16384
                // + 512 + 256 + 64). The PayPal data and its id therefore go in at positions 8 and
                // 9, while positions 6 and 14 are reset to null and false.
                rechargeBalanceViewModel.uiStateHolder.setValue(UiState.copy$default(rechargeBalanceViewModel.getUiState(), 0.0f, 0.0f, 0.0f, null, false, false, null, false, rechargePaypalData, rechargePaypalData.getId(), null, false, false, false, false, false, false, 0.0f, false, 1031359));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                a0.f_2.H0(result);
                UiText uiText = CustomTabsLauncher.toUiText(((RequestFailureResult) configResult).requestFailure);
                boolean isDynamic = uiText instanceof DynamicString;
                UiState uiState = rechargeBalanceViewModel.getUiState();
                if (isDynamic) {
                    String str = ((DynamicString) uiText).getValue();
                    // Only a DynamicString can carry one of these two codes. When either check
                    // through km.n_2.b0 passes, mask 1023999 clears bits 13 and 14, setting
                    // position 13 to true and position 14 to false. The method then returns before
                    // the generic path.
                    if (km.n_2.b0(str, "DOC_UNVERIFIED_USER_CAN_NOT_RECHARGE", false) || km.n_2.b0(str, "INCOME_AMOUNT_HIGHER_THAN_DOC_UNVERIFICATION_LIMIT", false)) {
                        rechargeBalanceViewModel.uiStateHolder.setValue(UiState.copy$default(uiState, 0.0f, 0.0f, 0.0f, null, false, false, null, false, null, null, null, false, false, true, false, false, false, 0.0f, false, 1023999));
                        return unit;
                    }
                }
                // Any other failure, including text that is not a DynamicString, clears bits 12
                // and 14 (20480 = 16384 + 4096), setting position 12 to true and position 14 to
                // false.
                rechargeBalanceViewModel.uiStateHolder.setValue(UiState.copy$default(uiState, 0.0f, 0.0f, 0.0f, null, false, false, null, false, null, null, null, false, true, false, false, false, false, 0.0f, false, 1028095));
                return unit;
        }
    }
}
