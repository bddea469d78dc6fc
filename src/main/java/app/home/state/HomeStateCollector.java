/*
 * Collects values for the home view model and applies each one to its UI state, depending on kind.
 * Kind 0 takes a number and stores it as numProducts. Kind 1 takes a boolean and writes it as
 * showSessionExpired. Kind 2 takes a ConfigResult and runs HomeEventHandler kind 0 or 1 on
 * DispatcherHolder's dispatcher. Any other kind, when given true, launches a self-evaluation flow
 * in the view model's scope on the IO dispatcher. Kinds 0 and 1 copy the full state through copy,
 * passing every other field from the value read.
 */
package app.home.state;

import androidx.lifecycle.ViewModelKt;

import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import app.coroutines.SuspendBody;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import app.dispatchers.DispatcherHolder;
import app.flow.FlowOperator;
import app.flowutils.FlowUtils;
import app.scheduler.SchedulerDispatcher;
import app.scope.CoroutineBuildersKt;
import app.scope.Dispatchers;
import app.selfevaluation.SelfEvaluationRepository;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class HomeStateCollector implements FlowCollector {
    /**
     * Also fixes the type each emitted value must have; a value of the wrong type fails its cast.
     */
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeStateCollector(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override // app.streams.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation2) {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0: {
                // Accepts any Number and truncates it to an int. For example, a Long 7 gives 7,
                // and a Double 2.9 gives 2.
                int intValue = ((Number) obj).intValue();
                MutableStateFlow uiState = homeViewModel.uiState;
                UiState value;
                // Retries the compare-and-set until no concurrent update slipped in between read
                // and write, so no other field is lost; every other field is copied from the value
                // read.
                while (!uiState.compareAndSet(value = (UiState) uiState.getValue(),
                        value.copy(intValue, value.getCountdown(), value.isUserFirstTime(), value.getGoToGame(),
                        value.getGameDisabledByConfigOrError(), value.getPlayNowButtonEnable(),
                        value.getIconNavigationSelectedInTutorial(), value.getNotLogged(),
                        value.getUserAutoExclude(), value.getSessionExpiration(), value.getShowSessionExpired(),
                        value.getShowTimeDisclaimer(), value.getAmount(), value.isOnWebView(), value.getRestarted(),
                        value.getRegisterClosed(), value.getNavToWebRegister(), value.getNavToNativeRegister(),
                        value.getNativeMenuCart(), value.getClosedGameByComingSoon(),
                        value.getClosedGameByFinished(), value.getClosedGameByNight(),
                        value.getClosedGameByTemporal(), value.getResultModelSelected(), value.getLoadScanner(),
                        value.getShowPermissionDeniedDialog(), value.getSheetType(), value.getRequiredLoginStatus(),
                        value.getErrorMessage(), value.getError(), value.getConnectionError(),
                        value.getServerError(), value.getSessionError(), value.getUnavailablePlays(),
                        value.getShowSelfEvaluation(), value.getShowConsent(), value.getCartProductsCount(),
                        value.isLoggedIn(), value.isWalletLoading(), value.getRegistroMenuViewEnabled(),
                        value.getScannerEnabled()))) {
                }
                return unit;
            }
            case 1: {
                // Unboxing throws NullPointerException on a null value.
                boolean booleanValue = (Boolean) obj;
                MutableStateFlow uiState = homeViewModel.uiState;
                // The two branches write the same copy except for the showSessionExpired argument,
                // which takes the received value.
                if (booleanValue) {
                    UiState value;
                    while (!uiState.compareAndSet(value = (UiState) uiState.getValue(),
                            value.copy(value.getNumProducts(), value.getCountdown(), value.isUserFirstTime(),
                            value.getGoToGame(), value.getGameDisabledByConfigOrError(),
                            value.getPlayNowButtonEnable(), value.getIconNavigationSelectedInTutorial(),
                            value.getNotLogged(), value.getUserAutoExclude(), value.getSessionExpiration(), true,
                            value.getShowTimeDisclaimer(), value.getAmount(), value.isOnWebView(),
                            value.getRestarted(), value.getRegisterClosed(), value.getNavToWebRegister(),
                            value.getNavToNativeRegister(), value.getNativeMenuCart(),
                            value.getClosedGameByComingSoon(), value.getClosedGameByFinished(),
                            value.getClosedGameByNight(), value.getClosedGameByTemporal(),
                            value.getResultModelSelected(), value.getLoadScanner(),
                            value.getShowPermissionDeniedDialog(), value.getSheetType(),
                            value.getRequiredLoginStatus(), value.getErrorMessage(), value.getError(),
                            value.getConnectionError(), value.getServerError(), value.getSessionError(),
                            value.getUnavailablePlays(), value.getShowSelfEvaluation(), value.getShowConsent(),
                            value.getCartProductsCount(), value.isLoggedIn(), value.isWalletLoading(),
                            value.getRegistroMenuViewEnabled(), value.getScannerEnabled()))) {
                    }
                } else {
                    UiState value;
                    while (!uiState.compareAndSet(value = (UiState) uiState.getValue(),
                            value.copy(value.getNumProducts(), value.getCountdown(), value.isUserFirstTime(),
                            value.getGoToGame(), value.getGameDisabledByConfigOrError(),
                            value.getPlayNowButtonEnable(), value.getIconNavigationSelectedInTutorial(),
                            value.getNotLogged(), value.getUserAutoExclude(), value.getSessionExpiration(), false,
                            value.getShowTimeDisclaimer(), value.getAmount(), value.isOnWebView(),
                            value.getRestarted(), value.getRegisterClosed(), value.getNavToWebRegister(),
                            value.getNavToNativeRegister(), value.getNativeMenuCart(),
                            value.getClosedGameByComingSoon(), value.getClosedGameByFinished(),
                            value.getClosedGameByNight(), value.getClosedGameByTemporal(),
                            value.getResultModelSelected(), value.getLoadScanner(),
                            value.getShowPermissionDeniedDialog(), value.getSheetType(),
                            value.getRequiredLoginStatus(), value.getErrorMessage(), value.getError(),
                            value.getConnectionError(), value.getServerError(), value.getSessionError(),
                            value.getUnavailablePlays(), value.getShowSelfEvaluation(), value.getShowConsent(),
                            value.getCartProductsCount(), value.isLoggedIn(), value.isWalletLoading(),
                            value.getRegistroMenuViewEnabled(), value.getScannerEnabled()))) {
                    }
                }
                return unit;
            }
            case 2: {
                ConfigResult configResult = (ConfigResult) obj;
                Object result;
                // A ConfigSuccess goes to HomeEventHandler kind 0 and a RequestFailureResult to
                // kind 1. Any other result returns Unit without touching the state.
                if (configResult instanceof ConfigSuccess) {
                    SchedulerDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
                    result = CoroutineBuildersKt.withContext(DispatcherHolder.dispatcher, new HomeEventHandler(configResult, null, homeViewModel, 0), continuation2);
                } else if (configResult instanceof RequestFailureResult) {
                    SchedulerDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
                    result = CoroutineBuildersKt.withContext(DispatcherHolder.dispatcher, new HomeEventHandler(configResult, null, homeViewModel, 1), continuation2);
                } else {
                    return unit;
                }
                // A suspension marker from withContext is passed up so this collector can resume
                // later.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            default:
                // false does nothing. Each true starts a new launch, so repeated true values start
                // repeated collections.
                if ((Boolean) obj) {
                    SelfEvaluationRepository selfEvaluationRepository = homeViewModel.selfEvaluationRepository;
                    SuspendBody suspendBody = new SuspendBody(selfEvaluationRepository, null, 13);
                    // The repository's work is wrapped in a FlowOperator, and its errors are
                    // routed through the repository's connectivityErrorHandler via
                    // FlowUtils.handleErrors.
                    Flow flow = FlowUtils.handleErrors(new FlowOperator(suspendBody), selfEvaluationRepository.connectivityErrorHandler);
                    // Launched in the view model's scope, so it is cancelled when the view model
                    // is cleared. This collector returns Unit without waiting for it.
                    CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.ioDispatcher, new SuspendBody(flow, null, homeViewModel, 18), 2);
                }
                return unit;
        }
    }
}
