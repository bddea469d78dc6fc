/*
 * Compose pointer-input handler that keeps three no-argument callbacks and, on each invoke, passes
 * the scope, the continuation and three wrappers to o2_2.d: primaryAction in an ActionLambda
 * tagged 0, primaryAction and secondaryAction together in an ErrorHandlingSuspendLambda, and
 * tertiaryAction in an ActionLambda tagged 1.
 */
package app.onboarding.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import c1.o2_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final kotlin.jvm.functions.Function0 tertiaryAction;

    public PointerGestureHandler(kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function0 actionCallback2, kotlin.jvm.functions.Function0 actionCallback3) {
        this.primaryAction = actionCallback;
        this.secondaryAction = actionCallback2;
        this.tertiaryAction = actionCallback3;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // Read once into a local because the same callback goes into two of the wrappers.
        kotlin.jvm.functions.Function0 actionCallback = this.primaryAction;
        Object result = o2_2.d(scope, new ActionLambda(0, actionCallback), new ErrorHandlingSuspendLambda(actionCallback, this.secondaryAction, null), new ActionLambda(1, this.tertiaryAction), continuation, 1);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is passed through so the coroutine can resume later; any other
        // result from o2_2.d is reported as Unit.
        return result == suspended ? result : Unit.INSTANCE;
    }
}
