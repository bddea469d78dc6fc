/*
 * Collects ConfigResult values for one home game entry and applies them on the dispatcher held by
 * DispatcherHolder. A success is handed to HomeLoadAction along with this collector's flags, tag,
 * title, session and filter. A request failure goes to HomeEventHandler kind 2. Any other result
 * type is ignored and Unit is returned.
 */
package app.home.state;

import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import app.dispatchers.DispatcherHolder;
import app.lottery.model.GameFilter;
import app.scheduler.SchedulerDispatcher;
import app.scope.CoroutineBuildersKt;
import app.scope.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import lottery.results.ResultItem;

public final class HomeEventCollector implements FlowCollector {
    /**
     * Passed to HomeLoadAction as hasPending. Together with isRefresh, it decides whether a
     * success builds the game link.
     */
    public final boolean isActive;
    public final boolean isRefresh;
    public final HomeViewModel viewModel;
    public final String tag;
    public final String title;
    public final ResultItem session;
    public final GameFilter filter;

    public HomeEventCollector(boolean z, boolean z2, HomeViewModel homeViewModel, String str, String str2, ResultItem resultItem, GameFilter gameFilter) {
        this.isActive = z;
        this.isRefresh = z2;
        this.viewModel = homeViewModel;
        this.tag = str;
        this.title = str2;
        this.session = resultItem;
        this.filter = gameFilter;
    }

    @Override // app.streams.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation2) {
        ConfigResult configResult = (ConfigResult) obj;
        if (configResult instanceof ConfigSuccess) {
            SchedulerDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
            // withContext runs the action on the given dispatcher and suspends this collector
            // until it completes.
            Object result = CoroutineBuildersKt.withContext(DispatcherHolder.dispatcher, new HomeLoadAction(configResult, null, this.isActive, this.isRefresh, this.viewModel, this.tag, this.title, this.session, this.filter), continuation2);
            // A suspension marker must be returned unchanged so the caller can resume later; any
            // other result is dropped in favor of Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (configResult instanceof RequestFailureResult) {
            SchedulerDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
            Object result = CoroutineBuildersKt.withContext(DispatcherHolder.dispatcher, new HomeEventHandler(configResult, null, this.viewModel, 2), continuation2);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
