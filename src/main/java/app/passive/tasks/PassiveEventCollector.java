/*
 * Routes each RequestResult from a flow to follow-up work on the IO dispatcher. A ConfigSuccess
 * runs PassiveConfigLambda with the view model and the stored message. A RequestFailureResult runs
 * PassiveLoadLambda with the view model. Other results are ignored. The label is passed on to
 * whichever lambda runs, so the two collectors differ only downstream. Because withContext
 * suspends emit, the next value waits until the chosen lambda has finished.
 */
package app.passive.tasks;

import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;
import balance.RequestResult;
import kotlin.coroutines.Continuation;
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import async.CoroutineBuildersKt;
import async.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import scheduling.DispatcherHolder;

public final class PassiveEventCollector implements FlowCollector {
    /**
     * 0 takes the first branch; any other value takes the default branch and forwards 1.
     */
    public final int label;
    public final PassiveViewModel viewModel;
    /**
     * Only the success path uses it, through PassiveConfigLambda.
     */
    public final String message;

    public PassiveEventCollector(PassiveViewModel viewModel, String message, int flag) {
        this.label = flag;
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // This Unit is what emit returns when the work finishes without suspending, and also for
        // results of neither handled type.
        Object result = Unit.INSTANCE;
        switch (label) {
            case 0: {
                RequestResult requestResult = (RequestResult) value;
                if (requestResult instanceof ConfigSuccess) {
                    DispatcherHolder holder = Dispatchers.Default;
                    Object dispatchResult = CoroutineBuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            new PassiveConfigLambda(requestResult, null, viewModel, message, 0), continuation);
                    // COROUTINE_SUSPENDED is handed back as is, so the caller suspends; otherwise
                    // emit reports Unit and drops the lambda's own result.
                    return dispatchResult == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatchResult : result;
                } else if (requestResult instanceof RequestFailureResult) {
                    DispatcherHolder holder2 = Dispatchers.Default;
                    Object dispatchResult2 = CoroutineBuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            new PassiveLoadLambda(requestResult, null, viewModel, 0), continuation);
                    return dispatchResult2 == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatchResult2 : result;
                }
                // Any other RequestResult subtype gets no dispatch and changes no state.
                return result;
            }
            default: {
                RequestResult requestResult2 = (RequestResult) value;
                if (requestResult2 instanceof ConfigSuccess) {
                    DispatcherHolder holder3 = Dispatchers.Default;
                    Object dispatchResult3 = CoroutineBuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            new PassiveConfigLambda(requestResult2, null, viewModel, message, 1), continuation);
                    return dispatchResult3 == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatchResult3 : result;
                } else if (requestResult2 instanceof RequestFailureResult) {
                    DispatcherHolder holder4 = Dispatchers.Default;
                    Object dispatchResult4 = CoroutineBuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            new PassiveLoadLambda(requestResult2, null, viewModel, 1), continuation);
                    return dispatchResult4 == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatchResult4 : result;
                }
                // Same fall-through as the label 0 branch: unhandled result types return Unit.
                return result;
            }
        }
    }
}
