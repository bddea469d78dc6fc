/*
 * A coroutine body that starts collection in the coroutine context of the scope it is created for.
 * create stores its first argument in scope. invokeSuspend builds a ScopeLauncher from that
 * scope's context and passes it a FailureHandlerLambda carrying enabled, session, request,
 * callback and the label. invoke makes a fresh copy through create and runs it at once, so scope
 * is set before invokeSuspend reads it. The two labels differ only in the label forwarded to
 * FailureHandlerLambda.
 */
package app.header;

import kotlin.ResultKt;
import app.coroutines2.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import async.CoroutineBuildersKt;
import kotlinx.coroutines.CoroutineScope;
import async.ScopeLauncher;
import kotlin.jvm.functions.Function2;
import app.scanner.ColorSpec;
import app.scanner.FocusController;

public final class SyncCollectLambda extends SuspendLambda implements Function2 {
    /**
     * 0 selects the first branch everywhere; any other value takes the default branch, and create
     * turns it into 1.
     */
    public final int label;
    public final boolean enabled;
    /**
     * Only forwarded to FailureHandlerLambda; it is a different value from the scope field, whose
     * context feeds createScope.
     */
    public final CoroutineScope session;
    public final FocusController request;
    public final ColorSpec callback;
    /**
     * Not final: create fills it in after construction, and invokeSuspend needs it non-null, so
     * run instances that come from create.
     */
    public Object scope;

    public SyncCollectLambda(boolean enabled, CoroutineScope session, FocusController request,
                             ColorSpec callback, Continuation2 continuation, int flag) {
        super(2, continuation);
        this.label = flag;
        this.enabled = enabled;
        this.session = session;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 continuation) {
        switch (label) {
            case 0: {
                ColorSpec defaultSpec = callback;
                SyncCollectLambda created = new SyncCollectLambda(enabled, session, request, defaultSpec, continuation, 0);
                // Kept as an Object; invokeSuspend casts it to CoroutineScope, so a value of any
                // other type fails there with ClassCastException.
                created.scope = value;
                return created;
            }
            default: {
                ColorSpec defaultSpec = callback;
                SyncCollectLambda created2 = new SyncCollectLambda(enabled, session, request, defaultSpec, continuation, 1);
                created2.scope = value;
                return created2;
            }
        }
    }

    @Override
    public Object invoke(Object result, Object continuation) {
        switch (label) {
            case 0:
                // create returns a new instance, so this object's own scope field is not touched.
                SyncCollectLambda lambda = (SyncCollectLambda) create((CoroutineScope) result, (Continuation2) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                SyncCollectLambda lambda2 = (SyncCollectLambda) create((CoroutineScope) result, (Continuation2) continuation);
                Unit unit1 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit1);
                return unit1;
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0: {
                CoroutineSingletons optionalAnimatedFocus = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The launcher takes the context of the stored scope, not of session.
                ScopeLauncher launcher = CoroutineBuildersKt.createScope(((CoroutineScope) scope).getCoroutineContext());
                ColorSpec callback = this.callback;
                boolean enabled = this.enabled;
                // This local, also named scope, holds session and hides the scope field from here
                // on, which is why the field was read on the line before.
                CoroutineScope scope = this.session;
                FocusController request = this.request;
                launcher.collect(new FailureHandlerLambda(enabled, scope, request, callback, 0));
                return unit;
            }
            default: {
                CoroutineSingletons optionalAnimatedFocus2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ScopeLauncher launcher2 = CoroutineBuildersKt.createScope(((CoroutineScope) scope).getCoroutineContext());
                ColorSpec callback2 = this.callback;
                boolean enabled2 = this.enabled;
                CoroutineScope scope2 = this.session;
                FocusController focusController = this.request;
                launcher2.collect(new FailureHandlerLambda(enabled2, scope2, focusController, callback2, 1));
                return unit;
            }
        }
    }
}
