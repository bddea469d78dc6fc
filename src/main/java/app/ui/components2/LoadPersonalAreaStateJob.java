/*
 * Applies a ConfigResult to the LoggedPersonalAreaViewModel state by copying the current UiState
 * and writing it back. PersonalAreaCollector creates it with mode 0 for a success whose value is
 * read as a float, mode 1 for a success whose value is ignored, and mode 2 for a
 * RequestFailureResult, and runs it through withContext on the main dispatcher. create clones the
 * job with the same result, view model and mode. invoke runs that clone's invokeSuspend once.
 */
package app.ui.components2;

import es.valrelor.juegosonce.mobile.features.personalArea.ui.logged.LoggedPersonalAreaViewModel;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;

import errors.FailureHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Applies a config result to the personal area state; mode picks which update is made.
public final class LoadPersonalAreaStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Mode 0 casts this to ConfigSuccess and mode 2 casts it to RequestFailureResult, so pairing a
     * mode with the other result type throws ClassCastException. Mode 1 never reads it.
     */
    public final ConfigResult $result;
    /**
     * 0 and 1 select their own branches; any other value behaves as mode 2 everywhere it is
     * switched on.
     */
    public final int mode;
    public final LoggedPersonalAreaViewModel this$0;

    public LoadPersonalAreaStateJob(ConfigResult result, Continuation continuation, LoggedPersonalAreaViewModel loggedPersonalAreaViewModel, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.$result = result;
        this.this$0 = loggedPersonalAreaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Keeps the mode across the copy, except that any value other than 0 or 1 is normalised to
        // 2.
        switch (this.mode) {
            case 0:
                return new LoadPersonalAreaStateJob(this.$result, continuation, this.this$0, 0);
            case 1:
                return new LoadPersonalAreaStateJob(this.$result, continuation, this.this$0, 1);
            default:
                return new LoadPersonalAreaStateJob(this.$result, continuation, this.this$0, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing: it builds a fresh copy, runs its body to completion
        // with Unit, and returns Unit, because the body has no suspension point.
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                LoadPersonalAreaStateJob job = (LoadPersonalAreaStateJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                LoadPersonalAreaStateJob job = (LoadPersonalAreaStateJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                LoadPersonalAreaStateJob job = (LoadPersonalAreaStateJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        LoggedPersonalAreaViewModel loggedPersonalAreaViewModel = this.this$0;
        ConfigResult result = this.$result;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value the coroutine resumed with is a failure, before any state
                // is touched.
                ResultKt.throwOnFailure(obj);
                // Reads the success value through Number, so an Integer 12 or a Double 12.0 both
                // become 12.0f.
                float floatValue = ((Number) ((ConfigSuccess) result).value).floatValue();
                // Under Kotlin's copy$default convention, mask 119 (binary 1110111) leaves only
                // bit 3 clear. Only the fourth argument, the float, replaces the old value, and
                // the false passed sixth is ignored.
                UiState uiState = UiState.copy$default(loggedPersonalAreaViewModel.getState(), null, null, null, new Float(floatValue), null, false, 119);
                // Reads the state through getState before writing, so other fields keep whatever
                // the view model held at that moment.
                loggedPersonalAreaViewModel.state.setValue(uiState);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Mask 95 (binary 1011111) leaves only bit 5 clear, so the sixth field is set to
                // false and every other field is kept.
                UiState uiState = UiState.copy$default(loggedPersonalAreaViewModel.getState(), null, null, null, null, null, false, 95);
                loggedPersonalAreaViewModel.state.setValue(uiState);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                RequestFailureResult requestFailureResult = (RequestFailureResult) result;
                // The failure is handed to FailureHandler before the state is written, and the
                // state update is the same as in mode 1.
                FailureHandler.handle(requestFailureResult.requestFailure);
                UiState uiState = UiState.copy$default(loggedPersonalAreaViewModel.getState(), null, null, null, null, null, false, 95);
                loggedPersonalAreaViewModel.state.setValue(uiState);
                return unit;
            }
        }
    }
}
