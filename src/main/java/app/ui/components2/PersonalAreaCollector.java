/*
 * Collects flow values for LoggedPersonalAreaViewModel, with the constructor mode deciding how
 * each emitted value is read. Modes 0 and the default take a ConfigResult and switch to the main
 * dispatcher to run a job for a success or a RequestFailureResult. Mode 1 takes a number and
 * writes it into the state directly, without changing dispatcher. Any other ConfigResult subtype
 * is dropped.
 */
package app.ui.components2;

import es.valrelor.juegosonce.mobile.features.personalArea.ui.logged.LoggedPersonalAreaViewModel;

import app.balance.ConfigResult;
import app.balance.ConfigSuccess;
import app.balance.RequestFailureResult;

import jobs.RequestFailureJob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class PersonalAreaCollector implements FlowCollector {
    public final int mode;
    public final LoggedPersonalAreaViewModel this$0;

    public PersonalAreaCollector(LoggedPersonalAreaViewModel loggedPersonalAreaViewModel, int i) {
        this.mode = i;
        this.this$0 = loggedPersonalAreaViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // 0 and 1 have their own branches; every other value falls to the default branch.
        int i = this.mode;
        Object unit = Unit.INSTANCE;
        LoggedPersonalAreaViewModel loggedPersonalAreaViewModel = this.this$0;
        switch (i) {
            case 0: {
                ConfigResult result = (ConfigResult) obj;
                Object outcome;
                if (result instanceof ConfigSuccess) {
                    // A success runs LoadPersonalAreaStateJob in mode 0, which reads the success
                    // value as a float.
                    outcome = BuildersKt.withContext(Dispatchers.getMain(), new LoadPersonalAreaStateJob(result, null, loggedPersonalAreaViewModel, 0), continuation);
                    // If withContext suspends it returns COROUTINE_SUSPENDED, which must be passed
                    // up so the caller suspends too; otherwise emit finishes with Unit.
                    if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                } else {
                    // A result that is neither a success nor a request failure is ignored.
                    if (!(result instanceof RequestFailureResult)) {
                        return unit;
                    }
                    outcome = BuildersKt.withContext(Dispatchers.getMain(), new RequestFailureJob(result, null, 4), continuation);
                    if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                }
                return outcome;
            }
            case 1: {
                // intValue truncates any Number, so a Long 3 becomes 3 and a Double 2.9 becomes 2.
                int intValue = ((Number) obj).intValue();
                // Mask 125 (binary 1111101) leaves only bit 1 clear, so only the second argument,
                // the integer, replaces the stored value.
                UiState uiState = UiState.copy$default(loggedPersonalAreaViewModel.getState(), null, new Integer(intValue), null, null, null, false, 125);
                loggedPersonalAreaViewModel.state.setValue(uiState);
                return unit;
            }
            default: {
                ConfigResult result = (ConfigResult) obj;
                Object outcome;
                if (result instanceof ConfigSuccess) {
                    // Here a success uses job mode 1, which only resets the sixth state field, and
                    // a failure uses mode 2, which also passes the failure to FailureHandler.
                    outcome = BuildersKt.withContext(Dispatchers.getMain(), new LoadPersonalAreaStateJob(result, null, loggedPersonalAreaViewModel, 1), continuation);
                    if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                } else {
                    if (!(result instanceof RequestFailureResult)) {
                        return unit;
                    }
                    outcome = BuildersKt.withContext(Dispatchers.getMain(), new LoadPersonalAreaStateJob(result, null, loggedPersonalAreaViewModel, 2), continuation);
                    if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                }
                return outcome;
            }
        }
    }
}
