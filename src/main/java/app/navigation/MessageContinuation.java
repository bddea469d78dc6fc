/*
 * A two-argument suspend lambda that ignores its input and finishes at once: variant 0 yields
 * Unit, and any other variant yields the stored message string. create clones the instance with
 * the same message and turns the variant into 0 or 1, and invoke runs that clone's body once.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/** Completes with Unit in variant 0 and with the stored message otherwise. */
public final class MessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String message;
    /**
     * 0 selects the Unit result; every other value, which create turns into 1, selects the message
     * result.
     */
    public final int variant;

    public MessageContinuation(final @NonNull String message, final @Nullable Continuation $completion, int variant) {
        super(2, $completion);
        this.variant = variant;
        this.message = message;
    }

    @Override
    public @Nullable Object invokeSuspend(@NonNull Object $result) {
        switch (variant) {
            case 0: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            }
            default: {
                final Object coListRules = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                return message;
            }
        }
    }

    @Override
    public @NonNull Continuation create(final @Nullable Object value, final @NonNull Continuation $completion) {
        switch (variant) {
            case 0: {
                return new MessageContinuation(message, $completion, 0);
            }
        }
        return new MessageContinuation(message, $completion, 1);
    }

    @Override
    public @Nullable Object invoke(final @NonNull Object coScope, final @Nullable Object $completion) {
        // Variant 0 discards the body's result and returns Unit, while the other path returns what
        // invokeSuspend gives back, which is the message.
        switch (variant) {
            case 0: {
                MessageContinuation msgContinuation = (MessageContinuation) create(coScope, (Continuation) $completion);
                Unit det = Unit.INSTANCE;
                msgContinuation.invokeSuspend(det);
                return det;
            }
        }
        return ((MessageContinuation) create(coScope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
