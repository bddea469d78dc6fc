/*
 * Applies a successful game-info result to the home view model's UI state. When the game is active
 * and nothing is pending or refreshing, it builds a GameLink from the tag, the title, a navigation
 * title and a per-tag enabled flag. When the game is active but pending or refreshing, it writes
 * the same update HomeEventHandler makes on a failure. When the game is inactive, it picks a
 * closed-game update from the prize text. Every update reads the state and retries compareAndSet
 * until no concurrent write has intervened.
 */
package app.home.state;

import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import app.functional.Function2;
import app.lottery.model.GameFilter;
import app.lottery.model.GameInfo;
import app.lottery.model.GameLink;
import app.lottery.model.GameNavModel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import lottery.results.ResultItem;

public final class HomeLoadAction extends SuspendLambda implements Function2 {
    /**
     * Must be a ConfigSuccess whose data is a GameInfo, because invokeSuspend casts it without
     * checking.
     */
    public final ConfigResult event;
    /**
     * If either this or isRefresh is true, the GameLink path is skipped and the alternate update
     * is written instead.
     */
    public final boolean hasPending;
    public final boolean isRefresh;
    public final HomeViewModel viewModel;
    public final String tag;
    public final String title;
    public final ResultItem session;
    public final GameFilter filter;

    public HomeLoadAction(ConfigResult configResult, Continuation2 continuation2, boolean z, boolean z2, HomeViewModel homeViewModel, String str, String str2, ResultItem resultItem, GameFilter gameFilter) {
        super(2, continuation2);
        this.event = configResult;
        this.hasPending = z;
        this.isRefresh = z2;
        this.viewModel = homeViewModel;
        this.tag = str;
        this.title = str2;
        this.session = resultItem;
        this.filter = gameFilter;
    }

    @Override // app.coroutines.impl.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new HomeLoadAction(this.event, continuation2, this.hasPending, this.isRefresh, this.viewModel, this.tag, this.title, this.session, this.filter);
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        HomeLoadAction homeLoadAction = (HomeLoadAction) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        homeLoadAction.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before the event is read.
        ResultKt.throwOnFailure(obj);
        GameInfo gameInfo = (GameInfo) ((ConfigSuccess) this.event).data;
        HomeViewModel homeViewModel = this.viewModel;
        if (gameInfo.active) {
            MutableStateFlow uiState = homeViewModel.uiState;
            // Only a load that is neither pending nor refreshing builds the link; any other load
            // falls to the else branch.
            if (!this.hasPending && !this.isRefresh) {
                Object current;
                UiState state;
                String navTitle;
                String tag;
                boolean enabled;
                String couponLimit;
                String title;
                do {
                    Object value;
                    // The state and every derived value are recomputed on each pass, so a retry
                    // builds the link from the latest state and view-model flags.
                    current = value = uiState.getValue();
                    state = (UiState) value;
                    ResultItem resultItem = this.session;
                    // Fall back to the filter's navigation title when the session has none
                    if (resultItem == null || (navTitle = resultItem.getTitle()) == null) {
                        // filter is dereferenced without a check, so it must be non-null whenever
                        // the session yields no title.
                        GameNavModel gameNavModel = this.filter.navModel;
                        if (gameNavModel != null) {
                            navTitle = gameNavModel.title;
                        } else {
                            navTitle = null;
                        }
                    }
                    tag = this.tag;
                    // tag must be non-null, because a string switch on null throws
                    // NullPointerException.
                    switch (tag) {
                        // Each known tag reads its own nullable Boolean flow on the view model,
                        // and null counts as disabled. For example, tag "SUP" with supState
                        // holding null gives enabled false. An unknown tag is always disabled.
                        case "DOM": {
                            Boolean flagValue = (Boolean) homeViewModel.domState.getValue();
                            if (flagValue != null) {
                                enabled = flagValue;
                                break;
                            }
                            enabled = false;
                            break;
                        }
                        case "LT2": {
                            Boolean flagValue = (Boolean) homeViewModel.lt2State.getValue();
                            if (flagValue != null) {
                                enabled = flagValue;
                                break;
                            }
                            enabled = false;
                            break;
                        }
                        case "ORD": {
                            Boolean flagValue = (Boolean) homeViewModel.ordState.getValue();
                            if (flagValue != null) {
                                enabled = flagValue;
                                break;
                            }
                            enabled = false;
                            break;
                        }
                        case "SUP": {
                            Boolean flagValue = (Boolean) homeViewModel.supState.getValue();
                            if (flagValue != null) {
                                enabled = flagValue;
                                break;
                            }
                            enabled = false;
                            break;
                        }
                        case "VIE": {
                            Boolean flagValue = (Boolean) homeViewModel.vieState.getValue();
                            if (flagValue != null) {
                                enabled = flagValue;
                                break;
                            }
                            enabled = false;
                            break;
                        }
                        default:
                            enabled = false;
                            break;
                    }
                    couponLimit = gameInfo.couponLimit;
                    title = this.title;
                } while (!uiState.compareAndSet(current,
                        UiState.copy$default(state, 0, 0, false, new GameLink(tag, title, navTitle, couponLimit, enabled), false, true, 0, false, false,
                        false, false, false, null, false, false, false, false, false, false, false, false, false,
                        null, false, false, null, 268435415)));
            } else {
                // This is the same copy that HomeEventHandler kinds 1 and 2 apply on a failure.
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        UiState.copy$default((UiState) value, 0, 0, false, null, true, false, 0, false, false, false, false, false,
                        null, false, false, false, false, false, false, false, false, false, null, false, false,
                        null, 268435439))) {
                }
            }
        } else {
            // An inactive game is classified by its prize text, which must be non-null for the
            // switch. Each recognized value passes true at a different position of the copy.
            String str = gameInfo.prize;
            MutableStateFlow uiState = homeViewModel.uiState;
            switch (str) {
                // Matching is exact and case-sensitive.
                case "nocturno": {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, 0, 0, false, null, false, false, 0, false, false, false,
                            false, false, null, false, false, false, false, false, false, false, true,
                            false, null, false, false, null, 266338303))) {
                    }
                    break;
                }
                // Both values share one update.
                case "inactivo":
                case "terminado": {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, 0, 0, false, null, false, false, 0, false, false, false, false,
                            false, null, false, false, false, false, false, false, true, false, false, null,
                            false, false, null, 267386879))) {
                    }
                    break;
                }
                // An empty prize is its own case with its own update.
                case "": {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, 0, 0, false, null, false, false, 0, false, false, false, false,
                            false, null, false, false, false, false, false, true, false, false, false, null, false,
                            false, null, 267911167))) {
                    }
                    break;
                }
                // Both values share one update.
                case "sorteo":
                case "escrutinio": {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, 0, 0, false, null, false, false, 0, false, false, false, false, false, null,
                            false, false, false, false, false, false, false, false, true, null, false, false, null,
                            264241151))) {
                    }
                    break;
                }
                // Unrecognized prize text leaves the UI state as it was.
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
