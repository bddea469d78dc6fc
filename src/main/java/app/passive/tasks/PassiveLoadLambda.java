/*
 * Handles a request failure for the passive screen as a coroutine body. It passes the failure's
 * requestFailure to CustomTabsLauncher.launch, then writes back a copy of the view model's
 * PassiveUiState. The result given to the constructor must be a RequestFailureResult, because
 * invokeSuspend casts it. create and invoke copy the instance with its label and run the copy at
 * once with Unit. The labels differ in which state fields are reset and in whether dismissDialog
 * follows.
 */
package app.passive.tasks;

import app.balance.RequestFailureResult;
import balance.RequestResult;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.navigation.CustomTabsLauncher;
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class PassiveLoadLambda extends SuspendLambda implements Function2 {
    /**
     * 0 picks the first branch; any other value runs the default branch, and create turns it into
     * 1.
     */
    public final int label;
    /**
     * Typed as RequestResult but read only as a RequestFailureResult; PassiveEventCollector builds
     * this lambda only after an instanceof check for that type.
     */
    public final RequestResult result;
    public final PassiveViewModel viewModel;

    public PassiveLoadLambda(RequestResult result, Continuation continuation, PassiveViewModel viewModel, int flag) {
        super(2, continuation);
        this.label = flag;
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object data, Continuation continuation) {
        // The data argument is ignored; the copy shares the same result and viewModel references.
        switch (label) {
            case 0:
                PassiveLoadLambda created = new PassiveLoadLambda(result, continuation, viewModel, 0);
                return created;
            default:
                PassiveLoadLambda created2 = new PassiveLoadLambda(result, continuation, viewModel, 1);
                return created2;
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (label) {
            case 0:
                // The copy runs straight away with Unit, and Unit is returned whatever
                // invokeSuspend yields.
                PassiveLoadLambda lambda = (PassiveLoadLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                PassiveLoadLambda lambda2 = (PassiveLoadLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        // Set by the same cast in both branches.
        RequestFailureResult failure = null;
        switch (label) {
            case 0:
                CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here, which skips the launch and the state
                // update.
                ResultKt.throwOnFailure(value);
                // Throws ClassCastException if result is any other RequestResult.
                failure = (RequestFailureResult) result;
                // Runs before the state is read, so if launch throws, the UI state stays as it
                // was.
                CustomTabsLauncher.launch(failure.requestFailure);
                // Clears errorBooking and loading; every other field is copied from the current
                // state. Label 0 then also dismisses the dialog after the state change.
                PassiveUiState state = this.viewModel.getUiState();
                // Every argument is positional: if PassiveUiState's copy parameters change, both
                // copy calls in this method must change with them, in the same order.
                this.viewModel.setUiState(state.copy(state.getCurrentGame(), state.getIntentExceedItemsInCart(),
                        state.getPassiveModel(), state.getBookingStateResult(), false, false, state.getInitialData(),
                        state.getDateSelected(), state.getPreviousDate(), state.getTotalDraws(),
                        state.getEnableContinue(), state.getLocatorNumber(), state.getPlayedNumber(),
                        state.getPreviousNumber(), state.getUserIsLogged(), state.getUserState(), state.isExcluded(),
                        state.getEditing(), state.getGoToLogin(), state.getNavTo(), state.getNoPossibleMoreInCart(),
                        state.getProductsInCart(), state.getModifiedCoupon(), state.getShowSuccessSearch(),
                        state.getUnavailableNumber(), state.getScrollBySearch(), state.getLocatorError(),
                        state.getEnableClearButton(), state.getMaxCoupons(), state.getIndexProduct(),
                        state.getBookAfterDelete(), state.getTutorial(), state.isExtra(), state.getLocatorCode(),
                        state.isLoggedIn(), state.getCoupon(), state.getHasLocator(), state.getCouponData(),
                        state.getUserPalmares(), state.getProductName(), state.getSubtitle(), state.getDrawDate(),
                        state.getDidYouKnow(), state.getImageCode(), state.isTutorialVisible(), state.getShowDialog(),
                        state.getErrorDialog(), state.getShowLoginDialog(), state.isBookingLoading(),
                        state.getTriggerLossDialog(), state.getTriggerNavigation(),
                        state.getTriggerPasivoInvalidLivesNavigation(), state.getLastProduct(), state.getLastWebUrl(),
                        state.getLastUserCurrentPalmares(), state.getLastCouponAmounts(), state.getLastCouponStatus(),
                        state.getLastCelebrationDone(), state.getLastBookingCode(), state.getResultType(),
                        state.getDescriptionVisible(), state.getPrizesVisible(), state.getDateChanged(),
                        state.getUserEmail(), state.getHasExtraBanner()));
                // Runs after setUiState, so the new state is already in place when the dialog is
                // dismissed.
                this.viewModel.dismissDialog();
                return unit;
            default:
                CoroutineSingletons defaultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                // As in the label 0 branch, a failed resume value stops the work here.
                ResultKt.throwOnFailure(value);
                failure = (RequestFailureResult) result;
                // Same order as the label 0 branch: launch first, state write second.
                CustomTabsLauncher.launch(failure.requestFailure);
                // Unlike the label 0 branch only errorBooking is cleared (loading and every other
                // field are copied from the current state), and the dialog stays open.
                PassiveUiState state2 = this.viewModel.getUiState();
                // The sixth argument is getLoading() where the label 0 call passes false; every
                // other argument matches that call.
                this.viewModel.setUiState(state2.copy(state2.getCurrentGame(), state2.getIntentExceedItemsInCart(),
                        state2.getPassiveModel(), state2.getBookingStateResult(), false, state2.getLoading(),
                        state2.getInitialData(), state2.getDateSelected(), state2.getPreviousDate(),
                        state2.getTotalDraws(), state2.getEnableContinue(), state2.getLocatorNumber(),
                        state2.getPlayedNumber(), state2.getPreviousNumber(), state2.getUserIsLogged(),
                        state2.getUserState(), state2.isExcluded(), state2.getEditing(), state2.getGoToLogin(),
                        state2.getNavTo(), state2.getNoPossibleMoreInCart(), state2.getProductsInCart(),
                        state2.getModifiedCoupon(), state2.getShowSuccessSearch(), state2.getUnavailableNumber(),
                        state2.getScrollBySearch(), state2.getLocatorError(), state2.getEnableClearButton(),
                        state2.getMaxCoupons(), state2.getIndexProduct(), state2.getBookAfterDelete(),
                        state2.getTutorial(), state2.isExtra(), state2.getLocatorCode(), state2.isLoggedIn(),
                        state2.getCoupon(), state2.getHasLocator(), state2.getCouponData(), state2.getUserPalmares(),
                        state2.getProductName(), state2.getSubtitle(), state2.getDrawDate(), state2.getDidYouKnow(),
                        state2.getImageCode(), state2.isTutorialVisible(), state2.getShowDialog(),
                        state2.getErrorDialog(), state2.getShowLoginDialog(), state2.isBookingLoading(),
                        state2.getTriggerLossDialog(), state2.getTriggerNavigation(),
                        state2.getTriggerPasivoInvalidLivesNavigation(), state2.getLastProduct(),
                        state2.getLastWebUrl(), state2.getLastUserCurrentPalmares(), state2.getLastCouponAmounts(),
                        state2.getLastCouponStatus(), state2.getLastCelebrationDone(), state2.getLastBookingCode(),
                        state2.getResultType(), state2.getDescriptionVisible(), state2.getPrizesVisible(),
                        state2.getDateChanged(), state2.getUserEmail(), state2.getHasExtraBanner()));
                // Returns straight after the state write; no further view model call follows.
                return unit;
        }
    }
}
